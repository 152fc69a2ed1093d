/*
 * Handles values emitted by flows watched from QuestConsumptionActivity, with kind choosing how
 * each value is cast and handled. Kind 0 starts an offline download fetch for a meditation, 1
 * processes a page-completion response, 2 passes on an auto-enroll response, 3 marks a download
 * finished, and any other kind updates download progress. Each value must have the type its kind
 * expects, or the cast throws.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.models.DownloadProgress
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlinx.coroutines.launch

class QuestConsumptionFlowCollector2(
    private val activity: QuestConsumptionActivity,
    private val kind: Int,
) : FlowCollector7 {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Fetches the offline download of the selected meditation
                val mixerState = value as MixerState
                // mediaPair holds the chosen media first and the full media list second; the List
                // cast checks only the outer type, not the elements.
                val (media, listOfMedia) = mixerState.mediaPair.first as OVMedia to mixerState.mediaPair.second as List<OVMedia>
                with(activity.offlineMeditationsViewModel) {
                    val mediaId = media.id.toString()
                    // The callback captures both media and the list and is handed to
                    // fetchDownload, which decides when onMeditationDownloadCompleted runs.
                    val onCompleted = { activity.onMeditationDownloadCompleted(media, listOfMedia) }
                    // launch returns at once, so emit does not wait for the fetch, which runs in
                    // the view model's scope on its dispatcher.
                    viewModelScope.launch(dispatcher) {
                        fetchDownload(mediaId, onCompleted)
                    }
                }
            }

            1 -> {
                // LessonConsumption page marked as completed
                val response = value as MarkPageCompletedModel
                with(activity) {
                    // Responses that arrive while the next lesson's autoplay refresh is running
                    // are dropped with no state change.
                    if (isAutoplayNextLessonRefreshInProgress) {
                        return@with
                    }

                    // Unsuccessful responses change nothing; on success the page is marked
                    // completed before isQuestCompleted runs and before the completion screen
                    // opens with it.
                    if (response.successful) {
                        achievements = response.achievements
                        page = page?.copy(isCompleted = true)
                        val isQuestCompleted = isQuestCompleted()
                        openLessonCompletionActivity(
                            this@with,
                            quest,
                            page,
                            quest?.categories ?: emptyList(),
                            isQuestCompleted
                        )
                        trackQuestPageCompleted()
                        // The quest event is tracked after the page event, and only when the quest
                        // counts as completed.
                        if (isQuestCompleted) {
                            trackQuestCompleted()
                        }
                    }
                }
            }

            2 -> {
                // Auto-enroll response
                activity.handleAutoEnrollResponse(value as AutoEnrollResponse)
            }

            3 -> {
                // Download completed
                (value as Unit).also { activity.setDownloadCompletedStatus() }
            }

            else -> {
                // Download progress update
                val downloadProgress = value as DownloadProgress
                activity.updateFileDownloadProgress(downloadProgress)
            }
        }
    }
}
