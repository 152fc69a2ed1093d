/*
 * Hilt view model for chat requests. It takes requestState from BanUserContent.stateOf for the
 * injected chat client, and holds a Compose uiState that starts as an empty ChannelListState and a
 * loadingState that starts at null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChatRequestsViewModel @Inject constructor(
    chatClient: ChannelController,
    val getChatRequestChannelsUseCase: GetChatRequestChannelsUseCase
) : ViewModel() {
    val requestState = BanUserContent.stateOf(chatClient).requestState

    val uiState = mutableStateOf(ChannelListState())
    /**
     * Declared var, so the loading flow object itself can be swapped, not only its value.
     */
    var loadingState = StateFlowFactory.create(null)

    init {
        viewModelScope.launch {
        }
    }
}
