/*
 * Supplies meditation nudge descriptions by forwarding the pack id and completion flag, either
 * possibly null, unchanged to sendPostConsumption with the MEDITATION flow type, returning its
 * string or null.
 */
package unnamed

import com.obdavex.mva.core.nudge.MeditationNudgeProvider
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow

class NudgeDescriptionProvider(private val getNudgeUseCase: PostConsumptionUseCase) : MeditationNudgeProvider {
    override suspend fun getDescription(packId: String?, markAsCompleted: Boolean?): String? {
        return getNudgeUseCase.sendPostConsumption(
            type = EvePostConsumptionFlow.MEDITATION,
            packId = packId,
            markAsCompleted = markAsCompleted
        )
    }
}
