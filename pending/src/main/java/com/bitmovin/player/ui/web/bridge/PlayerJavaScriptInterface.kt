/*
 * Exposes the player, its UI state, casting, VR and ads to a JavaScript web UI through methods
 * annotated with @JavascriptInterface, which the page calls on the injected bridge object. Getters
 * read current values from Player, UserInterfaceApi or RemoteControlApi and return either
 * primitives or JSON strings produced by JsonConverter.webUi. Setters forward JavaScript commands:
 * play, pause, seek, timeShift, skipAd and click-through reporting are launched on a coroutine
 * scope created from the parent scope, while the rest call straight through on the thread Android
 * uses for the bridge call. UI callbacks about readiness, size and errors are passed on to
 * playerUiListener, and dispose() cancels the scope so that commands not yet run are dropped.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class PlayerJavaScriptInterface(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val playerUiListener: PlayerUiListener,
    private val cast: RemoteControlApi,
    parentCoroutineScope: BitmovinCoroutineScope,
    private val adTracker: AdTracker,
    private val uiConfig: UiConfig.WebUi,
) : PlayerUiListener, Disposable {
    /**
     * Child of parentCoroutineScope used by every launched command; cancelled in dispose, after
     * which launch no longer runs those commands.
     */
    private val coroutineScope =
        createMainScope(parentCoroutineScope, "PlayerJavaScriptInterface")

    @JavascriptInterface
    @Suppress("unused")
    fun getAvailableAudio(): String {
        // With no source loaded this falls back to an empty list, so JavaScript receives "[]"
        // rather than JSON null.
        val availableTracks = player.source?.availableAudioTracks ?: listOf()
        return JsonConverter.webUi.encodeToString(availableTracks)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAudio(): String? {
        val currentTrack = player.audio
        // When no audio track is selected, the nullable value is serialized as the JSON text
        // "null" rather than a Java null.
        return JsonConverter.webUi.encodeToString(currentTrack)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAudioQuality(): String? {
        val currentQuality = player.audioQuality
        return JsonConverter.webUi.encodeToString(currentQuality)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAvailableAudioQualities(): String {
        val availableQualities = player.availableAudioQualities
        return JsonConverter.webUi.encodeToString(availableQualities)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAvailableSubtitles(): String {
        val availableTracks = player.availableSubtitles
        return JsonConverter.webUi.encodeToString(availableTracks)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAvailableVideoQualities(): String {
        val availableQualities = player.availableVideoQualities
        return JsonConverter.webUi.encodeToString(availableQualities)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getDuration(): Double {
        val duration = player.duration
        // Negative durations are clamped for the UI, e.g. -1.0 is reported as 0.0, while 125.5
        // passes through unchanged.
        return if (duration < 0) 0.0 else duration
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getPlaybackAudioData(): String {
        val audioData = player.playbackAudioData
        return JsonConverter.webUi.encodeToString(audioData)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getPlaybackVideoData(): String {
        val videoData = player.playbackVideoData
        return JsonConverter.webUi.encodeToString(videoData)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getSource(): String? {
        // Returns a real null, seen as null in JavaScript, unless the source has finished loading;
        // a source that is still loading yields null even though its config exists.
        val source = if (player.source?.loadingState == LoadingState.Loaded) {
            player.source?.config
        } else {
            return null
        }
        return JsonConverter.webUi.encodeToString(source)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getSubtitle(): String? {
        return JsonConverter.webUi.encodeToString(player.subtitle)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getThumbnail(time: Double): String {
        var thumbnail = player.getThumbnail(time)
        // Only file-scheme URIs are rewritten; a null thumbnail or one with another scheme is
        // serialized unchanged, with null giving "null".
        if (thumbnail != null && thumbnail.uri.scheme == "file") {
            // Line breaks in local file URIs are escaped before handing them to the web UI
            val uri = Uri.parse(thumbnail.uri.toString().replace("\n", "%0A", false))
            thumbnail = ThumbnailHelper.generateThumbnailWithNewUri(thumbnail, uri)
        }
        return JsonConverter.webUi.encodeToString(thumbnail)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getTimeShift(): Double {
        return player.timeShift
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getConfig(): String {
        return JsonConverter.webUi.encodeToString(player.config)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getUiConfig(): String {
        // Builds a small JSON object by hand with exactly three keys instead of serializing the
        // whole UiConfig, e.g.
        // {"playbackSpeedSelectionEnabled":true,"forceSubtitlesIntoViewContainer":false,"uiManagerFactoryFunction":...}.
        return buildJsonObject {
            put("playbackSpeedSelectionEnabled", uiConfig.playbackSpeedSelectionEnabled)
            put("forceSubtitlesIntoViewContainer", uiConfig.forceSubtitlesIntoViewContainer)
            put("uiManagerFactoryFunction", uiConfig.variant.uiManagerFactoryFunction)
        }.toString()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getCustomUiConfigOptions(): String {
        // The custom options string is passed through as is; null becomes "{}" so the page always
        // receives an object literal.
        return uiConfig.customOptions ?: "{}"
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getVideoBufferLength(): Double {
        // Reads the forward-duration buffer level for video only; getAudioBufferLength does the
        // same for audio.
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getAudioBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getVideoQuality(): String? {
        val quality = player.videoQuality
        return JsonConverter.webUi.encodeToString(quality)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getVolume(): Int {
        return player.volume
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isCastAvailable(): Boolean {
        return cast.isCastAvailable
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isCasting(): Boolean {
        return cast.isCasting
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isFullscreen(): Boolean {
        return userInterface.isFullscreen
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isMuted(): Boolean {
        return player.isMuted
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isPaused(): Boolean {
        return player.isPaused
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isStalled(): Boolean {
        return player.isStalled
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isLive(): Boolean {
        return player.isLive
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    @JavascriptInterface
    @Suppress("unused")
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.isGyroscopeEnabled
    }

    /**
     * The JSON form of the current viewing direction, decoded again by setViewingDirection.
     */
    @JavascriptInterface
    @Suppress("unused")
    fun getViewingDirection(): String? {
        val direction = player.vr.viewingDirection
        return JsonConverter.webUi.encodeToString(direction)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    @Suppress("unused")
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    @Suppress("unused")
    fun play() {
        // Runs asynchronously, so the call returns to JavaScript before the player has acted on
        // it.
        coroutineScope.launch {
            player.play()
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun pause() {
        coroutineScope.launch {
            player.pause()
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setAudio(trackId: String) {
        // Unlike play and seek, track and quality setters call the player directly on the bridge
        // thread without going through coroutineScope.
        player.setAudio(trackId)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun enableGyroscope() {
        player.vr.setGyroscopeEnabled(true)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun disableGyroscope() {
        player.vr.setGyroscopeEnabled(false)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setStereo(isStereo: Boolean) {
        player.vr.setStereo(isStereo)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun moveViewingDirection(direction: String?) {
        // A null argument moves by a zero vector; malformed JSON makes decodeFromString throw a
        // SerializationException out of this bridge call.
        val moveVector = if (direction === null) Vector3(0.0, 0.0, 0.0) else JsonConverter.webUi.decodeFromString<Vector3>(direction)
        player.vr.moveViewingDirection(moveVector)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setViewingDirection(direction: String?) {
        // A null argument, and also the JSON text "null" because the target type is nullable,
        // clears the viewing direction.
        val viewingDirection = if (direction === null) null else JsonConverter.webUi.decodeFromString<ViewingDirection?>(direction)
        player.vr.viewingDirection = viewingDirection
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setViewingDirectionChangeEventInterval(eventInterval: Double) {
        player.vr.viewingDirectionChangeEventInterval = eventInterval
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    @JavascriptInterface
    @Suppress("unused")
    fun seek(time: Double) {
        // Seeks are queued on the coroutine scope like play and pause, so after dispose they are
        // silently dropped.
        coroutineScope.launch {
            player.seek(time)
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setPlaybackSpeed(playbackSpeed: Float) {
        // Speed and volume are assigned as received; this bridge does no range checking of its
        // own.
        player.playbackSpeed = playbackSpeed
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setSubtitle(subtitleId: String?) {
        player.setSubtitle(subtitleId)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    @Suppress("unused")
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun unmute() {
        player.unmute()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setVolume(volume: Int) {
        player.volume = volume
    }

    @JavascriptInterface
    @Suppress("unused")
    fun timeShift(targetTime: Double) {
        // Time shifting follows the same asynchronous path as seek.
        coroutineScope.launch {
            player.timeShift(targetTime)
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun castVideo() {
        // Casting commands go straight to the remote control API without the coroutine scope.
        cast.castVideo()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun castStop() {
        cast.castStop()
    }

    @JavascriptInterface
    @Suppress("unused")
    fun clickThroughUrlOpened(adId: String?) {
        coroutineScope.launch {
            // The current ad is read inside the coroutine, so it is the ad tracked when the
            // coroutine runs, not when JavaScript made the call.
            val ad = adTracker.currentAd
            // Only the ad that is currently tracked may report an opened click-through URL
            if (ad?.id != adId) {
                ad?.id
                return@launch
            }
            // If both ids are null, e.g. no ad is tracked and JavaScript passes null, the check
            // passes and this safe call does nothing.
            ad?.clickThroughUrlOpened()
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun skipAd() {
        coroutineScope.launch {
            // Skipping is launched like the other playback commands and returns before the ad has
            // been skipped.
            player.ads.skip()
        }
    }

    /**
     * Disposes the ad tracker and then cancels the scope; getters and direct setters still reach
     * the player afterwards because they do not use the scope.
     */
    override fun dispose() {
        adTracker.dispose()
        coroutineScope.cancel()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        playerUiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    override fun onUiManagerInitializationError(error: String) {
        // The error text comes from the page and is forwarded unchanged.
        playerUiListener.onUiManagerInitializationError(error)
    }

    @JavascriptInterface
    override fun uiReady() {
        // Tells the listener that the web UI has finished initializing.
        playerUiListener.uiReady()
    }

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) {
        // Width and height are forwarded exactly as JavaScript reports them, with no conversion or
        // validation here.
        playerUiListener.setUiSizes(width, height)
    }
}
