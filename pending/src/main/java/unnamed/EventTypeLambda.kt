/*
 * Runs one of two event-tracking calls on the view model's repository, chosen by variant, and tags
 * each with a list name derived from the view model's params.
 */
package unnamed

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel

internal class EventTypeLambda(
    private val variant: Int,
    private val viewModel: EventsListViewModel,
    private val eventId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Variant 0 tracks a join click, and any other value tracks a details view.
        when (variant) {
            0 -> {
                (viewModel.eventsRepository as EventsRepositoryImpl).trackJoinButtonClicked(eventId = eventId, eventType = viewModel.getEventType())
            }

            else -> (viewModel.eventsRepository as EventsRepositoryImpl).trackDetailsViewed(eventId = eventId, eventType = viewModel.getEventType())
        }
    }

    private fun EventsListViewModel.getEventType(): String {
        val eventType = params as MyEventsListModel
        return if (eventType.type == EventsListType.HOSTING) "my_events" else "past_events"
    }
}
