/*
 * Maps an integer mode to one request and merges its result into the view model's uiState flow
 * with update, which copies the current state and retries until its compare-and-set succeeds.
 * Modes 0 and 1 set friendStatus and raise the generic error snackbar on failure. Mode 2 sets or
 * clears the channel. Any other value looks up the status with a prefixed id and marks the
 * friendship check as completed.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Runs one of four requests for [userId], picked by [mode], and writes the outcome
 * into the view model's UI state.
 */
class ProfileStatusFetcher(
    private val viewModel: ChatUserActionsViewModel,
    private val userId: String,
    private val mode: Int,
) {
    suspend fun fetch() {
        when (mode) {
            0 -> {
                // runCatching wraps both the request and the state update, so an exception from
                // either leaves friendStatus unchanged and goes to onFailure.
                val result = runCatching {
                    val status = viewModel.friendStatusUpdater.repository.requestFriendStatus(userId)
                    viewModel.uiState.update {
                        it.copy(
                            friendStatus = status,
                        )
                    }
                }
                result.onFailure {
                    viewModel.uiState.update {
                        it.copy(
                            genericErrorSnackBarEvent = ReportStatus2.TRIGGERED,
                        )
                    }
                }
            }
            // Same shape as mode 0, but the status returned by sending a friend request replaces
            // friendStatus.
            1 -> {
                val result = runCatching {
                    val status = viewModel.friendRequestSender.send(userId)
                    viewModel.uiState.update {
                        it.copy(
                            friendStatus = status,
                        )
                    }
                }
                result.onFailure {
                    viewModel.uiState.update {
                        it.copy(
                            genericErrorSnackBarEvent = ReportStatus2.TRIGGERED,
                        )
                    }
                }
            }
            2 -> {
                val result = runCatching {
                    val channel = viewModel.channelFetcher.fetchChannel(userId)
                    viewModel.uiState.update {
                        it.copy(
                            channel = channel,
                        )
                    }
                }
                // On failure this branch clears any earlier channel instead of showing the error
                // snackbar.
                result.onFailure {
                    viewModel.uiState.update {
                        it.copy(channel = null)
                    }
                }
            }
            else -> {
                // Failures are ignored here.
                runCatching {
                    // The id gets the auth prefix before the API call. Only the second element of
                    // the returned pair is kept.
                    val prefixedUserId = AppHelpers.addAuth0Prefix(userId)
                    val friendStatus = viewModel.friendStatusLoader.repository.api.fetchFriendStatus(prefixedUserId).second
                    // Because the catch result is dropped, a throw anywhere above leaves
                    // isFriendShipCheckCompleted at its previous value.
                    viewModel.uiState.update {
                        it.copy(
                            friendStatus = friendStatus,
                            isFriendShipCheckCompleted = true,
                        )
                    }
                }
            }
        }
    }
}
