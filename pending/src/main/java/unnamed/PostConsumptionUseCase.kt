package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow

class PostConsumptionUseCase(
    val repository: EveRepository
) {
    /**
     * Passes all arguments to the repository unchanged. The optional ones default to null.
     */
    suspend fun sendPostConsumption(flow: EvePostConsumptionFlow, mediaType: String? = null, nextTaskId: String? = null, groupStack: String? = null, moduleCompleted: Boolean? = null) = repository.recordPostConsumption(flow, mediaType, nextTaskId, groupStack, moduleCompleted)
}
