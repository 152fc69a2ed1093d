package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.launch

/**
 * Loads a single message by its ID and keeps track of the client's connection state.
 *
 * @param chatClient The chat client to use for loading the message.
 * @param clientState The chat client state.
 * @param messageId The ID of the message to load.
 */
public class QuotedMessageViewModel(
    private val chatClient: ChatClient,
    private val clientState: ClientState,
    private val messageId: String,
    private val ignoreCache: Boolean,
) : ViewModel() {

    private var messageLoaded = false

    private val connectionFlow = chatClient.t.stateFlow

    private val message = mutableStateOf(Message())
    private val loading = mutableStateOf(false)
    private val error = mutableStateOf<String?>(null)
    /**
     * Stays Offline until the first state is collected.
     */
    private val connectionState = mutableStateOf<ConnectionState>(ConnectionState.Offline)
    private val scrolledToMessage = mutableStateOf(false)
    private val initialLoad = mutableStateOf(false)

    /**
     * observeClientState starts only after loadMessage returns, since both run in sequence inside
     * this one coroutine.
     */
    init {
        viewModelScope.launch {
            loadMessage()
            observeClientState()
        }
    }

    /**
     * If the result is not a success, the message keeps its previous value (initially an empty
     * Message) and messageLoaded stays false.
     */
    public suspend fun loadMessage() {
        val result = chatClient.q(messageId).await()

        if (result is Success<*>) {
            message.value = result.value as Message
            messageLoaded = true
        }
    }

    public suspend fun observeClientState() {
        clientState.f.collect { state ->
            connectionState.value = state
        }
    }

    public fun getMessage(): Message = message.value
    public fun getConnectionState(): ConnectionState = connectionState.value
}
