/*
 * Wraps the all-events-by-special-category result as an operation's response data.
 */
package unnamed

data class AllEventsData(
  val allEventsBySpecialCategory: AllEventsBySpecialCategory,
) : Operation.Data
