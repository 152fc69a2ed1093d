/*
 * A suspend function object that, when run, sets the owner's resultLiveData to
 * MVResult.Empty(null) if it was built with a null resource. With a non-null resource the call
 * does nothing, and the scope argument is not used.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

import kotlinx.coroutines.CoroutineScope

class ResourceEmptyContinuation(
    private val owner: StandAloneCoursesViewModel2,
    private val resource: StandAloneCourseConsumptionModel.Resource?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Posts an empty result when no resource is given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (resource == null) {
            owner.resultLiveData.value = MVResult.Empty(null)
        }
    }
}
