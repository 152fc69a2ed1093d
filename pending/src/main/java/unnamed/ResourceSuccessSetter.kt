/*
 * Posts a non-null resource to resultLiveData as Success; a null resource leaves the current value
 * unchanged.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

suspend fun StandAloneCoursesViewModel2.ResourceSuccessSetter(resource: StandAloneCourseConsumptionModel.Resource?) {
  resource?.let {
    resultLiveData.value = MVResult.Success(it)
  }
}
