/*
 * Passes flow values into a MeditationCompletionActivity, and the mode fixed at construction
 * decides how each value is read. Mode 0 takes a nullable TrackResourceActivityDto and stores its
 * achievements, or an empty list. Users below level 3 get a fixed progress state; others trigger
 * target-progress and streak fetches. Any other mode expects a pair of StreaksModel and
 * TargetProgressUiState.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import com.obdavex.mva.core.utils.PreferenceManager

class MeditationCompletionCollector(val activity: MeditationCompletionActivity, val mode: Int) : FlowCollector7 {
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        val dto = value as TrackResourceActivityDto?
        activity.achievements = dto?.achievements ?: emptyList()
        if (LoginModule.getUserLevel() < 3) {
          activity.setTargetProgressUIState(TargetProgressUiState(7))
          return
        }
        activity.getMeditationTargetsViewModel().fetchTargetProgress()
        activity.streaksViewModel.fetchStreaks()
      }
      else -> {
        val pair = value as Pair<*, *>
        val streaksModel = pair.first as StreaksModel
        val targetProgressState = pair.second as TargetProgressUiState
        val streakCount = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)
        val badgeNumber: Int? = streaksModel.currentBadgeNumber
        // Streak data is dropped when the stored badge number equals the model's: stored 4 and
        // model 4 gives null, while model 5 or a null badge keeps the model.
        activity.streaksData = if (badgeNumber != null && streakCount == badgeNumber) null else streaksModel
        activity.setTargetProgressUIState(targetProgressState)
      }
    }
  }
}
