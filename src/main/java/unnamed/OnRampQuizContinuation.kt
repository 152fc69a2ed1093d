package unnamed

import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Moves the quiz of the host activity forward whenever its view model emits a step.
 */
internal class OnRampQuizContinuation(private val baseOnRampQuizActivity: BaseOnRampQuizActivity) {
  /**
   * Collects the step flow of [baseOnRampQuizActivity]'s view model: step 5 shows the labor
   * illusion, any other step goes to the next screen. Never returns normally.
   */
  suspend fun collect() {
    // collectLatest cancels the handling of a step still running when a newer step arrives.
    baseOnRampQuizActivity.viewModel.stepFlow.collectLatest { step: Int ->
      if (step == 5) {
        baseOnRampQuizActivity.showLaborIllusion()
      } else {
        baseOnRampQuizActivity.goToNextScreen()
      }
    }
    // Reached only if the step flow completes, which the message treats as impossible, so it is
    // reported as an error.
    throw IllegalStateException("SharedFlow never completes, this call should never return.")
  }
}
