/*
 * A thin suspend wrapper: sendPostConsumption passes its flow type and optional ids, which default
 * to null, straight to EveRepository.getPostConsumptionNudge and returns its result.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow

class PostConsumptionUseCase(
    val repository: EveRepository
) {
    suspend fun sendPostConsumption(type: EvePostConsumptionFlow, questId: String? = null, lessonId: String? = null, packId: String? = null, markAsCompleted: Boolean? = null) = repository.getPostConsumptionNudge(type, questId, lessonId, packId, markAsCompleted)
}
