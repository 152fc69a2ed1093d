/*
 * Pairs a type name with the event items fragment of a calendar.
 */
package unnamed

data class EventsCalendar(
  val __typename: String,
  val eventItemsFragmentGQL: EventItemsFragment
)
