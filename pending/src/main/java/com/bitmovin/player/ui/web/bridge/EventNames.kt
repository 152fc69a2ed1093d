/*
 * Collects player and source event classes into two fixed lists and turns an event instance into a
 * handler name of the form "on" plus a name. It also has string helpers that quote text as a
 * JavaScript literal, check a URL, and percent-encode a URI segment including its dots. Each
 * public method only forwards to a private helper below, and the object holds no mutable state.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import kotlin.reflect.KClass

internal object EventNames {
    /**
     * Kept apart from playerEventClasses, and no class appears in both lists, so callers can
     * register the two groups separately.
     */
    private val fullscreenEventClasses = listOf(
        PlayerEvent.FullscreenEnabled::class,
        PlayerEvent.FullscreenDisabled::class,
        PlayerEvent.PictureInPictureAvailabilityChanged::class,
        PlayerEvent.FullscreenEnter::class,
        PlayerEvent.FullscreenExit::class,
    )

    /**
     * Mixes PlayerEvent and SourceEvent classes; the two Error classes and SourceEvent.Load and
     * Loaded are the entries buildHandlerName names specially.
     */
    private val playerEventClasses = listOf(
        PlayerEvent.Play::class,
        PlayerEvent.Paused::class,
        PlayerEvent.StallStarted::class,
        PlayerEvent.StallEnded::class,
        PlayerEvent.PlaybackFinished::class,
        PlayerEvent.Seek::class,
        PlayerEvent.Seeked::class,
        PlayerEvent.TimeChanged::class,
        PlayerEvent.CastStart::class,
        PlayerEvent.CastTimeUpdated::class,
        PlayerEvent.CastAvailable::class,
        PlayerEvent.CastPaused::class,
        PlayerEvent.CastPlaying::class,
        PlayerEvent.CastPlaybackFinished::class,
        PlayerEvent.Error::class,
        SourceEvent.Error::class,
        PlayerEvent.CueEnter::class,
        PlayerEvent.CueExit::class,
        SourceEvent.Load::class,
        SourceEvent.Loaded::class,
        SourceEvent.Unloaded::class,
        PlayerEvent.TimeShifted::class,
        PlayerEvent.TimeShift::class,
        PlayerEvent.DvrWindowExceeded::class,
        PlayerEvent.Muted::class,
        PlayerEvent.Unmuted::class,
        SourceEvent.SubtitleAdded::class,
        SourceEvent.SubtitleTrackAdded::class,
        SourceEvent.SubtitleTrackChanged::class,
        SourceEvent.SubtitleChanged::class,
        SourceEvent.SubtitleRemoved::class,
        SourceEvent.SubtitleTrackRemoved::class,
        PlayerEvent.AdStarted::class,
        SourceEvent.AudioAdded::class,
        SourceEvent.AudioTrackAdded::class,
        PlayerEvent.AdBreakStarted::class,
        PlayerEvent.AdBreakFinished::class,
        PlayerEvent.AdSkipped::class,
        PlayerEvent.AdError::class,
        PlayerEvent.AdFinished::class,
        PlayerEvent.AdClicked::class,
        PlayerEvent.AdScheduled::class,
        SourceEvent.VideoDownloadQualityChanged::class,
        PlayerEvent.VideoPlaybackQualityChanged::class,
        SourceEvent.VideoQualityChanged::class,
        SourceEvent.VideoQualityAdded::class,
        SourceEvent.VideoQualityRemoved::class,
        SourceEvent.AudioQualityChanged::class,
        SourceEvent.AudioDownloadQualityChanged::class,
        PlayerEvent.AudioPlaybackQualityChanged::class,
        SourceEvent.AudioTrackChanged::class,
        SourceEvent.AudioChanged::class,
        SourceEvent.AudioRemoved::class,
        SourceEvent.AudioTrackRemoved::class,
        PlayerEvent.VrStereoChanged::class,
        PlayerEvent.VrViewingDirectionChanged::class,
        PlayerEvent.VrViewingDirectionChange::class,
        PlayerEvent.Ready::class,
        PlayerEvent.Playing::class,
        PlayerEvent.PlaylistTransition::class,
    )

    /**
     * Both getters hand out the stored list itself, typed as read-only.
     */
    fun getPlayerEventClasses(): List<KClass<*>> = playerEventClasses

    fun getFullscreenEventClasses(): List<KClass<*>> = fullscreenEventClasses

    fun getHandlerName(event: Event): String {
        return buildHandlerName(event)
    }

    fun escapeJsString(value: String): String {
        return quoteForJs(value)
    }

    fun isValidUrl(value: String): Boolean {
        return checkValidUrl(value)
    }

    fun encodeUriSegment(value: String): String {
        return encodeUriDots(value)
    }

    /**
     * The check works on the string alone, through URLUtil.isValidUrl.
     */
    private fun checkValidUrl(url: String): Boolean {
        return URLUtil.isValidUrl(url)
    }

    // Wraps the value in single quotes so it can be embedded as a JavaScript string literal
    private fun quoteForJs(value: String): String {
        // Backslashes are doubled before quotes are escaped, because in the other order the
        // backslash added before each quote would itself be doubled; for example it's becomes
        // 'it\'s' and a\b becomes 'a\\b'.
        val escaped = value.replace("\\", "\\\\").replace("'", "\\'")
        return buildString {
            append('\'')
            append(escaped)
            append('\'')
        }
    }

    /**
     * Uri.encode leaves dots unchanged, so they are replaced afterwards; for example "a.b c"
     * becomes "a.b%20c" and then "a%2Eb%20c".
     */
    private fun encodeUriDots(value: String): String {
        return Uri.encode(value).replace(".", "%2E")
    }

    /**
     * Compares exact runtime classes, so a subclass of one of the four special cases falls through
     * to the simple-name rule.
     */
    private fun buildHandlerName(event: Event): String {
        // PlayerEvent.Error and SourceEvent.Error share the simple name Error, so without these
        // checks both would map to onError; Load and Loaded get an onSource prefix in the same
        // way.
        if (event::class.java == PlayerEvent.Error::class.java) {
            return "onPlayerError"
        }
        if (event::class.java == SourceEvent.Error::class.java) {
            return "onSourceError"
        }
        if (event::class.java == SourceEvent.Load::class.java) {
            return "onSourceLoad"
        }
        if (event::class.java == SourceEvent.Loaded::class.java) {
            return "onSourceLoaded"
        }
        // simpleName is null for anonymous or local classes, and the !! then throws; otherwise
        // PlayerEvent.TimeChanged, for example, yields onTimeChanged.
        val className = event::class.simpleName!!
        return "on$className"
    }
}
