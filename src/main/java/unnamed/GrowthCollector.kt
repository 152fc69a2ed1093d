package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import kotlinx.coroutines.flow.FlowCollector

// kind 0 takes the current achievements, 1 the growth progress, 2 the past streaks report; the
// repository emits null when achievements or the report could not be loaded.
class GrowthCollector(private val viewModel: GrowthViewModel, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.achievementsState.value =
                CurrentAchievementsState(data = value as CurrentAchievementsModel?, error = value == null)
            1 -> viewModel.growthLoadingState.value = value as MVResult<CurrentGrowthProgressModel>
            else -> viewModel.reportState.value =
                PastStreaksReportState(data = value as PastStreaksReport?, error = value == null)
        }
    }
}
