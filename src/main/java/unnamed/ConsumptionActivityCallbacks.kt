package unnamed

import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity

/** Passes the consumption fragment's requests on to its host activity. */
class ConsumptionActivityCallbacks(private val activity: StandAloneCourseConsumptionActivity) : ConsumptionCallbacks {

    override fun showVideoConsumptionFragment(assetId: String, resource: StandAloneCourseConsumptionModel.Resource, courseId: Int) {
        activity.showVideoConsumptionFragment(assetId, resource, courseId)
    }
}
