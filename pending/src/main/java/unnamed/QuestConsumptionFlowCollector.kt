/*
 * Subscribes a QuestConsumptionFragment to one of three view-model flows chosen by kind, passing
 * each emission to its matching fragment handler; collectLatest cancels a still-running handler
 * when a newer value arrives.
 */
package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine collector for QuestConsumption flows
 *
 * @property kind 0=uiState, 1=navigationState, any other value=streaks
 */
class QuestConsumptionFlowCollector(
    private val kind: Int,
    private val fragment: QuestConsumptionFragment
) {
    /**
     * The Nothing return means this call never returns normally: it suspends until the calling
     * coroutine is cancelled, or it ends by throwing.
     */
    suspend fun collect(): Nothing {
        when (kind) {
            0 -> fragment.mViewModel.uiState.collectLatest { fragment.onUIStateUpdated(it) }
            1 -> fragment.mViewModel.navigationState.collectLatest { fragment.onNavigationStateUpdated(it) }
            else -> fragment.streaksViewModel.streaks.collectLatest { fragment.streaksUiStateUpdated(it) }
        }
        // Runs only if the chosen flow completes.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
