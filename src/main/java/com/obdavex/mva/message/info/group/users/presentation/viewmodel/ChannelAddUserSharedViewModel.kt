/*
 * Holds the users picked for a channel and adds them to a Stream chat channel on request. The
 * screen sends Event.AddMemberIntoChannel to onEvent, which sets state to Loading and calls the
 * chat client. On success state becomes Dismiss with the channel cid; on failure a
 * CreateChannelError is posted wrapped in an Event.
 */
package com.obdavex.mva.message.info.group.users.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChannelAddUserSharedViewModel: ViewModel() {

    sealed class State {
        object Loading : State()
        data class Dismiss(val cid: String) : State()
    }

    private val _members: MutableLiveData<List<User>> = MutableLiveData<List<User>>(emptyList())
    val members: LiveData<List<User>> = _members


    private val _state = MutableLiveData<State>()
    private val _errorEvents = MutableLiveData<io.getstream.chat.android.livedata.utils.Event<ErrorEvent>>()

    val state: LiveData<State> = _state
    val errorEvents: LiveData<io.getstream.chat.android.livedata.utils.Event<ErrorEvent>> = _errorEvents

    fun setMembers(memberList:List<User>){
        _members.value = memberList
    }
    /**
     * Loading is set before the coroutine starts, through LiveData.setValue, so this must be
     * called on the main thread.
     */
    private fun addMemberIntoChannel(cid: String, member: List<User>) {
        _state.value = State.Loading

        viewModelScope.launch(Dispatchers.Main) {
            // Member ids are spread as varargs, e.g. users with ids a and b become addMembers("a",
            // "b").
            val result =
                ChatClient.instance().channel(cid).addMembers(*member.map { it.id }.toTypedArray()).await()
            if (result.isSuccess) {
                // The cid comes from the channel in the result, not from the argument.
                _state.value = State.Dismiss(result.data().cid)
            } else {
                _errorEvents.postValue(io.getstream.chat.android.livedata.utils.Event(ErrorEvent.CreateChannelError))
            }
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.AddMemberIntoChannel -> addMemberIntoChannel(event.cid,event.members)
        }
    }

    sealed class Event {
        data class AddMemberIntoChannel(val cid: String, val members: List<User>) :
            Event()
    }

    sealed class ErrorEvent {
        object CreateChannelError : ErrorEvent()
    }

}
