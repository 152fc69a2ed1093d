/*
 * Reports listening progress from a music playback service to a tracking repository. Playback
 * state changes start or stop a progress updater. Its callback reads the media id, context and
 * player position from the LocalPlayback, and sends a tracking event on an IO coroutine once the
 * position is at least 30 seconds from the last logged one. onDestroy cancels the scope, so
 * pending reports end with the service.
 */
package com.obdavex.mva.series.mediaconsumption.controller

import audio.AudioModuleHolder
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.utils.TrackingV2Utils
import com.obdavex.uamp.controller.LocalPlayback
import com.obdavex.uamp.controller.ProgressUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class MusicServiceImpl : Hilt_MusicServiceImpl() {

    @Inject
    lateinit var trackingRepo: TrackingV2Repository

    /**
     * With a SupervisorJob, one failed report coroutine does not cancel the others in the scope.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    private val progressUpdater = ProgressUpdater { updatePlaybackEvent() }
    /**
     * This is the player position of the last report, in milliseconds. Because it starts at 0, the
     * first report needs a position of at least 30000.
     */
    private var lastLoggedPos = 0

    private fun getRawMediaId(): String {
        // The media id may carry extra parts separated by '|'; the first part is used when it is not blank
        val raw = (mPlayback as LocalPlayback).currentMediaId
        val first = raw.split('|').firstOrNull()
        // For example, "123|abc" gives "123", while "|abc" has a blank first part and returns the
        // whole id.
        return if (first != null && !first.isBlank()) first else (mPlayback as LocalPlayback).currentMediaId
    }

    private fun updatePlaybackEvent() {
        // Logs only while audio is enabled and all asset signals are present
        val contextId = (mPlayback as LocalPlayback).mediaContext.first ?: 0
        val contextName = (mPlayback as LocalPlayback).mediaContext.second ?: ""
        val assetId = getRawMediaId()
        val durationMs = (mPlayback as LocalPlayback).player?.duration?.toLong() ?: 0L
        val progressMs = (mPlayback as LocalPlayback).player?.currentPosition ?: 0

        val audioEnabled = AudioModuleHolder.getInstance().isAudioEnabled()
        // Any zero or empty value skips the tick, so position 0 is never reported.
        val assetsValid =
                assetId.isNotEmpty() &&
                        progressMs != 0 &&
                        durationMs != 0L &&
                        contextId != 0 &&
                        contextName.isNotEmpty()

        val currentPos = progressMs
        // With lastLoggedPos 30000, a position of 59000 differs by 29000 and is skipped, while
        // 61000 logs. Because the check uses abs, seeking back 30 s also logs.
        val shouldLog =
                audioEnabled && assetsValid && abs(currentPos - lastLoggedPos) >= 30_000 // 30s threshold

        if (shouldLog) {
            // This is set before launching, so the next ticks measure from here even if tracking
            // fails.
            lastLoggedPos = currentPos
            serviceScope.launch(Dispatchers.IO) {
                val contextMap = TrackingV2Utils.getContextMap(contextId, contextName)
                contextMap.putAll(
                        TrackingV2Utils.getAssetsPlayedMap(
                                durationMs, // duration
                                progressMs, // position
                                assetId
                        )
                )
                // A failure from track is swallowed and that report is not retried.
                runCatching { trackingRepo.track(contextMap) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        serviceJob.cancel()
        super.onDestroy()
    }

    override fun onPlaybackStatusChanged(state: Int) {
        super.onPlaybackStatusChanged(state)
        if (state == android.media.session.PlaybackState.STATE_PLAYING) {
            // Start ticking progress while playing
            progressUpdater.start()
        } else {
            // Stop ticking for paused/stopped/buffered/etc.
            progressUpdater.stop()
        }
    }
}
