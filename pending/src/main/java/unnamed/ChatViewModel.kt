/*
 * Holds chat screen state as private mutable flows, each exposed through a read-only StateFlow,
 * plus a LiveData for the message list and a search query string. The flows start from fixed
 * defaults: null and false for chat state, 0 unread and a null client. On construction the
 * ViewModel launches getChatRequestsUseCase once on the injected ioDispatcher inside
 * viewModelScope, so the call is cancelled when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
  val chatClientRepository: ChatClientRepository,
  val getChatRequestsUseCase: IsChatRequestPendingUseCase,
  disconnectUserUseCase: DisconnectUserUseCase,
  val isChatFeatureEnabledUseCase: IsChatFeatureEnabledUseCase,
  val analyticsHelper: AnalyticsHelper,
  val coroutineScope: at3,
  val ioDispatcher: ps3
) : ViewModel() {
  val _chatState = MutableStateFlow(ChatUiState(null, false))
  val chatState: StateFlow<ChatUiState> = _chatState.asStateFlow()

  init {
    MutableStateFlow(ChatEventsUiState())
  }

  val _chatUnreadState = MutableStateFlow(ChatUnreadUiState(0))
  val chatUnreadState: StateFlow<ChatUnreadUiState> = _chatUnreadState.asStateFlow()

  val _chatClientState = MutableStateFlow(CreateChatClientUiState(null))
  val chatClientState: StateFlow<CreateChatClientUiState> = _chatClientState.asStateFlow()

  val _chatMessageListState: MutableLiveData<Any> = MutableLiveData()
  val chatMessageListState: MutableLiveData<Any> = _chatMessageListState

  var searchQuery: String = ""

  init {
    // Runs after every property initializer above, because Kotlin executes initializers and init
    // blocks in declaration order.
    viewModelScope.launch(ioDispatcher) {
      getChatRequestsUseCase()
    }
  }

}
