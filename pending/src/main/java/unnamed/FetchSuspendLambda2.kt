/*
 * Runs one invite load for an EventInviteViewModel using queryText. Mode 0 loads more invites and
 * then updates the cursor. Any other mode loads event invites and starts a follow-up action once.
 */
package unnamed

class FetchSuspendLambda2(
    private val owner: EventInviteViewModel,
    private val queryText: String,
    private val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Errors go to postError instead of being rethrown, so updateCursor still runs
                // after a failed load.
                try {
                    (owner.repository as AsyncTaskProcessor).loadMoreInvites(queryText)
                } catch (e: Throwable) {
                    owner.postError(e, false)
                }
                (owner.repository as AsyncTaskProcessor).updateCursor()
            }
            else -> {
                try {
                    (owner.repository as AsyncTaskProcessor).loadEventInvites(queryText)
                } catch (e: Throwable) {
                    owner.postError(e, false)
                }
                // The isRefreshing flag lets the follow-up action launch only on the first such
                // call.
                if (!owner.isRefreshing) {
                    owner.launchAction(EventInviteAction(owner, null, 3))
                    owner.isRefreshing = true
                }
            }
        }
    }
}
