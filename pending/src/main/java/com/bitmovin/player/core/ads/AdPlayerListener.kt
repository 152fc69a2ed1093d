/*
 * Callback interface for ad playback events; every method has an empty default body, so an
 * implementer overrides only the events it needs, as AdPlayerView does for start, play and finish.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig

interface AdPlayerListener {
    fun onQuartile(quartile: AdQuartile) {}
    fun onLoad(sourceConfig: SourceConfig) {}
    fun onTimeChanged(currentTime: Double) {}
    fun onPlay(time: Double) {}
    fun onSeek(from: Double, to: Double) {}
    fun onPause() {}
    fun onStart(time: Double) {}
    fun onFinished() {}
    fun onBufferingStarted() {}
    fun onDurationChanged(duration: Double) {}
    fun onBufferingFinished() {}
    fun onSkipped() {}
    fun onClicked() {}
}
