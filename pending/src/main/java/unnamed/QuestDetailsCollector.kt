/*
 * Runs one of three flow collections against the activity's view models, chosen by caseIndex: 0
 * collects cohort events, 1 collects profile state, and any other value collects UI events; the
 * scope argument is never used.
 */
package unnamed

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public class QuestDetailsCollector(private val activity: QuestDetailsComposeActivity, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                activity.changeCohortViewModel.cohortEvents.collectLatest(CohortCollector(activity, 0))
                // collectLatest should not return normally here, so a normal return is turned into
                // an error. Cancelling the coroutine still ends it through cancellation instead.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            1 -> activity.profileViewModel.profileState.collect(ProfileCollector2(activity))
            else -> {
                activity.viewModel.uiEvents.collectLatest(CohortCollector(activity, 1))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
