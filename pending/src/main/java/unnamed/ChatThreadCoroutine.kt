/*
 * Chooses between deleting a chat thread and loading one, based on switchId, and applies the
 * outcome to the view model's uiState. Every state write is a compare-and-set retry loop, so an
 * update made by another writer between the read and the swap is not lost. Any exception inside
 * runCatching is logged and stored as an error type in the state. This includes exceptions from
 * startNewChat or refreshThreads after a successful delete. Loading resets the visible messages
 * and then launches LaunchedEffectAction with code 1 on the IO dispatcher to fetch them.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class ChatThreadCoroutine(
    private val viewModel: BaseChatViewModel,
    private val threadId: String,
    private val switchId: Int
) {
    suspend fun run() {
        // Only zero selects deletion; any other value, negative ones included, loads the thread.
        if (switchId == 0) {
            deleteThread()
        } else {
            getThread()
        }
    }

    private suspend fun deleteThread() {
        val result = runCatching {
            // delete thread in repo
            val isDeleted = viewModel.deleteThreadUseCase.repository.deleteThread(viewModel.getChatSource(), threadId)
            if (isDeleted) {
                // Captured before startNewChat can replace it, so the check below still sees which
                // thread was open when the delete succeeded.
                val previousCurrentThreadId = viewModel.uiState.value.currentThreadId
                // clear any previous error in UI state
                while (true) {
                    val oldState = viewModel.uiState.value
                    val newState = oldState.copy(errorType = null)
                    // copy keeps every other field, so only errorType changes; a failed swap
                    // rereads the latest state and retries.
                    if (viewModel.uiState.compareAndSet(oldState, newState)) break
                }
                // Deleting the open thread starts a new chat first, so the refreshed list is not
                // shown against a thread that no longer exists.
                if (previousCurrentThreadId == threadId) {
                    viewModel.startNewChat()
                }
                viewModel.refreshThreads()
            } else {
                while (true) {
                    val oldState = viewModel.uiState.value
                    val newState = oldState.copy(errorType = ChatErrorType.FailedToDeleteThread)
                    if (viewModel.uiState.compareAndSet(oldState, newState)) break
                }
            }
        }
        // A thrown exception takes the same FailedToDeleteThread path as a false result from the
        // repository.
        result.exceptionOrNull()?.let {
            AppLogger.e(it, "Chat: Failed to delete thread, threadId=$threadId")
            while (true) {
                val oldState = viewModel.uiState.value
                val newState = oldState.copy(errorType = ChatErrorType.FailedToDeleteThread)
                if (viewModel.uiState.compareAndSet(oldState, newState)) break
            }
        }
    }

    private suspend fun getThread() {
        val result = runCatching {
            val newThread = viewModel.getThreadMetadataUseCase.repository.getThread(viewModel.getChatSource(), threadId)
            // With no metadata, loading still starts, but currentThreadId, title and isNewChat
            // keep their old values.
            if (newThread != null) {
                while (true) {
                    val state = viewModel.uiState.value
                    val newState = state.copy(isLoading = true, isStreaming = false, isNewChat = false, currentThreadId = newThread.threadId, currentThreadTitle = newThread.title, messagesList = emptyList())
                    if (viewModel.uiState.compareAndSet(state, newState)) break
                }
            } else {
                while (true) {
                    val state = viewModel.uiState.value
                    val newState = state.copy(isLoading = true, isStreaming = false, messagesList = emptyList())
                    if (viewModel.uiState.compareAndSet(state, newState)) break
                }
            }

            // load the thread's messages in the background
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                viewModel.ioDispatcher,
                null,
                LaunchedEffectAction(viewModel, threadId, 1)
            )
        }

        result.exceptionOrNull()?.let {
            AppLogger.e(it, "Chat: Failed to get thread details, threadId=$threadId")
            while (true) {
                val oldState = viewModel.uiState.value
                val newState = oldState.copy(errorType = ChatErrorType.FailedToLoadThread)
                if (viewModel.uiState.compareAndSet(oldState, newState)) break
            }
        }
    }
}
