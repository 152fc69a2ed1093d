/*
 * Reacts to a visibility change of a nudge. When case is 0 the view model is cast to
 * MeditationViewModel2, and any other value casts it to ProgramsViewModel, so a mismatched pair
 * throws ClassCastException. Each branch reads the MonthlyEveUser entry from a feature flag
 * payload, fetches a description, stores it with the returning-user flag in state, and then
 * records a nudge impression once, guarded by its view model's flags.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow
import kotlinx.coroutines.flow.update

class NudgeVisibilityLambda(
    private val viewModel: ViewModel,
    private val case: Int
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        when (case) {
            0 -> meditationNudge(viewModel as MeditationViewModel2, isVisible)
            else -> programsNudge(viewModel as ProgramsViewModel, isVisible)
        }
    }

    private suspend fun meditationNudge(viewModel: MeditationViewModel2, isVisible: Boolean) {
        // Nothing happens while the nudge is hidden or isActive is set.
        if (!isVisible || viewModel.isActive.get()) return

        val flags = viewModel.amplitude.getFeatureFlagPayload("inv-android-meditations-page-nudge")
        // A missing payload or a non-Boolean value yields null. The negated value passed on is
        // then null too, and state stores false.
        val isEveUserReturning = flags?.get("MonthlyEveUser") as? Boolean?
        val andReturning = isEveUserReturning?.not()
        val description =
            viewModel.nudgeProvider.getDescription(null, andReturning) as String

        viewModel.mutableState.update {
            it.copy(
                nudgeDescription = description,
                nudgeIsReturningUser = isEveUserReturning ?: false
            )
        }

        // compareAndSet(false, true) lets the impression fire only once isLoaded is true, and at
        // most once while isRefreshing stays true.
        if (viewModel.isLoaded.get() && viewModel.isRefreshing.compareAndSet(false, true)) {
            EveEntryHelper.trackEveNudgeViewed(viewModel.analytics)
        }

    }

    private suspend fun programsNudge(viewModel: ProgramsViewModel, isVisible: Boolean) {
        if (!isVisible) return
        // A non-null description means the nudge was already filled, so repeated visibility does
        // not fetch again.
        if (viewModel.state.value.nudgeDescription != null) return

        val flags =
            viewModel.amplitudeHelper.getFeatureFlagPayload("inv-android-programs-page-nudge")
        val isEveUserReturning = flags?.get("MonthlyEveUser") as? Boolean?
        val andReturning = isEveUserReturning?.not()
        // The result must be a String, or the cast throws.
        val description = viewModel.nudgeUseCase.sendPostConsumption(
            flow = EvePostConsumptionFlow.PROGRAM,
            returningEveUser = andReturning,
        ) as String

        viewModel.state.update {
            it.copy(
                nudgeDescription = description,
                nudgeIsReturningUser = isEveUserReturning ?: false
            )
        }

        // The impression is tracked only after quests load. coursesLoaded is set first, so later
        // calls skip tracking.
        if (viewModel.questsLoaded && !viewModel.coursesLoaded) {
            viewModel.coursesLoaded = true
            viewModel.eveAnalyticsTracker.trackNudgeShown()
        }
    }

}
