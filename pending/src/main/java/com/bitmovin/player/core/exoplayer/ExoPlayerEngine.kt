/*
 * Wraps an ExoPlayer that is built once in init from injected components, and forwards the wrapper
 * interface to it. Most calls are run synchronously on the player's application looper through
 * runOnAppThread, which blocks the caller and returns the player's answer. Live-offset queries,
 * the live offset override and the enabling of video renderers run instead as suspend calls on the
 * playback looper. The engine remembers one video output at a time, plus the listener sets it has
 * registered, so that release can remove those listeners from the player before releasing it. The
 * released flag makes listener add and remove calls and the frame metadata listener setter do
 * nothing after release.
 */
package com.bitmovin.player.core.exoplayer

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import com.bitmovin.media3.common.AudioAttributes
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.bitmovin.media3.exoplayer.RendererCapabilities
import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector
import com.bitmovin.player.core.bandwidth.PlayerBandwidthMeter
import com.bitmovin.player.core.error.DelegatingExoPlaybackExceptionHandler
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.media.DispatcherProviderFactory
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.renderer.PlayerRenderersFactory
import com.bitmovin.player.core.renderer.SwitchableVideoRenderer
import com.bitmovin.player.core.scope.PlayerCoroutineScope
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Owns its ExoPlayer for the engine's whole life; the constructor arguments are used only to build
 * it, except rendererReportProcessor, which release disposes.
 */
internal class ExoPlayerEngine(
    context: Context,
    store: PlayerStore,
    coroutineScope: PlayerCoroutineScope,
    eventEmitter: EventEmitter,
    trackSelector: PlayerTrackSelector,
    loadControl: BufferLoadControl,
    analyticsCollector: ReadingPeriodAnalyticsCollector,
    private val rendererReportProcessor: RendererReportProcessor,
    renderersFactory: PlayerRenderersFactory,
    bandwidthMeter: PlayerBandwidthMeter,
    delegatingExoPlaybackExceptionHandler: DelegatingExoPlaybackExceptionHandler,
    exoPlayerConfig: ExoPlayerConfig,
) : ExoPlayerWrapper {

    /**
     * At most one of these three outputs is non-null, because each setVideo* method stores its own
     * value and nulls the other two.
     */
    private var surface: Surface? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var textureView: TextureView? = null

    /**
     * Set first in release. Checked by the listener add and remove methods and by
     * setVideoFrameMetadataListener.
     */
    private var released = false

    private val loadControl: BufferLoadControl = loadControl
    private val dispatcherProvider: PlayerComponentFactory = DispatcherProviderFactory.create()
    private val scope = coroutineScope.createMainScope()
    /**
     * The same instance is handed to the player builder and later read and changed on the playback
     * thread by the live-offset methods.
     */
    private val livePlaybackSpeedControl = dispatcherProvider.createLivePlaybackSpeedControl()

    /**
     * Lazy because both dispatchers read loopers from player. They may only be touched after
     * player is assigned in init, which the init block respects by building the player before any
     * runOnAppThread call.
     */
    private val appThreadDispatcher by lazy { createAppThreadDispatcher() }
    private val playbackThreadDispatcher by lazy { createPlaybackThreadDispatcher() }

    /**
     * Immutable sets that are replaced on each add or remove, so a loop over them in
     * detachListeners works on a snapshot. Adding the same listener twice leaves one entry.
     */
    private var analyticsListeners: Set<AnalyticsListener> = emptySet()
    private var playerListeners: Set<Player.Listener> = emptySet()

    private val player: ExoPlayer

    init {
        // Lazy preparation is off by default here; setMediaSources can change it per playlist.
        // Each optional config value is applied only when non-null, converted by TimeConverter
        // from the config's units.
        player = dispatcherProvider.createPlayerBuilder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(this.loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setUseLazyPreparation(false)
            .setAnalyticsCollector(analyticsCollector)
            .setAudioAttributes(AudioAttributes.DEFAULT, exoPlayerConfig.handleAudioFocus)
            .setHandleAudioBecomingNoisy(exoPlayerConfig.handleAudioBecomingNoisy)
            .setLivePlaybackSpeedControl(livePlaybackSpeedControl)
            .setBitmovinExoPlaybackExceptionHandler(delegatingExoPlaybackExceptionHandler).apply {
                exoPlayerConfig.detachSurfaceTimeout?.let {
                    setDetachSurfaceTimeoutMs(TimeConverter.secondsToMillis(it))
                }

                exoPlayerConfig.releaseTimeout?.let {
                    setReleaseTimeoutMs(TimeConverter.secondsToMillis(it))
                }

                exoPlayerConfig.relaxedMediaPeriodHolderComparisonThreshold?.let {
                    setBitmovinRelaxedMediaPeriodHolderComparisonThreshold(TimeConverter.secondsToMicros(it))
                }
            }.build()

        attachListeners()
        // Apply the current video output, if one is set.
        if (surface != null) {
            runOnAppThread { applyVideoSurface() }
        } else if (surfaceHolder != null) {
            runOnAppThread { applyVideoSurfaceHolder() }
        } else if (textureView != null) {
            runOnAppThread { applyVideoTextureView() }
        }
        // Starting state is applied through the public setters, so each one runs on the app looper
        // like a later call would.
        setPlaybackParameters(PlaybackParameters.DEFAULT)
        val volume = store.playerState.volume.value
        // The store's 0–100 level is scaled to 0–1, so level 75 gives 0.75 and a muted state gives
        // 0 whatever the level. setVolumeOnAppThread then clamps the result, so a level of 150
        // ends as 1.0.
        setVolume(if (volume.isMuted) 0f else volume.level / 100f)
        setPlayWhenReady(false)
        setSeekParameters(SeekParameters.DEFAULT)
    }

    /**
     * Adds every recorded listener to the player. It pairs with detachListeners, which removes the
     * same sets.
     */
    private fun attachListeners() {
        analyticsListeners.forEach {
            player.addAnalyticsListener(it)
        }
        playerListeners.forEach {
            player.addListener(it)
        }
    }

    /**
     * Forgets the recorded listeners without touching the player. release calls it only after
     * detachListeners has used the sets.
     */
    private fun clearListeners() {
        playerListeners = emptySet()
        analyticsListeners = emptySet()
    }

    private fun detachListeners() {
        analyticsListeners.forEach {
            player.removeAnalyticsListener(it)
        }
        playerListeners.forEach {
            player.removeListener(it)
        }
    }

    /**
     * Listeners are removed on the calling thread before the player is released on the app looper.
     */
    private fun detachListenersAndRelease() {
        detachListeners()
        runOnAppThread { releasePlayer() }
    }

    private fun createAppThreadDispatcher() = dispatcherProvider.createPlaybackHandler(
        looper = player.applicationLooper,
        label = "ExoPlayer app thread dispatcher",
    )

    private fun createPlaybackThreadDispatcher() = dispatcherProvider.createLooperHandler(
        looper = player.playbackLooper,
        label = "ExoPlayer playback thread dispatcher",
    )

    /**
     * runBlocking on the immediate variant of the app dispatcher. When the caller is already on
     * that looper, the task runs inline. Otherwise the caller blocks until the task has run there,
     * then gets its value or its exception. Nested calls, such as stopPlayback calling
     * setPlayWhenReady, therefore run inline.
     */
    private inline fun <T> runOnAppThread(crossinline task: () -> T): T = runBlocking(appThreadDispatcher.immediate) {
        task()
    }

    /**
     * Suspends rather than blocks the caller while the task runs on the playback looper.
     */
    private suspend inline fun <T> runOnPlaybackThread(crossinline task: () -> T): T = withContext(playbackThreadDispatcher) {
        task()
    }

    /**
     * The listener is recorded before it is added, so release can later detach it. A null
     * listener, or any call after release, is ignored.
     */
    override fun addAnalyticsListener(listener: AnalyticsListener?) {
        if (released || listener == null) return
        analyticsListeners = analyticsListeners + listener
        player.addAnalyticsListener(listener)
    }

    override fun addListener(listener: Player.Listener?) {
        if (released || listener == null) return
        playerListeners = playerListeners + listener
        player.addListener(listener)
    }

    override fun addMediaSource(index: Int, mediaSource: MediaSource) = runOnAppThread {
        addMediaSourceOnAppThread(index, mediaSource)
    }

    /**
     * Shares the path of setTrackTypesDisabled, with the flag set to false.
     */
    override fun setTrackTypesEnabled(trackTypes: Set<Int>) = setTrackTypesDisabled(trackTypes, false)

    /**
     * Read on the caller's thread without a hop to the app looper, unlike most getters here;
     * getVideoFormat does the same.
     */
    override fun getAudioFormat(): Format? = player.audioFormat

    override fun getBufferedPosition(): Long = runOnAppThread { bufferedPositionOnAppThread() }

    override fun getCurrentLiveOffset(): Long = runOnAppThread { currentLiveOffsetOnAppThread() }

    override fun getCurrentPosition(): Long = runOnAppThread { currentPositionOnAppThread() }

    override fun getCurrentTimeline(): Timeline = runOnAppThread { currentTimelineOnAppThread() }

    override fun getCurrentTracks(): Tracks = runOnAppThread { currentTracksOnAppThread() }

    override fun getDuration(): Long = runOnAppThread { player.duration }

    override fun getPlayWhenReady(): Boolean = runOnAppThread { isPlayWhenReadyOnAppThread() }

    /**
     * Returned directly; callers use it to post work to the playback thread.
     */
    override fun getPlaybackLooper(): Looper {
        return player.playbackLooper
    }

    override fun getPlaybackParameters(): PlaybackParameters = runOnAppThread { playbackParametersOnAppThread() }

    override fun getPlaybackState(): Int = runOnAppThread { playbackStateOnAppThread() }

    override fun getRendererCapabilities(): Array<RendererCapabilities> = runOnAppThread { rendererCapabilitiesOnAppThread() }

    override fun getRendererCount(): Int = runOnAppThread { rendererCountValue() }

    override fun getRendererType(index: Int): Int = runOnAppThread { getRendererTypeOnAppThread(index) }

    override fun getVideoFormat(): Format? = player.videoFormat

    override fun isCurrentMediaItemLive(): Boolean = runOnAppThread { isCurrentMediaItemLiveOnAppThread() }

    override fun prepare() = runOnAppThread { prepareOnAppThread() }

    /**
     * The flag is set before anything else, so later listener calls become no-ops. clearListeners
     * must come after detachListenersAndRelease, which iterates the sets it empties.
     */
    override fun release() {
        released = true
        scope.cancel()
        rendererReportProcessor.dispose()
        detachListenersAndRelease()
        clearListeners()
    }

    /**
     * Drops the listener from the recorded set as well, so release will not try to detach it
     * again.
     */
    override fun removeAnalyticsListener(listener: AnalyticsListener?) {
        if (released || listener == null) return
        analyticsListeners = analyticsListeners - listener
        player.removeAnalyticsListener(listener)
    }

    override fun removeListener(listener: Player.Listener?) {
        if (released || listener == null) return
        playerListeners = playerListeners - listener
        player.removeListener(listener)
    }

    override fun seekTo(positionMs: Long) = runOnAppThread { seekToOnAppThread(positionMs) }

    override fun setPlayWhenReady(playWhenReady: Boolean) = runOnAppThread { setPlayWhenReadyOnAppThread(playWhenReady) }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) = runOnAppThread {
        setPlaybackParametersOnAppThread(playbackParameters)
    }

    override fun setSeekParameters(value: SeekParameters) = runOnAppThread { setSeekParametersOnAppThread(value) }

    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        if (released) return
        runOnAppThread { setVideoFrameMetadataListenerOnAppThread(listener) }
    }

    /**
     * Keeps this surface as the only remembered output and clears the holder and texture view. The
     * same pattern is used for the two setters below.
     */
    override fun setVideoSurface(surface: Surface?) {
        this.surface = surface
        this.surfaceHolder = null
        this.textureView = null
        runOnAppThread { setVideoSurfaceOnAppThread(surface) }
    }

    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        this.surfaceHolder = holder
        this.surface = null
        this.textureView = null
        runOnAppThread { setVideoSurfaceHolderValueOnAppThread(holder) }
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        this.textureView = textureView
        this.surface = null
        this.surfaceHolder = null
        runOnAppThread { setVideoTextureViewOnAppThread(textureView) }
    }

    override fun setVolume(volume: Float) = runOnAppThread { setVolumeOnAppThread(volume) }

    override fun stop() = runOnAppThread { stopPlayback() }

    override fun seekTo(index: Int, positionMs: Long) = runOnAppThread { seekToIndexOnAppThread(index, positionMs) }

    override fun getCurrentPlaybackState(): Int = runOnAppThread { playbackStateOnAppThread() }

    override fun clearMediaItems() = runOnAppThread { clearMediaItemsOnAppThread() }

    /**
     * Renderers are looked up on the app looper, then switched on the playback looper, suspending
     * between the two steps.
     */
    override suspend fun setVideoRenderersEnabled(enabled: Boolean) {
        val videoRenderers = runOnAppThread { getVideoRenderers() }
        runOnPlaybackThread { videoRenderers.setEnabled(enabled) }
    }

    override suspend fun setTargetLiveOffsetOverrideUs(offsetUs: Long) {
        runOnPlaybackThread { applyTargetLiveOffsetOverride(offsetUs) }
    }

    override suspend fun getIdealTargetLiveOffsetUs(): Long = runOnPlaybackThread { idealTargetLiveOffsetOnPlaybackThread() }

    override suspend fun getSafeLiveOffsetUs(): Long = runOnPlaybackThread { safeLiveOffsetOnPlaybackThread() }

    override fun setTrackTypesDisabled(trackTypes: Set<Int>) = setTrackTypesDisabled(trackTypes, true)

    /**
     * An empty set returns early, without rebuilding the track selection parameters or hopping
     * threads.
     */
    private fun setTrackTypesDisabled(trackTypes: Set<Int>, disabled: Boolean) {
        if (trackTypes.isEmpty()) return
        runOnAppThread { setTrackTypesDisabledOnAppThread(trackTypes, disabled) }
    }

    /**
     * The lazy-preparation flag given here replaces the one set at build time. The playlist is
     * replaced and prepared in the same app-thread task.
     */
    override fun setMediaSources(mediaSourceList: List<MediaSource>, useLazyPreparation: Boolean) = runOnAppThread {
        prepareWithMediaSources(useLazyPreparation, mediaSourceList)
    }

    override fun removeMediaItem(index: Int) = runOnAppThread { removeMediaItemOnAppThread(index) }

    override fun seekWithParameters(positionMs: Long, seekParameters: SeekParameters) = runOnAppThread {
        seekWithParametersOnAppThread(positionMs, seekParameters)
    }

    private fun currentPositionOnAppThread() = player.currentPosition

    private fun currentTimelineOnAppThread() = player.currentTimeline

    private fun isCurrentMediaItemLiveOnAppThread() = player.isCurrentMediaItemLive

    private fun bufferedPositionOnAppThread() = player.bufferedPosition

    private fun currentLiveOffsetOnAppThread() = player.currentLiveOffset

    private fun rendererCountValue() = player.rendererCount

    private fun getRendererTypeOnAppThread(index: Int) = player.getRendererType(index)

    private fun safeLiveOffsetOnPlaybackThread() = livePlaybackSpeedControl.getSafeOffsetUs()

    private fun idealTargetLiveOffsetOnPlaybackThread() = livePlaybackSpeedControl.idealTargetLiveOffsetUs

    /**
     * getRendererCount is the public method, but because this already runs on the app looper its
     * runOnAppThread call executes inline.
     */
    private fun rendererCapabilitiesOnAppThread(): Array<RendererCapabilities> {
        return Array(getRendererCount()) { rendererIndex ->
            player.getRenderer(rendererIndex).capabilities
        }
    }

    private fun isPlayWhenReadyOnAppThread() = player.playWhenReady

    private fun playbackParametersOnAppThread() = player.playbackParameters

    private fun playbackStateOnAppThread() = player.playbackState

    private fun currentTracksOnAppThread() = player.currentTracks

    private fun prepareOnAppThread() = player.prepare()

    private fun addMediaSourceOnAppThread(index: Int, mediaSource: MediaSource) = player.addMediaSource(index, mediaSource)

    private fun setVideoFrameMetadataListenerOnAppThread(listener: VideoFrameMetadataListener) {
        player.setVideoFrameMetadataListener(listener)
    }

    private fun setVideoSurfaceOnAppThread(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    private fun setVideoSurfaceHolderValueOnAppThread(holder: SurfaceHolder?) {
        player.setVideoSurfaceHolder(holder)
    }

    private fun setVideoTextureViewOnAppThread(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }

    private fun setVolumeOnAppThread(volume: Float) {
        player.volume = volume.coerceIn(0f, 1f)
    }

    /**
     * Stops the player, then clears playWhenReady so that a later prepare does not resume playback
     * by itself.
     */
    private fun stopPlayback() {
        player.stop()
        setPlayWhenReady(false)
    }

    /**
     * Swaps in the given seek parameters for this one seek, then restores the previous ones. For
     * example, with DEFAULT active, a seek with CLOSEST_SYNC uses CLOSEST_SYNC, and DEFAULT is
     * back in place afterwards.
     */
    private fun seekWithParametersOnAppThread(positionMs: Long, seekParameters: SeekParameters) {
        val prevSeekParameters = player.seekParameters
        player.setSeekParameters(seekParameters)
        player.seekTo(positionMs)
        player.setSeekParameters(prevSeekParameters)
    }

    private fun clearMediaItemsOnAppThread() {
        player.clearMediaItems()
    }

    private fun releasePlayer() {
        player.release()
    }

    private fun removeMediaItemOnAppThread(index: Int) {
        // Removes the given index from the player's playlist.
        player.removeMediaItem(index)
    }

    private fun setPlayWhenReadyOnAppThread(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    private fun setPlaybackParametersOnAppThread(playbackParameters: PlaybackParameters) {
        player.playbackParameters = playbackParameters
    }

    private fun setSeekParametersOnAppThread(value: SeekParameters) {
        player.setSeekParameters(value)
    }

    /**
     * Order matters: the lazy flag must be set before the sources it applies to, and prepare comes
     * after the playlist is in place.
     */
    private fun prepareWithMediaSources(useLazyPreparation: Boolean, mediaSourceList: List<MediaSource>) {
        player.setUseLazyPreparation(useLazyPreparation)
        player.setMediaSources(mediaSourceList)
        player.prepare()
    }

    /**
     * Keeps only renderers whose track type is video and that are SwitchableVideoRenderer
     * instances. Any others are skipped, so the list may be empty, and then
     * setVideoRenderersEnabled changes nothing.
     */
    private fun getVideoRenderers(): List<SwitchableVideoRenderer> {
        val videoRenderers = ArrayList<SwitchableVideoRenderer>()
        val playerRendererCount = rendererCountValue()

        for (index in 0 until playerRendererCount) {
            val renderer = player.getRenderer(index)
            val videoRenderer = if (renderer.trackType == C.TRACK_TYPE_VIDEO) renderer as? SwitchableVideoRenderer else null
            if (videoRenderer != null) {
                videoRenderers += videoRenderer
            }
        }

        return videoRenderers
    }

    private fun seekToIndexOnAppThread(index: Int, positionMs: Long) {
        player.seekTo(index, positionMs)
    }

    private fun seekToOnAppThread(positionMs: Long) {
        player.seekTo(positionMs)
    }

    /**
     * Starts from the player's current parameters, so all other selection settings are kept. Every
     * type in the set gets the same disabled value.
     */
    private fun setTrackTypesDisabledOnAppThread(trackTypes: Set<Int>, disabled: Boolean) {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().apply {
            trackTypes.forEach { setTrackTypeDisabled(it, disabled) }
        }.build()
    }

    private fun applyVideoSurface() {
        player.setVideoSurface(surface)
    }

    private fun applyVideoSurfaceHolder() {
        player.setVideoSurfaceHolder(surfaceHolder)
    }

    private fun applyVideoTextureView() {
        player.setVideoTextureView(textureView)
    }

    /**
     * Runs only through runOnPlaybackThread, like the other livePlaybackSpeedControl calls.
     */
    private fun applyTargetLiveOffsetOverride(offsetUs: Long) {
        livePlaybackSpeedControl.setTargetLiveOffsetOverrideUs(offsetUs)
    }

    /**
     * Extension used by setVideoRenderersEnabled on the playback looper; it applies the same flag
     * to each renderer in list order.
     */
    private companion object {
        fun List<SwitchableVideoRenderer>.setEnabled(enabled: Boolean) = forEach {
            it.setEnabled(enabled)
        }
    }
}
