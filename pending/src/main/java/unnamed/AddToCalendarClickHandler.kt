/*
 * Logs an add-to-calendar click for a masterclass on the today screen. The bound receiver is cast
 * to TodayViewModel, and its analytics object supplies the tracker.
 */
package unnamed

import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlin.jvm.internal.AdaptedFunctionReference

class AddToCalendarClickHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : AdaptedFunctionReference(arity, flags, owner, boundReceiver, name, signature), Function1<Masterclass, Unit> {
    override fun invoke(masterclass: Masterclass) {
        val todayViewModel = receiver as TodayViewModel
        val tracker = (todayViewModel.analytics as AnalyticsProvider).tracker()
        // screen_name is always today. The other three keys come from the clicked masterclass,
        // with authors formatted into one value.
        val params = MapFactory.hashMapOf("screen_name", "today")
        params["webinar_id"] = masterclass.id
        params["webinar_title"] = masterclass.title
        params["authors"] = AuthorsFormatter.format(masterclass)
        tracker.track("add_to_calendar_clicked", params)
    }
}
