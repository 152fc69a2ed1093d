/*
 * Sends an event card click to the EventsTracker of the given view model. kind decides the view
 * model's type, the list source and the my-events flag.
 */
package unnamed

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel

suspend fun trackMyEventCardClick(
  viewModel: BaseViewModel,
  eventId: String,
  eventPositionInList: String,
  kind: Int,
) {
  // Each branch casts viewModel without a check, so a view model that doesn't match kind throws
  // ClassCastException.
  when (kind) {
    0 ->
      ((viewModel as DiscoverEventsViewModel).tracker as EventsTracker).trackMyEventCardClick(
          eventId = eventId,
          eventPositionInList = eventPositionInList,
          eventListSource = "discover",
          isMyEventList = false,
      )
    // Kind 1 still reports the "discover" source, but with isMyEventList set to true.
    1 ->
      ((viewModel as EventsListViewModel).tracker as EventsTracker).trackMyEventCardClick(
          eventId = eventId,
          eventPositionInList = eventPositionInList,
          eventListSource = "discover",
          isMyEventList = true,
      )
    else -> {
      val eventsViewModel = viewModel as EventsListViewModel
      (eventsViewModel.tracker as EventsTracker).trackMyEventCardClick(
          eventId = eventId,
          eventPositionInList = eventPositionInList,
          eventListSource =
          when ((eventsViewModel.params as MyEventsListModel).type) {
            // HOSTING lists report "my_events", and every other list type reports "past_events".
            EventsListType.HOSTING -> "my_events"
            else -> "past_events"
          },
          isMyEventList = true,
      )
    }
  }
}
