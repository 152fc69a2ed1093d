/*
 * Keeps the member list chosen for a new group chat and turns it into a Stream messaging channel.
 * A screen sends Event.CreateChannel to onEvent, which sets Loading and creates the channel with
 * the current user added. On success it publishes NavigateToChannel; on failure it publishes
 * StopLoading plus a one-shot CreateChannelError. sendGroupCreatedSystemMessage can then update
 * that channel with a text message and the name, while setMembers and removeMember edit the list
 * exposed through members.
 */
package com.obdavex.mva.message.creategroupchannel.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class AddGroupChannelMembersSharedViewModel : ViewModel() {

  private val _members = MutableLiveData<List<User>>(listOf())
  val members: LiveData<List<User>> = _members

  private val _state: MutableLiveData<State> = MutableLiveData()
  private val _errorEvents: MutableLiveData<io.getstream.chat.android.livedata.utils.Event<ErrorEvent>> =
    MutableLiveData()

  val state: LiveData<State> = _state
  val errorEvents: LiveData<io.getstream.chat.android.livedata.utils.Event<ErrorEvent>> = _errorEvents

  private fun createChannel(
    loginModule: LoginModule,
    name: String,
    members: List<User>
  ) {
    _state.value = State.Loading
    viewModelScope.launch(Dispatchers.Main) {
      val user = loginModule.getUser()
      val privateUid = user?.uid.getUidInGetStreamFormat()
      val client = ChatClient.instance()
      // Each call draws a new random id, so two create requests make two separate channels.
      val newChannelId: String = UUID.randomUUID().toString()

      // The current user is added to the selected members
      val result = client.createChannel(
        "messaging",
        newChannelId,
        members.map { it.id } + privateUid,
        mapOf(EXTRA_DATA_CHANNEL_NAME to name)
      ).await()

      // The cid returned by the server is passed on with the typed name, so the screen can open
      // the channel and send the created message.
      if (result.isSuccess) {
        _state.value =
          State.NavigateToChannel(result.data().cid, name)
      } else {
        _state.value = State.StopLoading
        // Wrapping the error in Event lets an observer consume it once, while StopLoading hides
        // the progress shown by Loading.
        _errorEvents.postValue(io.getstream.chat.android.livedata.utils.Event(ErrorEvent.CreateChannelError))
      }

    }
  }


  sealed class State {
    object Loading : State()
    object StopLoading : State()
    data class NavigateToChannel(val cid: String, val groupName: String) :
      State()
  }

  sealed class Event {
    data class CreateChannel(
      val loginModule: LoginModule,
      val name: String,
      val members: List<User>
    ) :
      Event()
  }


  sealed class ErrorEvent {
    object CreateChannelError : ErrorEvent()
  }


  fun onEvent(event: Event) {
    when (event) {
      is Event.CreateChannel -> {
        createChannel(
          event.loginModule,
          event.name,
          event.members
        )
      }
    }
  }

  fun removeMember(member: User) {
    // Editing a copy and assigning it back gives observers a new list; if the value is null
    // nothing changes, and remove drops only the first equal User.
    val list = _members.value?.toMutableList()
    if (list != null) {
      list.remove(member)
      _members.value = list
    }
  }

  fun sendGroupCreatedSystemMessage(
    cid: String = "",
    groupName: String,
    message: String
  ) {
    val client = ChatClient.instance()
    val channelClient =
      client.channel(cid)
    // The call is enqueued without a callback, so a failed update never reaches state or
    // errorEvents.
    channelClient.update(
      Message(
        text = message
      ),
      mapOf(EXTRA_DATA_CHANNEL_NAME to groupName)
    ).enqueue()
  }

  fun setMembers(memberList: List<User>) {
    _members.value = memberList
  }

  companion object {
    /** Channel extra data key for chat channel name. */
    private const val EXTRA_DATA_CHANNEL_NAME = "name"
  }
}
