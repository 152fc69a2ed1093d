package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import kotlinx.coroutines.flow.Flow

interface ProgressRepository {
  fun getCurrentAchievements(): Flow<CurrentAchievementsModel?>

  fun getCurrentGrowthProgress(streakType: StreakType): Flow<MVResult<CurrentGrowthProgressModel>>

  fun getPastStreaksReport(streakType: StreakType, since: StreakSinceEnum): Flow<PastStreaksReport?>
}
