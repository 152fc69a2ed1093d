/*
 * Builds an ExoPlayer AnalyticsListener that, for a handful of playback events, runs the
 * interface's default handling and then passes a message to logD under the caller's tag. Each call
 * returns a new listener whose only state is that tag. It receives events only once it is
 * registered with a player.
 */
package com.obdavex.module_videoplayer.mvplayer

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

object MVPlayerAnalyticsListener {

    /**
     * Every override captures the tag, so listeners built with different tags log under separate
     * names.
     */
    fun analyticsListener(tag: String): AnalyticsListener =
        object : AnalyticsListener {
            override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {
                super.onAudioSinkError(eventTime, audioSinkError)
                // The stack trace is printed before the log message, so one sink failure produces
                // both.
                audioSinkError.printStackTrace()
                "Audio Error ${Unit}".logD(tag)
            }

            // ExoPlayer reports droppedFrames as the count dropped over the elapsedMs period.
            override fun onDroppedVideoFrames(
                eventTime: EventTime,
                droppedFrames: Int,
                elapsedMs: Long
            ) {
                super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
                "Dropped Frames : $droppedFrames in time : $elapsedMs".logD(tag)
            }

            override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
                super.onIsPlayingChanged(eventTime, isPlaying)
                "onIsPlayingChanged  $isPlaying}".logD(tag)
            }

            // A completed load logs the end time of the loaded media, and a started load logs its
            // start time.
            override fun onLoadCompleted(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
            ) {
                super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
                "onLoadCompleted  ${mediaLoadData.mediaEndTimeMs}}".logD(tag)

            }

            override fun onLoadStarted(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
            ) {
                super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
                "onLoadStarted  ${mediaLoadData.mediaStartTimeMs}}".logD(tag)

            }

            override fun onRenderedFirstFrame(
                eventTime: EventTime,
                output: Any,
                renderTimeMs: Long
            ) {
                super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
                "Rendered first frame buffered : $renderTimeMs".logD(tag)
            }

        }
}
