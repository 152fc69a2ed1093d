/*
 * Immutable UI state for current achievements. The defaults mean no data, not loading and no
 * error.
 */
package unnamed

import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel

data class CurrentAchievementsState(
    val loading: Boolean = false,
    val data: CurrentAchievementsModel? = null,
    val error: Boolean = false
)
