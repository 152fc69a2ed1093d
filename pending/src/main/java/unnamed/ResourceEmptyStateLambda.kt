/*
 * Suspend callback that posts an empty result with no payload to the view model's result LiveData
 * when no resource was given, and otherwise does nothing.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import kotlinx.coroutines.CoroutineScope

class ResourceEmptyStateLambda(
  val viewModel: StandAloneCoursesViewModel,
  val resource: StandAloneCourseConsumptionModel.Resource?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // LiveData.setValue must run on the main thread, so this must be invoked from a main-thread
    // scope.
    resource ?: viewModel.resultLiveData.setValue(MVResult.Empty(null))
  }
}
