/*
 * Presents TodayViewModel.trackPremiumEvent as a one-argument function reference bound to a view
 * model. invoke does not call that method; it reads the receiver's analytics as an
 * AnalyticsManager and sends a "cxn_event_card_clicked" event with the model's name and id.
 */
package unnamed

import com.obdavex.mva.events.domain.model.PremiumEventModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PremiumEventTrackerFunction(todayViewModel: TodayViewModel) :
    FunctionReferenceImpl(
        1,
        todayViewModel,
        TodayViewModel::class.java,
        "trackPremiumEvent",
        "trackPremiumEvent(Lcom/obdavex/mva/events/domain/model/PremiumEventModel;)V",
        0
    ),
    Function1<PremiumEventModel, Unit> {

    override fun invoke(model: PremiumEventModel) {
        val todayViewModel = receiver as TodayViewModel
        val tracker = (todayViewModel.analytics as AnalyticsManager).getTracker()
        val map = HashMap<String, String>()
        map["event_name"] = model.name
        // A null id is sent as an empty string, so the map always holds both keys.
        map["event_id"] = model.id ?: ""
        tracker.trackEvent("cxn_event_card_clicked", map)
    }
}
