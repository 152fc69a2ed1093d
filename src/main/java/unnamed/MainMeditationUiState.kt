/*
 * Holds the meditation tabs, an optional pending tab to navigate to, a feature flag and the nudge
 * details.
 */
package unnamed

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

data class MainMeditationUiState(
  val tabChangeSource: String?,
  val pendingTabNavigation: MeditationTab?,
  val tabs: List<MeditationTab>,
  val isAudioRevampEnabled: Boolean,
  val nudgeDescription: String?,
  val nudgeIsReturningUser: Boolean
)
