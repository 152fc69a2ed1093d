/*
 * Runs a quest consumption step for one item, chosen by mode. Mode 0 updates lesson tabs through
 * the repository and discards any failure; every other mode launches that mode-0 step in scope,
 * then collects the filtered quest flow and the mapped flow from deleteQuest, in that order, each
 * with a CollectorLambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestConsumptionCoroutine(
    private val repositoryHolder: QuestConsumptionViewModel,
    private val itemId: Int,
    private val ids: Pair<String, String>?,
    private val mode: Int,
) {
     suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            runCatching {
                repositoryHolder.questConsumptionRepository.updateLessonTabs(itemId, ids)
            }
        } else {
            scope.launch { QuestConsumptionCoroutine(repositoryHolder, itemId, ids, 0).invoke(this) }
            val questFlow = repositoryHolder.getFilteredQuestUseCase(itemId, null, null)
            FlowUtils.collect(questFlow, CollectorLambda(1, repositoryHolder, null))
            val questUpdates = repositoryHolder.questConsumptionRepository.deleteQuest(itemId)
            val mappedFlow = FlowUtils.transform(questUpdates, LambdaDispatcher8(7))
            FlowUtils.collect(mappedFlow, CollectorLambda(2, repositoryHolder, null))
        }
    }
}
