/*
 * Suspending action that calls updateRsvpStatus when switchIndex is 0 and applyRsvpUpdate for any
 * other value. Both calls use the channel plus "all_events" and "community".
 */
package unnamed

class SendAllEventsLambda(
    private val switchIndex: Int,
    private val repository: EventsListViewModel,
    private val channel: String,
) {
    suspend fun invoke() {
        // eventsRepository must be a CoreTaskHandler, otherwise the cast throws
        // ClassCastException.
        val h = repository.eventsRepository
        when (switchIndex) {
            0 -> (h as CoreTaskHandler).updateRsvpStatus(channel, "all_events", "community")
            else -> (h as CoreTaskHandler).applyRsvpUpdate(channel, "all_events", "community")
        }
    }
}
