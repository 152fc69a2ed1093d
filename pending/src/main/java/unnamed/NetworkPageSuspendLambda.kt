/*
 * The action is chosen by kind. Kind 0 sends a friend request and posts the resulting status to
 * friendStatus. If that request returns a community access error, it instead shows the community
 * restriction and logs a tooltip event. Kind 1 runs the friend action use case and posts its
 * status. Kind 2 unfollows the page and then marks the cached current page as not followed. Any
 * other kind follows the page. Failures in the page calls go to handleError instead of
 * propagating.
 */
package unnamed

/**
 * Friend and page actions run for [targetId]; [kind] selects the action.
 */
class NetworkPageSuspendLambda(
    private val viewModel: NetworkViewModel,
    private val targetId: String,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val friendStatus = viewModel.friendStatus
                // Either status or error is expected to be set; the checks below handle each in
                // turn.
                val (status, error) = viewModel.friendRequestUseCase.execute(targetId)
                if (status != null) {
                    // A null primaryStatus is posted as an empty string.
                    friendStatus.postValue(FriendStatusUpdate(targetId, status.primaryStatus ?: ""))
                } else if (error != null && error.code == "COMMUNITY_ACCESS_REQUIRED") {
                    viewModel.showCommunityRestriction.updateState(null, true)
                    val tracker = (viewModel.analytics as AnalyticsManager).tracker()
                    tracker.trackEvent(
                        "tooltip_viewed",
                        MapUtils.stringHashMapOf(
                            "trigger_type", "click",
                            "tooltip_type", "community restriction for trial user"
                        )
                    )
                } else {
                    // A null status with any other error, or with no error at all, is posted as
                    // "error".
                    friendStatus.postValue(FriendStatusUpdate(targetId, "error"))
                }
            }
            1 -> {
                // This use case is not wrapped in try, so its exceptions reach the caller.
                val status = viewModel.friendActionUseCase.execute(targetId)
                viewModel.friendStatus.postValue(FriendStatusUpdate(targetId, status.primaryStatus ?: ""))
            }
            2 -> {
                try {
                    (viewModel.pagesRepository as PagesRepositoryImpl).unfollowPage(viewModel.networkId, targetId)
                } catch (e: Throwable) {
                    viewModel.handleError(e, false)
                    return
                }
                // The cached page is updated only after the request succeeded
                val currentPage = (viewModel.pagesRepository as PagesRepositoryImpl).currentPage
                // If no page is cached, value is null and the state is set to null.
                currentPage.setState(currentPage.value?.copy(isFollowing = false))
            }
            else -> {
                try {
                    (viewModel.pagesRepository as PagesRepositoryImpl).followPage(viewModel.networkId, targetId)
                } catch (e: Throwable) {
                    // On success nothing is updated here, unlike the unfollow branch.
                    viewModel.handleError(e, false)
                }
            }
        }
    }
}
