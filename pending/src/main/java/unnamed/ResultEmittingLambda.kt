/*
 * Suspend flow body that emits Loading, fetches the result for the request through the use case's
 * repository, then emits Success; a thrown fetch error means Success is never emitted.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class ResultEmittingLambda(private val repository: ObserveNotificationSettingsUseCase, private val request: RequestParams) :
    suspend (FlowCollector7) -> Unit {
    override suspend fun invoke(collector: FlowCollector7) {
        collector.emit(MVResult.Loading())
        val repository =
            repository.manageNotificationSettingsRepository
        val result = (repository as ManageNotificationSettingsRepositoryImpl).fetchResult(request)
        collector.emit(MVResult.Success(result))
    }
}
