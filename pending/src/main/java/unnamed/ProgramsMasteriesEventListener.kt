/*
 * Logs accept decisions as true and decline decisions as false to the tracker, tagged with a fixed
 * source; dismissals are not logged.
 */
package unnamed

public class ProgramsMasteriesEventListener(
    private val tracker: UserEngagementAnalyticsTracker,
) : EventDecisionListener {
    override fun onAccept(eventId: String) {
        tracker.logEvent(eventId, SOURCE, true)
    }

    override fun onDismiss(eventId: String) {
        // no-op
    }

    override fun onDecline(eventId: String) {
        tracker.logEvent(eventId, SOURCE, false)
    }

    private companion object {
        const val SOURCE = "programs_masteries"
    }
}
