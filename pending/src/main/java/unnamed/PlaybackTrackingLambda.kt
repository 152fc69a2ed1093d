/*
 * Suspend task that runs one of five jobs chosen by stage: a palette job on a bitmap, a delayed
 * block, an ambient-sound change, a masterclass progress event or a quest completion record. The
 * private constructor holds generic slots, and each public constructor fixes the stage and fills
 * the slots it needs. The id slot changes meaning per stage: a delay in milliseconds, an ambient
 * media id, a playback position in seconds or a quest item id.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.masterclass.domain.model.Masterclass
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Suspend tasks for playback and progress tracking; stage selects the task
class PlaybackTrackingLambda private constructor(
    private val stage: Int,
    private val label: Int,
    private val id: Long,
    private val subject: Any?,
    private val payload: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stage 4 has no branch of its own, so it lands in the else branch that records quest
     * progress.
     */
    constructor(label: Int, id: Long, viewModel: QuestConsumptionViewModel) :
        this(4, label, id, null, viewModel)

    /**
     * Leaves label at 0, so stages chosen through this constructor get only id, subject and
     * payload.
     */
    constructor(stage: Int, id: Long, subject: Any?, payload: Any?) :
        this(stage, 0, id, subject, payload)

    /**
     * Stage 1: id is the delay in milliseconds before block runs.
     */
    constructor(id: Long, block: suspend (CoroutineScope) -> Unit) :
        this(1, 0, id, null, block)

    /**
     * Stage 3: label is the completed percentage and id the current position in seconds.
     */
    constructor(viewModel: MasterclassViewModel, masterclass: Masterclass, label: Int, id: Long) :
        this(3, label, id, viewModel, masterclass)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> {
                // Switches to the context oc5.a and suspends until a PaletteColorJob has run on
                // the bitmap in subject, with payload passed on as a MutableState.
                withContext(oc5.a, PaletteColorJob(subject as Bitmap, id, payload as MutableState<*>, null, 1))
            }
            1 -> {
                // Run the wrapped block after the given delay
                delay(id)
                // The wrapped block gets the same scope this lambda was invoked with.
                @Suppress("UNCHECKED_CAST")
                (payload as suspend (CoroutineScope) -> Unit).invoke(scope)
            }
            2 -> {
                // After a fixed 1000 ms wait, the media change is applied with id as a string and
                // payload cast to String.
                delay(1000L)
                val vm = subject as MVAudioPlayerViewModel
                vm.audioPlayerController.onAmbientMediaChanged(id.toString(), payload as String)

                val om = vm.observabilityManager
                // If eventRecorder is null nothing is recorded, but eventCount below is still
                // incremented.
                om.eventRecorder?.h(
                    uh0.d(
                        cca.a(zg0.LONG, "ambient.media_id"),
                        id
                    ),
                    "player.action.mixer_sound_selected"
                )
                om.eventCount.incrementAndGet()

                // Track an ambient sound only when it differs from the last tracked one
                val prev = vm.lastTrackedAmbientId
                // For example, prev 7 and id 7 skip tracking, while prev 7 and id 9 store 9 and
                // track it once.
                if (prev == null || id != prev) {
                    vm.lastTrackedAmbientId = id
                    vm.trackBackgroundPlayed(id)
                }
            }
            3 -> {
                // Report video playback progress
                val vm = subject as MasterclassViewModel
                val masterclass = payload as Masterclass
                val tracker = (vm.analytics as AnalyticsManager).getTracker()
                // A masterclass without a video asset reports an empty string as video_asset_id.
                val trackPayload: HashMap<String, Any?> = hashMapOf(
                    "webinar_id" to masterclass.id,
                    "video_asset_id" to (masterclass.videoAsset?.id ?: ""),
                    "video_asset_name" to masterclass.title,
                    "percentage_completed" to label,
                    "current_position_seconds" to id,
                    "screen_name" to "masterclass_player"
                )
                tracker.trackEvent("video_playback_progress", trackPayload)
            }
            else -> {
                // Record quest progress as completed; failures are ignored
                val vm = payload as QuestConsumptionViewModel
                // Any exception from formatting or from addTask is caught and dropped, so nothing
                // is recorded for that run.
                runCatching {
                    // The pattern writes Z as a literal, so the UTC time zone must be set before
                    // formatting for that suffix to be true.
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
                    val currentDate = dateFormat.format(Calendar.getInstance().getTime())
                    // label and id fill the second and third fields, the other numeric fields are
                    // 0, and the type is always MARK_AS_COMPLETE.
                    val progressData = QuestConsumptionProgress(
                        0,
                        label,
                        id,
                        0,
                        QuestProgressType.MARK_AS_COMPLETE,
                        currentDate
                    )
                    vm.questConsumptionRepository.addTask(progressData)
                }
            }
        }
    }
}
