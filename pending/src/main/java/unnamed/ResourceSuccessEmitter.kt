/*
 * Posts the given course resource as a Success result to the view model's resultLiveData when
 * invoked; the scope argument is unused.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

class ResourceSuccessEmitter(private val viewModel: StandAloneCoursesViewModel, private val resource: StandAloneCourseConsumptionModel.Resource) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        viewModel.resultLiveData.setValue(MVResult.Success(this.resource))
    }
}
