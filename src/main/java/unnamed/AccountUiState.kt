/*
 * Immutable state for the account screen; the past-streak report is hidden when its feature flag
 * is off or the user already has outcomes.
 */
package unnamed

import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel

data class AccountUiState(
  val user: AccountScreenUser,
  val upsellNudge: UpsellNudge?,
  val featureFlags: ConsentStateCopier,
  val progress: CurrentGrowthProgressModel?,
  val pastStreaksReportState: PastStreaksReportState,
) {
  val hideStreakReport = !featureFlags.showPastStreakReport || user.outcomes.isNotEmpty()
}
