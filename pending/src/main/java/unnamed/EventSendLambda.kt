/*
 * Runs one of four suspending view model tasks, chosen by kind: fetching the event's posts page,
 * loading invites, loading more invites, or watching repository state. Kind 1 also starts a kind-3
 * instance through launchAction the first time, guarded by the view model's shared isRefreshing
 * flag. Loading failures go to postError, so the steps after them still run.
 */
package unnamed

import kotlinx.coroutines.flow.combine

// kind selects which suspending task of the view model this instance runs.
class EventSendLambda(
    private val kind: Int,
    private val viewModel: EventInviteViewModel
) {

    suspend fun execute() {
        // Any kind other than 0, 1 or 2 falls to the state collector, as the kind 3 launched below
        // does.
        when (kind) {
            0 -> viewModel.repository.fetchPostsPage(viewModel.eventId)
            1 -> {
                try {
                    viewModel.repository.loadEventInvites(null)
                } catch (e: Throwable) {
                    // Catching here means a failed load still reaches the collector launch below.
                    viewModel.postError(e, false)
                }
                // The state collector is started only once.
                if (viewModel.isRefreshing.not()) {
                    viewModel.launchAction(
                        EventSendLambda(
                            kind = 3,
                            viewModel = viewModel
                        )::execute
                    )
                    // The flag stays true from here on, since nothing in this class resets it.
                    viewModel.isRefreshing = true
                }
            }

            2 -> {
                try {
                    viewModel.repository.loadMoreInvites(null)
                } catch (e: Throwable) {
                    // Catching here lets updateCursor run even when loading more invites fails.
                    viewModel.postError(e, false)
                }
                viewModel.repository.updateCursor()
            }

            else ->
                combine(
                    combine(
                        viewModel.repository.postsState,
                        viewModel.repository.invitesState,
                        viewModel.repository.moreInvitesState
                    ) { posts, invites, moreInvites ->
                        posts && invites && moreInvites
                    },
                    viewModel.lazyState
                ) { success, lazyState ->
                    success to lazyState
                }.collect { (success, lazyState) ->
                    if (success && lazyState.firstVisibleItemIndex != 0) viewModel.sendActionMoveBackToFocus()
                }
        }
    }


}
