/*
 * Callback that records a see-all tap on TodayViewModel, always with the fixed arguments today,
 * eve_recommendations and text_link.
 */
package unnamed

internal class SeeAllTrackingAction(private val receiver: TodayViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.trackSeeAll(
            "today",
            "eve_recommendations",
            "text_link",
        )
    }
}
