package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GrowthViewModel @Inject constructor(
    val getCurrentGrowthProgressUseCase: ProgressHolder2,
    val getPastStreaksReportUseCase: ProgressHolder,
    val getCurrentAchievementsUseCase: ProgressRepositoryHolder
) : ViewModel() {

    /**
     * Starts in Loading before any result arrives.
     */
    val growthLoadingState = StateFlowFactory.create(MVResult.Loading())
    val growthPastStreakState = StateFlowFactory.create(PastStreaksReportState())
    val growthAchievementState = StateFlowFactory.create(CurrentAchievementsState())

    val achievementState = FlowUtils.asReadOnly(growthAchievementState)

    /**
     * All three loads start when the view model is created. They run concurrently on
     * viewModelScope and stop when it is cleared. Launch order does not fix completion order.
     */
    init {
        getGrowAchievements()
        getPastStreaksReport()
        getGrowthProgress()
    }

    private fun getGrowthProgress() {
        CoroutineLauncher.launchWithDefaults(
            viewModelScope,
            null,
            null,
            ProgressLoadAction(this, null, 0),
            3
        )
    }

    private fun getPastStreaksReport(){
        CoroutineLauncher.launchWithDefaults(
            viewModelScope,
            null,
            null,
            ProgressLoadAction(this, null, 2),
            3
        )
    }

    private fun getGrowAchievements(){
        CoroutineLauncher.launchWithDefaults(
            viewModelScope,
            null,
            null,
            ProgressLoadAction(this, null, 1),
            3
        )
    }
}
