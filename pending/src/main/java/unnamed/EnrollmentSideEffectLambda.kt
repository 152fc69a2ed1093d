/*
 * Runs one of three suspend callbacks on the view model, chosen by variant: emit an auto-enroll
 * response, apply a page on the view model's dispatcher, or add a fixed meta tag to the profile.
 */
package unnamed

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import kotlinx.coroutines.withContext

/**
 * Suspend callbacks of [QuestConsumptionViewModel]; [variant] selects which one this instance runs.
 */
class EnrollmentSideEffectLambda(
  private val variant: Int,
  private val viewModel: QuestConsumptionViewModel,
) {
  suspend operator fun invoke(value: Any?) {
    when (variant) {
      0 -> viewModel.autoEnrollResponses.emit(value as AutoEnrollResponse)
      1 -> {
        // value must be a Pair whose first element is a Page, or the casts throw
        // ClassCastException. The whole pair is also passed to applyPage.
        val pair = value as Pair<*, *>
        val page = pair.first as Page
        withContext(viewModel.dispatcher) {
          viewModel.applyPage(page, pair)
        }
      }
      else -> {
        // A failure from addMetaTag is logged and not rethrown.
        runCatching {
          viewModel.profileRepository.addMetaTag("eve_learning_assistant_onboarding_retrigger_day_7")
        }.exceptionOrNull()?.let { e ->
          Logger.Default.e(e, "LA Day 7: Failed to write retrigger meta-tag")
        }
      }
    }
  }
}
