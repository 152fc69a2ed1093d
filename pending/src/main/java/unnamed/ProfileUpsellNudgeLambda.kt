package unnamed

import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.core.message.UpsellNudge

/**
 * Fetches a profile upsell nudge from the view model's tracker and, when one is returned, copies
 * it into the AccountState held in uiState; a null nudge leaves the state untouched.
 */
suspend fun refreshProfileUpsellNudge(viewModel: ProfileViewModel) {
  val upsellNudge: UpsellNudge? =
    viewModel.featureDisplayTracker.upsellNudgeAndMark(FeatureDisplayTracker.Feature.ProfileUpsell)
  if (upsellNudge != null) {
    val state = viewModel.uiState
    // Retry until the new state wins the compare-and-set.
    while (true) {
      val value = state.value
      // The cast throws if the current state is not an AccountState.
      val currentState = value as AccountState
      val newState = currentState.copy(upsellNudge = upsellNudge)
      if (state.compareAndSet(value, newState)) {
        break
      }
    }
  }
}
