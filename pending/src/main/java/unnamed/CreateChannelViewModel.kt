/*
 * Holds the state for picking users when creating a channel and restarts the user search on
 * request. restartSearch first publishes a loading state with cleared results, then cancels any
 * running search and launches the next one on the I/O dispatcher in the view model's scope, so
 * searchJob always refers to the newest search.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateChannelViewModel @Inject constructor(
    private val getChatUsersByTypeAndNetworkIdsUseCase: GetAllConnectionsUseCase,
    private val createChannelUseCase: CreateChannelUseCase,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _newChatViewState = MutableStateFlow(NewChatViewState())
    /**
     * The mutable flow stays private; observers read this read-only view.
     */
    val newChatViewState = _newChatViewState.asStateFlow()

    private var userSearchQuery: String = ""

    private var searchJob: Job? = null

    fun restartSearch(
        query: String,
        networkId: String? = null,
        chatUserType: ChatUserType = ChatUserType.ALL,
        obdaVexOnly: Boolean = false
    ) {
        // Show loading and reset the previous results before searching again.
        _newChatViewState.update {
            it.copy(
                isLoading = true,
                chatUsers = mutableStateOf(null),
                loadMoreState = mutableStateOf(LoadMoreState())
            )
        }
        // Cancelling first keeps an older search from running alongside the new one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            getChatUsersByTypeAndNetworkIdsUseCase(networkId, chatUserType, query, obdaVexOnly)
        }
    }

}
