// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package com.getstream.sdk.chat.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result
import java.util.Date

/**
 * The messages of one channel, or of one thread in it. Loading lasts until a user is connected
 * and the channel exists. Showing messages marks the channel read.
 */
class MessageListViewModel(
    private val cid: String,
    private val messageId: String? = null,
    private val client: ChatClient = ChatClient.instance(),
) : ViewModel() {

  private val _state = MutableLiveData<State>(State.Loading)
  val state: LiveData<State> = _state

  private val _mode = MutableLiveData<Mode>(Mode.Normal)
  val mode: LiveData<Mode> = _mode

  private var dateSeparatorHandler: DateSeparatorHandler? = null
  private var threadDateSeparatorHandler: DateSeparatorHandler? = null

  internal val targetMessageId: String?
    get() = messageId

  internal val currentDateSeparatorHandler: DateSeparatorHandler?
    get() = if (_mode.value is Mode.Thread) threadDateSeparatorHandler else dateSeparatorHandler

  private val storeListener: () -> Unit = { refresh() }

  init {
    client.store.addListener(storeListener)
    refresh()
  }

  override fun onCleared() {
    client.store.removeListener(storeListener)
  }

  fun onEvent(event: Event) {
    when (event) {
      Event.BackButtonPressed ->
          if (_mode.value is Mode.Thread) {
            _mode.value = Mode.Normal
            refresh()
          } else {
            _state.value = State.NavigateUp
          }
      is Event.ThreadModeEntered -> {
        _mode.value = Mode.Thread(event.parentMessage)
        refresh()
      }
      is Event.DeleteMessage ->
          client.store.updateMessage(event.message.id) {
            it.copy(type = Message.TYPE_DELETED, deletedAt = Date())
          }
      is Event.FlagMessage -> event.resultHandler(client.store.flagMessage(event.message.id))
      is Event.PinMessage -> client.store.updateMessage(event.message.id) { it.copy(pinned = true) }
      is Event.UnpinMessage -> client.store.updateMessage(event.message.id) { it.copy(pinned = false) }
    }
  }

  fun setDateSeparatorHandler(handler: DateSeparatorHandler?) {
    dateSeparatorHandler = handler
    refresh()
  }

  fun setThreadDateSeparatorHandler(handler: DateSeparatorHandler?) {
    threadDateSeparatorHandler = handler
    refresh()
  }

  private fun refresh() {
    if (_state.value == State.NavigateUp) return
    val result = client.store.channel(cid)
    if (!result.isSuccess) return
    val channel = result.data()
    val messages = when (val mode = _mode.value) {
      is Mode.Thread ->
          listOf(mode.parentMessage) + channel.messages.filter { it.parentId == mode.parentMessage.id }
      else -> channel.messages.filter { it.parentId == null }
    }
    _state.postValue(State.Result(messages))
    if (channel.unreadCount > 0) client.store.markRead(cid)
  }

  sealed class State {
    object Loading : State()

    data class Result(val messages: List<Message>) : State()

    object NavigateUp : State()
  }

  sealed class Mode {
    object Normal : Mode()

    data class Thread(val parentMessage: Message) : Mode()
  }

  sealed class Event {
    object BackButtonPressed : Event()

    data class ThreadModeEntered(val parentMessage: Message) : Event()

    data class DeleteMessage(val message: Message) : Event()

    data class FlagMessage(val message: Message, val resultHandler: (Result<Flag>) -> Unit) : Event()

    data class PinMessage(val message: Message) : Event()

    data class UnpinMessage(val message: Message) : Event()
  }

  fun interface DateSeparatorHandler {
    fun shouldAddDateSeparator(previousMessage: Message?, message: Message): Boolean
  }
}
