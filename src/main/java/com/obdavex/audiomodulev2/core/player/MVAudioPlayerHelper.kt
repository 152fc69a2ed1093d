/*
 * Pairs a primary player with an ambient player and keeps the ambient one in step by listening to
 * the primary player's play, end and error callbacks. The listener is attached once in init and
 * detached in releasePlayer, so sync only covers the player instance present at construction. The
 * stored MVMediaItem decides whether the helper is in mixer mode. That mode in turn decides
 * whether downloads, offline checks and download pausing include the ambient item or only the
 * primary one. Volume balance splits one level between the two players.
 */
package com.obdavex.audiomodulev2.core.player

import androidx.annotation.OptIn
import androidx.media3.cast.CastPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.audiomodulev2.core.controller.LoadErrorInfo
import com.obdavex.audiomodulev2.core.player.manager.AmbientPlayerManager
import com.obdavex.audiomodulev2.core.player.manager.PrimaryPlayerManager
import com.obdavex.audiomodulev2.core.stratergy.MVAudioDownloadManager
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import com.obdavex.audiomodulev2.core.util.toAmbientMediaItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
class MVAudioPlayerHelper internal constructor(
    private val primaryPlayerManager: PrimaryPlayerManager,
    private val ambientPlayerManager: AmbientPlayerManager,
    private val downloadManager: MVAudioDownloadManager,
    private val logger: MVAudioPlayerLogger
) : Player.Listener {

    /**
     * Set only through playAmbientMedia, which onAmbientMediaChanged also calls, and cleared by
     * clearCurrentMedia and releasePlayer; its isMixerMode result gates every ambient-aware branch
     * below.
     */
    private var _currentMVMediaItem: MVMediaItem? = null
    val currentMVMediaItem get() = _currentMVMediaItem

    /**
     * Uses a safe call, so if the manager has no player instance yet, no listener is added and
     * none of the auto-sync callbacks ever fire.
     */
    init {
        // Add listener to the primary player for automatic sync
        primaryPlayerManager.getPlayerInstance()?.addListener(this)
    }

    fun clearCurrentMedia() {
        _currentMVMediaItem = null
        logger.logMessage("Cleared current MVMediaItem")
    }

    val player: ExoPlayer? get() = primaryPlayerManager.localPlayer
    val castPlayer: CastPlayer? get() = primaryPlayerManager.castPlayer

    /**
     * Holds no state of its own; reads and writes go straight to the primary manager's callback.
     */
    var onLoadError: ((LoadErrorInfo) -> Unit)?
        get() = primaryPlayerManager.onLoadError
        set(value) {
            primaryPlayerManager.onLoadError = value
        }

    fun hasAmbientMedia(): Boolean = ambientPlayerManager.getCurrentMediaItem() != null

    /**
     * Mixer mode only counts when an ambient item is actually loaded; otherwise only the primary
     * item downloads, and with no primary item the caller gets a flow that emits a single 0f.
     */
    fun downloadCurrentMedia(): Flow<Float> {
        val primaryMediaItem = primaryPlayerManager.getCurrentMediaItem()
        val mvMediaItem = _currentMVMediaItem

        return if (mvMediaItem?.isMixerMode() == true && hasAmbientMedia()) {
            downloadBothMedia()
        } else {
            primaryMediaItem?.let {
                downloadManager.download(
                    mediaId = it.mediaId,
                    mediaUri = it.localConfiguration?.uri
                )
            } ?: flow { emit(0f) }
        }
    }

    /**
     * A missing media item counts as not available, so in mixer mode a null ambient item makes the
     * whole result false even if the primary is stored.
     */
    suspend fun isMediaAvailableOffline(): Boolean {
        val primaryMediaItem = primaryPlayerManager.getCurrentMediaItem()
        val mvMediaItem = _currentMVMediaItem

        val isPrimaryAvailable = primaryMediaItem?.let {
            downloadManager.isMediaAvailableOffline(it.mediaId)
        } ?: false

        return if (mvMediaItem?.isMixerMode() == true && hasAmbientMedia()) {
            val isAmbientAvailable = ambientPlayerManager.getCurrentMediaItem()?.let {
                downloadManager.isMediaAvailableOffline(it.mediaId)
            } ?: false
            isPrimaryAvailable && isAmbientAvailable
        } else {
            isPrimaryAvailable
        }
    }

    /**
     * Collects both download flows at the same time and emits their plain average after every
     * update. For example, primary 0.8 and ambient 0.2 emit 0.5. Until one side reports, it counts
     * as 0, so a finished primary alone shows 0.5.
     */
    private fun downloadBothMedia(): Flow<Float> = channelFlow {
        val primaryMediaItem = primaryPlayerManager.getCurrentMediaItem()
        val ambientMediaItem = ambientPlayerManager.getCurrentMediaItem()

        if (primaryMediaItem == null || ambientMediaItem == null) {
            logger.logMessage("Cannot download mixer media: one or both media items are null")
            // The collector receives one 0f value and the flow then completes without starting any
            // download.
            trySend(0f)
            return@channelFlow
        }

        logger.logMessage("Starting download for MIXER mode: primary=${primaryMediaItem.mediaId}, ambient=${ambientMediaItem.mediaId}")

        val primaryDownload = downloadManager.download(
            mediaId = primaryMediaItem.mediaId,
            mediaUri = primaryMediaItem.localConfiguration?.uri
        )

        val ambientDownload = downloadManager.download(
            mediaId = ambientMediaItem.mediaId,
            mediaUri = ambientMediaItem.localConfiguration?.uri
        )

        var primaryProgress = 0f
        var ambientProgress = 0f

        // Any non-cancellation failure from either download is only logged; the flow still
        // completes normally with the last averaged value, so a failure appears as stalled
        // progress rather than as an error.
        try {
            // coroutineScope waits for both launched collectors, so the final emission below comes
            // only after both downloads finish or one fails.
            coroutineScope {
                val primaryJob = launch {
                    primaryDownload.collect { progress ->
                        primaryProgress = progress
                        val combinedProgress = (primaryProgress + ambientProgress) / 2f
                        trySend(combinedProgress)
                        logger.logMessage("Primary: $primaryProgress, Ambient: $ambientProgress, Combined: $combinedProgress")
                    }
                }

                val ambientJob = launch {
                    ambientDownload.collect { progress ->
                        ambientProgress = progress
                        val combinedProgress = (primaryProgress + ambientProgress) / 2f
                        trySend(combinedProgress)
                        logger.logMessage("Primary: $primaryProgress, Ambient: $ambientProgress, Combined: $combinedProgress")
                    }
                }

                primaryJob.join()
                ambientJob.join()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a collector that stops collecting actually stops
            // both downloads instead of falling through to the final emission.
            if (e is CancellationException) throw e
            logger.logMessage("Download failed: ${e.message}")
        }

        // Emits the average again after both jobs end, so the last value seen reflects the final
        // state of both sides.
        val finalProgress = (primaryProgress + ambientProgress) / 2f
        trySend(finalProgress)
        logger.logMessage("MIXER mode download completed. Final progress: $finalProgress")
    }

    /**
     * The primary download is paused whenever a primary item exists, while the ambient download is
     * paused only under the same mixer-mode test used for downloading.
     */
    fun pauseCurrentMediaDownload() {
        val mediaItem = primaryPlayerManager.getCurrentMediaItem()
        val mvMediaItem = _currentMVMediaItem

        mediaItem?.let {
            downloadManager.pauseDownload(it.mediaId)
            logger.logMessage("Paused primary media download: ${it.mediaId}")
        }

        if (mvMediaItem?.isMixerMode() == true && hasAmbientMedia()) {
            ambientPlayerManager.getCurrentMediaItem()?.let {
                downloadManager.pauseDownload(it.mediaId)
                logger.logMessage("Paused ambient media download: ${it.mediaId}")
            }
        }
    }

    /**
     * The listener is removed first, so later callbacks from the primary player no longer reach
     * this helper while its ambient manager is being released.
     */
    fun releasePlayer() {
        primaryPlayerManager.getPlayerInstance()?.removeListener(this)
        _currentMVMediaItem = null
        primaryPlayerManager.release()
        ambientPlayerManager.release()
    }

    /**
     * A null item is allowed: it clears the stored item and plays nothing. A non-null item that
     * fails isValid throws instead. By default the ambient item is loaded and then held paused.
     */
    fun playAmbientMedia(
        mvMediaItem: MVMediaItem?,
        isPause: Boolean = true
    ) {
        if (mvMediaItem != null && !mvMediaItem.isValid()) {
            throw NullPointerException("The video URL and video ID should not be empty or null.")
        }
        // Stored before conversion, so mixer-mode checks see the new item even if
        // toAmbientMediaItem yields null and nothing plays.
        _currentMVMediaItem = mvMediaItem
        mvMediaItem?.toAmbientMediaItem()?.let { mediaItem ->
            ambientPlayerManager.play(mediaItem)
            ambientPlayerManager.pause(isPause)
        }
    }

    /**
     * Balance is the primary share, clamped to 0..1, and the ambient player gets the remainder.
     * For example, 0.7 gives primary 0.7 and ambient 0.3, and 1.5 gives 1.0 and 0.0. With no
     * ambient item the primary is reset to full volume and false is returned.
     */
    fun setVolumeBalance(balance: Float): Boolean {
        if (!hasAmbientMedia()) {
            primaryPlayerManager.setVolume(1f)
            logger.logMessage("No Ambient media - primary at full volume")
            return false
        }

        val primaryVolume = balance.coerceIn(0f, 1f)
        val ambientVolume = 1f - primaryVolume

        primaryPlayerManager.setVolume(primaryVolume)
        ambientPlayerManager.setVolume(ambientVolume)

        logger.logMessage("Volume balance set: Primary=$primaryVolume, Ambient=$ambientVolume")
        return true
    }

    /**
     * Unlike the default call, this starts the new ambient item playing straight away.
     */
    fun onAmbientMediaChanged(mediaItem: MVMediaItem?) {
        playAmbientMedia(
            mvMediaItem = mediaItem,
            isPause = false
        )
    }

    fun switchToLocalPlayer() = primaryPlayerManager.switchToLocal()
    fun switchToCastPlayer() = primaryPlayerManager.switchToCast()

    /**
     * These values come from the primary manager, so they follow whichever player it currently
     * uses.
     */
    val localPlayerCurrentPosition: Long get() = primaryPlayerManager.getCurrentPosition()
    val localPlayerDuration: Long get() = primaryPlayerManager.getDuration()
    val ambientMediaId: String? get() = ambientPlayerManager.getCurrentMediaItem()?.mediaId

    /**
     * Mirrors the primary player's play intent onto the ambient player, and does nothing when no
     * ambient item is loaded.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)

        if (!hasAmbientMedia()) return

        if (playWhenReady) {
            ambientPlayerManager.pause(false)
            logger.logMessage("Primary playing → Ambient resumed (auto-sync)")
        } else {
            ambientPlayerManager.pause(true)
            logger.logMessage("Primary paused → Ambient paused (auto-sync)")
        }
    }

    /**
     * Only the ended state is handled here, and it pauses the ambient player without checking
     * whether an ambient item exists.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        if (playbackState == Player.STATE_ENDED) {
            ambientPlayerManager.pause(true)
            logger.logMessage("Primary ended → Ambient paused (auto-sync)")
        }
    }

    /**
     * The error is always logged; the ambient player is paused only if an ambient item is loaded.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        logger.logError(error)
        if (!hasAmbientMedia()) return
        ambientPlayerManager.pause(true)
        logger.logMessage("Primary error → Ambient stopped (auto-sync)")
    }

}
