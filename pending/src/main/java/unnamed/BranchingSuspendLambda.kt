/*
 * Runs one of two suspend actions chosen by mode: mode 0 emits value to refreshEvents, any other
 * mode passes it to fetchQuest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BranchingSuspendLambda(
    private val mode: Int,
    private val value: Long,
    private val instance: QuestConsumptionViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> instance.refreshEvents.emit(value)
            else -> {
                // Exceptions from the fetch are swallowed, so the call returns normally.
                try {
                    val sharedQuestsRepository = instance.questsRepository
                    sharedQuestsRepository.fetchQuest(value)
                } catch (e: Exception) {
                    // Nothing to do.
                }
            }
        }
    }
}
