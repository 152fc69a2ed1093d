package unnamed

import com.obdavex.mva.core.common.MVResult

/**
 * Wraps each received string in MVResult.Success and emits it to the view model's resultFlow.
 */
class SuccessEmitter(private val flow: PeopleNearbyViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        flow.resultFlow.emit(MVResult.Success(p1))
    }
}
