/*
 * Starts three independent loads in init: achievements, the past-streaks report, then growth
 * progress. Each runs in its own viewModelScope coroutine through ProgressLoadAction, with codes
 * 0, 2 and 1. The action receives the view model itself, which gives it access to the three state
 * flows; these start as Loading and default states, and only achievementsState is exposed
 * read-only as achievements.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthViewModel @Inject constructor(
    val growthProgressUseCase: GetCurrentGrowthProgressUseCase,
    val pastStreaksReportUseCase: ProgressHolder,
    val achievementsUseCase: ProgressRepositoryHolder
) : ViewModel() {

    val growthLoadingState = MutableStateFlow<MVResult<CurrentGrowthProgressModel>>(MVResult.Loading())
    val reportState = MutableStateFlow(PastStreaksReportState())
    val achievementsState = MutableStateFlow(CurrentAchievementsState())

    val achievements = achievementsState.asStateFlow()

    init {
        getGrowAchievements()
        getPastStreaksReport()
        getGrowthProgress()
    }

    private fun getGrowthProgress() {
        viewModelScope.launch {
            // Each launch is a separate coroutine, so the three loads may finish in any order; all
            // are cancelled when the view model is cleared.
            ProgressLoadAction(1, this@GrowthViewModel)(this)
        }
    }

    private fun getPastStreaksReport(){
        viewModelScope.launch {
            ProgressLoadAction(2, this@GrowthViewModel)(this)
        }
    }

    private fun getGrowAchievements(){
        viewModelScope.launch {
            ProgressLoadAction(0, this@GrowthViewModel)(this)
        }
    }
}
