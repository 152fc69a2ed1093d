/*
 * Publishes a possibly missing quest to the view model's questResult, wrapping a present quest in
 * a Success and replacing a null one with an Empty result; the scope argument is not used.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.coroutines.CoroutineScope

class QuestResultSuspendLambda(
    private val quest: Quest?,
    private val changeCohortViewModel: ChangeCohortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (quest != null) {
            changeCohortViewModel.questResult.value = MVResult.Success(quest)
        } else {
            // No quest available: publish an empty result carrying a default quest
            changeCohortViewModel.questResult.value = MVResult.Empty(Quest())
        }
    }
}
