/*
 * Invoking this passes eventsListInfo to the view model's repository, which must be an
 * EventsRepositoryImpl. Kind 0 records a join-button click for "community", and any other kind
 * records an event-card click for "discover".
 */
package unnamed

class FeedTabLambda(
    private val eventsListViewModel: EventsListViewModel,
    private val eventsListInfo: String,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> (eventsListViewModel.eventsRepository as EventsRepositoryImpl).trackJoinButtonClicked(
                eventsListInfo,
                "community",
            )
            else -> (eventsListViewModel.eventsRepository as EventsRepositoryImpl).trackEventCardClicked(
                eventsListInfo,
                "discover",
            )
        }
    }
}
