/*
 * Forwards an RSVP change for eventScope to eventsRepository, always with "all_events" and
 * "community"; mode 0 calls updateRsvpStatus and any other mode calls applyRsvpUpdate.
 */
package unnamed

class AllEventsSuspendLambda(
    val repositoryHolder: EventsRepositoryHolder,
    val eventScope: String,
    val mode: Int,
) {
    suspend fun run() {
        when (this.mode) {
            0 -> this.repositoryHolder.eventsRepository.updateRsvpStatus(
                this.eventScope,
                "all_events",
                "community",
            )
            else -> this.repositoryHolder.eventsRepository.applyRsvpUpdate(
                this.eventScope,
                "all_events",
                "community",
            )
        }
    }
}
