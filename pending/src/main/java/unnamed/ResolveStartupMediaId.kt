/*
 * Waits up to 10 seconds for the audio player to be past initialising and either playing or
 * holding a media id. It then parses that id as a Long. On a timeout or an unusable id it logs an
 * error and finishes the activity; otherwise it stores the id, starts a session and fetches the
 * media.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

suspend fun MVUniversalAudioPlayerActivity.resolveStartupMediaId() {
  val state: MVAudioPlayerUIStates? =
      withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        mvAudioPlayerViewModel.uiState.first { s ->
          !s.isPlayerInitialising && (s.isPlaying || s.currentMediaId != null)
        }
      }
  // A non-numeric id such as "abc" gives null, and so does a player that is playing with a null
  // id. An id of "123" gives 123.
  val resolvedId = state?.currentMediaId?.toLongOrNull()
  if (resolvedId == null) {
    AppLogger.logger.error(
        "AudioPlayer: could not resolve a playable media id from the running player " +
            "(currentMediaId='${state?.currentMediaId ?: "<timed out>"}') — closing",
    )
    // The return stops the id from being stored and the fetch from starting after finish.
    finish()
    return
  }
  mediaId = resolvedId
  startOtelObservabilitySession(false)
  mediaResourceViewModel.fetchStandaloneMedia(
      mediaId = resolvedId,
      trackingProperties = trackingProperties,
      playbackTrigger = PlaybackTrigger.NOTIFICATION_RESUME,
  )
}
