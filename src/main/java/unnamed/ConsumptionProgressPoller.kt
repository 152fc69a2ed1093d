/*
 * Polls download progress once per second: each run launches loadDownloadProgress for the current
 * page in the view model's scope, then reposts itself on the activity's handler.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlinx.coroutines.launch

internal class ConsumptionProgressPoller(
    private val activity: QuestConsumptionActivity
) : Runnable {
    override fun run() {
        val viewModel = activity.consumptionViewModel
        // Uses "0" as the page id when there is no page or no id.
        val pageId = activity.page?.id?.toString() ?: "0"
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.loadDownloadProgress(pageId)
        }

        // Keeps polling for as long as the activity holds a handler
        activity.downloadProgressHandler?.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
    }

    private companion object {
        const val PROGRESS_UPDATE_INTERVAL_MS = 1000L
    }
}
