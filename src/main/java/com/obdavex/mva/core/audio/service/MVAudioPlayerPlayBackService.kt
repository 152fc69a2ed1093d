/*
 * Media session service that reports listening progress: an ACTION_TRACKING custom command stores
 * the tracking context and asset id, then starts a loop that reads the player position and
 * duration every 30 seconds. Each reading goes to updatePlaybackPos, which sends a tracking event
 * through the injected repository only once the position has moved 30 seconds or more from the
 * last reported one. All of this work runs in serviceScope on the main dispatcher, and onDestroy
 * cancels that scope.
 */
package com.obdavex.mva.core.audio.service

import androidx.media3.session.SessionCommand
import android.os.Bundle
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TrackingV2Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MVAudioPlayerPlayBackService : Hilt_MVAudioPlayerPlayBackService() {
  @Inject
  lateinit var trackingRepo: TrackingV2Repository

  private val serviceScope: CoroutineScope

  private var lastLoggedPos: Long = 0L
  private var trackingV2ContextName: String = ""
  private var trackingV2ContextId: Int = -1
  private var mediaId: String = ""
  private var trackingJob: Job? = null

  init {
    // SupervisorJob keeps one failed tracking coroutine from cancelling the loop or the other
    // launches.
    serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  }

  private fun updatePlaybackPos(
    mediaId: String,
    pos: Long,
    duration: Long,
    trackingContextId: Int,
    trackingContextName: String
  ) {
    try {
      // A zero position, duration or context id, or an empty asset id or name, drops the report
      // and leaves lastLoggedPos unchanged.
      if (mediaId.isEmpty()
        || pos == 0L
        || duration == 0L
        || trackingContextId == 0
        || trackingContextName.isEmpty()
      ) {
        return
      }

      // Example: with lastLoggedPos 0, pos 30000 gives delta 30000, so the position is reported
      // and 30000 is stored; a later pos of 45000 gives 15000 and is skipped; abs makes a backward
      // seek of 30 s report as well.
      val delta = abs(pos - lastLoggedPos)

      // Track only once the position has moved by at least 30 seconds
      if (delta >= 30000L) {
        lastLoggedPos = pos

        serviceScope.launch {
          val contextMap = TrackingV2Utils.getContextMap(
            id = trackingContextId,
            name = trackingContextName
          )
          contextMap.putAll(
            TrackingV2Utils.getAssetsPlayedMap(
              duration = duration,
              position = pos,
              assetId = mediaId
            )
          )
          // Repository failures are swallowed so that one bad call does not end the coroutine.
          runCatching {
            trackingRepo.track(contextMap)
          }
        }
      }
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics(e.message)
    }
  }

  override fun onCustomCommandReceived(
    customCommand: SessionCommand,
    args: Bundle
  ) {
    if (customCommand.customAction == "ACTION_TRACKING") {
      if (args.containsKey("TRACKING_V2_CONTEXT_ID") &&
        args.containsKey("TRACKING_V2_CONTEXT_NAME")
      ) {
        trackingV2ContextId = args.getInt("TRACKING_V2_CONTEXT_ID")
        trackingV2ContextName = args.getString("TRACKING_V2_CONTEXT_NAME").orEmpty()
        mediaId = args.getString("TRACKING_V2_ASSET_ID").orEmpty()
        // Without an asset id the method returns before the cancel below, so any earlier loop
        // keeps running.
        if (mediaId.isEmpty()) {
          return
        }
        // Report the playback position every 30 seconds while the scope is active
        trackingJob?.cancel()
        trackingJob = serviceScope.launch {
          while (isActive) {
            delay(30000L)
            val (position, duration) = getCurrentPlayerPositions()
            updatePlaybackPos(
              mediaId = mediaId,
              pos = position,
              duration = duration,
              trackingContextId = trackingV2ContextId,
              trackingContextName = trackingV2ContextName
            )
          }
        }
      }
    }
  }

  override fun onDestroy() {
    // Ends the 30 s reporting loops, which would otherwise outlive the service.
    serviceScope.cancel()
    super.onDestroy()
  }
}
