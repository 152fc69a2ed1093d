/*
 * Runs the audio playback service and sends asset-played tracking events through
 * TrackingV2Repository on a background coroutine scope. updatePlaybackPos skips incomplete data
 * and sends at most one event per 30 seconds of position change. An ACTION_TRACKING session
 * command stores the tracking context and asset id in fields, then sends an event with the
 * player's current position. onDestroy cancels the scope that runs every send.
 */
package com.obdavex.mva.audio.service

import android.os.Bundle
import androidx.media3.session.SessionCommand
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppLogger

@AndroidEntryPoint
class MVAudioPlayerPlayBackService : Hilt_MVAudioPlayerPlayBackService() {

    @Inject
    lateinit var trackingRepo: TrackingV2Repository

    var trackingV2ContextId: Int = -1
    var trackingV2ContextName: String = ""
    var mediaId: String = ""
    /**
     * Position in milliseconds of the last event sent by updatePlaybackPos; only that method reads
     * or writes it.
     */
    private var lastLoggedPos = 0L
    /**
     * SupervisorJob keeps one failed tracking call from cancelling the scope and the sends after
     * it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun updatePlaybackPos(
        mediaId: String,
        position: Long,
        duration: Long,
        trackingContextId: Int,
        trackingContextName: String,
    ) {
        try {
            if (
                mediaId.isEmpty() ||
                position == 0L ||
                duration == 0L ||
                trackingContextId == 0 ||
                trackingContextName.isEmpty()
            ) return

            // sends the event only once the position moved at least 30 seconds since the last one
            if (abs(position - lastLoggedPos) < 30000) return

            // Set before the launch, so the next check measures from this position even if the
            // send fails; with lastLoggedPos 31000, 45000 is skipped, while 61000 or a seek back
            // to 1000 is sent.
            lastLoggedPos = position
            serviceScope.launch {
                trackingRepo.trackAssetPlayed(
                    trackingContextId = trackingContextId,
                    trackingContextName = trackingContextName,
                    totalDuration = duration,
                    currentDuration = position,
                    objectId = mediaId
                )
            }
        } catch (ex: Exception) {
            ex.message?.let {
                if (it.isEmpty()) return@let
                AppLogger.getInstance().log(it)
            }
        }
    }

    override fun onCustomCommandReceived(customCommand: SessionCommand, args: Bundle) {
        if (customCommand.customAction == "ACTION_TRACKING") {
            if (
                !args.containsKey("TRACKING_V2_CONTEXT_ID") ||
                    !args.containsKey("TRACKING_V2_CONTEXT_NAME")
            ) return

            trackingV2ContextId = args.getInt("TRACKING_V2_CONTEXT_ID")
            trackingV2ContextName = args.getString("TRACKING_V2_CONTEXT_NAME") ?: ""
            // The asset id is optional in the bundle; when it is absent, the context fields are
            // still updated but nothing is sent.
            mediaId = args.getString("TRACKING_V2_ASSET_ID") ?: ""
            if (mediaId.isEmpty()) return

            serviceScope.launch {
                val (position, duration) = getCurrentPlayerPositions()
                trackingRepo.trackAssetPlayed(
                    trackingContextId = trackingV2ContextId,
                    trackingContextName = trackingV2ContextName,
                    totalDuration = duration,
                    currentDuration = position,
                    objectId = mediaId
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that pending tracking sends stop with the service.
        serviceScope.cancel()
        super.onDestroy()
    }
}
