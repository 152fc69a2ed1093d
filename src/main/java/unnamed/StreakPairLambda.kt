/*
 * Pairs a streak with target progress, yielding null until a streak exists and the progress data
 * has been fetched.
 */
package unnamed

import com.obdavex.mva.data.streaks.model.StreaksModel

internal val streakPair: suspend (StreaksModel?, TargetProgressUiState) -> Pair<StreaksModel, TargetProgressUiState>? =
    { streak: StreaksModel?, targetProgress: TargetProgressUiState ->
        if (streak != null && targetProgress.dataFetched) streak to targetProgress else null
    }
