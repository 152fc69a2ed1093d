/*
 * Function object that sends a featured_banner_clicked analytics event for the "today" tab when
 * invoked with a count and the clicked banner.
 */
package unnamed

import com.obdavex.mva.today.domain.model.FeatureBannerModel

class TrackFeatureBannerReference(private val receiver: TodayViewModel) :
    Function2<Int, FeatureBannerModel, Unit> {
    override fun invoke(p0: Int, p1: FeatureBannerModel) {
        val tracker = (receiver.analytics as AnalyticsProvider).tracker()
        val properties = HashMap<String, Any?>()
        properties["banner_position"] = p1.position
        // The first argument fills banner_count, while banner_position comes from the banner
        // itself.
        properties["banner_count"] = p0
        properties["tab"] = "today"
        properties["cta"] = p1.cta
        tracker.trackEvent("featured_banner_clicked", properties)
    }
}
