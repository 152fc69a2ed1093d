/*
 * Publishes a non-null course resource as a success result on the owner's LiveData, and a null
 * resource leaves the value unchanged.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

class ResourceSuccessLambda(
    val owner: StandAloneCoursesViewModel2,
    val resource: StandAloneCourseConsumptionModel.Resource?
) {
    suspend fun invoke() {
        if (resource != null) {
            owner.resultLiveData.value = MVResult.Success(resource)
        }
    }
}
