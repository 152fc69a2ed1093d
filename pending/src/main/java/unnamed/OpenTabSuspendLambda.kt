/*
 * Sends one analytics event for userId when invoked: arity 0 tracks a community details view, and
 * any other arity tracks a discover join click.
 */
package unnamed

class OpenTabSuspendLambda(
    private val viewModel: DiscoverEventsViewModel,
    private val userId: String,
    private val arity: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (arity) {
            0 -> viewModel.analytics.trackDetailsViewed(userId, "community")
            else -> viewModel.analytics.trackJoinButtonClicked(userId, "discover")
        }
    }
}
