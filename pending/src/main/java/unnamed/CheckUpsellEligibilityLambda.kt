package unnamed

import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse

/**
 * Kind 0 emits an empty auto-enroll response.
 * Any other kind shows the Black Friday upsell nudge when the user is eligible.
 */
class CheckUpsellEligibilityLambda(val kind: Int, val owner: QuestConsumptionViewModel) {
    suspend fun run() {
        val viewModel = owner
        // Kind 0 always emits, whether or not the user is eligible.
        when (kind) {
            0 -> viewModel.updateEvents.emit(AutoEnrollResponse(false, null, null))
            else -> {
                // When the user is not eligible, favouriteNudgeState is left unchanged and nothing
                // is emitted.
                if (viewModel.featureDisplayTracker.isBlackFridayEligible()) {
                    viewModel.favouriteNudgeState.k(UpsellNudge.BLACK_FRIDAY)
                }
            }
        }
    }
}
