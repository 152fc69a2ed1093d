/*
 * Runs a polling loop for a loaded masterclass. On each pass it checks whether the player is
 * playing, records the current position and launches attendee-status updates once playback passes
 * its thresholds. It also starts or stops a position job to match the playing state. Each status
 * update and the missing-duration warning are guarded by compareAndSet on a view-model flag, so
 * each launches only when its flag flips from false to true.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.masterclass.domain.model.AttendeeStatus
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns at once when no masterclass is loaded; otherwise it loops until bt3.e(this) returns
 * false.
 */
private suspend fun at3.playbackTracking(
    activity: MasterclassActivity,
    viewState: State<MasterclassUiState>
) {
    if (viewState.value.masterclass == null) return
    while (true) {
        if (!bt3.e(this)) break
        val isPlaying = activity.playerViewModel.isPlaying()
        if (isPlaying) {
            val viewModel = activity.viewModel
            val currentPositionMs = activity.playerViewModel.currentPositionMs
            viewModel.lastPositionMs = currentPositionMs
            val id = viewModel.masterclassId
            if (id != null) {
                // SHOWED_UP is sent once the position passes three minutes (180,000 ms) and
                // hasShowedUp is false. compareAndSet is evaluated last, so the flag is claimed
                // only when the other conditions hold.
                val showedUpThresholdMs = 180_000L
                if (currentPositionMs > showedUpThresholdMs &&
                    !viewModel.hasShowedUp &&
                    viewModel.showedUpTracked.compareAndSet(false, true)
                ) {
                    r43.A(
                        viewModel.viewModelScope,
                        viewModel.dispatcher,
                        null,
                        CoroutineActionLambda(
                            PlaybackTrackingLambda(viewModel, 0),
                            viewModel,
                            id,
                            AttendeeStatus.SHOWED_UP,
                            null
                        ),
                        2
                    )
                }
                val masterclass = viewModel.uiState.value.masterclass
                val videoAssetDurationSeconds = masterclass?.videoAsset?.duration
                // Without a duration the half-way point cannot be computed, so SAW_DROPDOWN is
                // never sent and the warning is logged once.
                if (videoAssetDurationSeconds == null) {
                    if (viewModel.missingDurationLogged.compareAndSet(false, true)) {
                        AppLogger.w(
                            "Masterclass: videoAsset.duration is null; saw_dropdown tracking suppressed for $id"
                        )
                    }
                } else {
                    // The duration is in seconds. For example, 600 s gives 600,000 ms and a
                    // threshold of 300,000 ms, so SAW_DROPDOWN fires past five minutes. A zero
                    // duration is excluded by the > 0.0 check.
                    val videoAssetDurationMs = videoAssetDurationSeconds * 1000.0
                    val thresholdMs = videoAssetDurationMs * 0.5
                    if (videoAssetDurationMs > 0.0 &&
                        currentPositionMs > thresholdMs &&
                        !viewModel.hasSawDropdown &&
                        viewModel.sawDropdownTracked.compareAndSet(false, true)
                    ) {
                        r43.A(
                            viewModel.viewModelScope,
                            viewModel.dispatcher,
                            null,
                            CoroutineActionLambda(
                                PlaybackTrackingLambda(viewModel, 1),
                                viewModel,
                                id,
                                AttendeeStatus.SAW_DROPDOWN,
                                null
                            ),
                            2
                        )
                    }
                }
            }
        }
        val playbackViewModel = activity.viewModel
        if (isPlaying) {
            // The lock keeps two concurrent callers from both seeing a null positionJob and each
            // launching a job.
            synchronized(playbackViewModel) {
                if (playbackViewModel.positionJob == null) {
                    playbackViewModel.positionJob = r43.A(
                        playbackViewModel.viewModelScope,
                        playbackViewModel.dispatcher,
                        null,
                        PositionJobLambda(playbackViewModel, null),
                        2
                    )
                }
            }
        } else {
            // While not playing, stopPositionJob is called on every pass of the loop.
            playbackViewModel.stopPositionJob()
        }
        // The loop's pace is set by this one-second duration passed to pt4.c.
        val animationDuration = 1000L.toDuration(DurationUnit.MILLISECONDS)
        pt4.c(animationDuration)
    }
}
