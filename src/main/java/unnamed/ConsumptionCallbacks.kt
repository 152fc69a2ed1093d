package unnamed

import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

/** What a course consumption screen asks of its host. */
interface ConsumptionCallbacks {

    /** Plays video [assetId] of [resource], a lesson of course [courseId]. */
    fun showVideoConsumptionFragment(assetId: String, resource: StandAloneCourseConsumptionModel.Resource, courseId: Int)
}
