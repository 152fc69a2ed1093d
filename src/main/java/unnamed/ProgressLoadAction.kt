/*
 * Loads one kind of progress data by collecting a repository flow into a GrowthCollector that
 * writes the results back into the given view model. The collector's tag follows the branch taken:
 * 0, 1, or 2 for every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.StreakSinceEnum as ReportPeriod

// kind 0 loads the current achievements, 1 the growth progress, anything else the past streaks report
public class ProgressLoadAction(public val kind: Int, public val viewModel: GrowthViewModel) {
    /**
     * Suspends until the chosen flow completes, because collect returns only then.
     */
    public suspend operator fun invoke(viewModelScope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The loading flag is set before collection starts; the growth branch sets no
                // loading flag.
                viewModel.achievementsState.update { it.copy(loading = true) }
                viewModel.achievementsUseCase.progressRepository.getCurrentAchievements()
                    .collect(GrowthCollector(viewModel, 0))
            }

            1 -> {
                viewModel.growthProgressUseCase.progressRepository.getCurrentGrowthProgress(StreakType.MEDITATION_AND_LESSON)
                    .collect(GrowthCollector(viewModel, 1))
            }

            else -> {
                // For example, kind 7 ends here and requests the report from the beginning of last
                // month.
                viewModel.reportState.update { it.copy(loading = true) }
                viewModel.pastStreaksReportUseCase.progressRepository.getPastStreaksReport(
                    StreakType.MEDITATION_AND_LESSON,
                    ReportPeriod.BEGINNING_OF_LAST_MONTH,
                ).collect(GrowthCollector(viewModel, 2))
            }
        }
    }
}
