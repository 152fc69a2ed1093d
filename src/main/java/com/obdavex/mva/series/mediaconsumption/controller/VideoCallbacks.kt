/*
 * Declares the callbacks the player raises for playback start, finish and replay, play and pause,
 * audio or video mode, seek and autoplay progress, state and errors, plus two tracking lookups the
 * screen answers.
 */
package com.obdavex.mva.series.mediaconsumption.controller

import unnamed.VideoPlaybackState

/**
 * What the series episode player reports to its screen (MediaConsumptionActivity implements it).
 */
interface VideoCallbacks {
  fun playVideo(duration: Long)
  fun videoAudioToggle(isVideo: Boolean)
  fun onPlayReadyChange(playWhenReady: Boolean)
  fun onVideoReplay(progress: Long)
  fun videoFinished(duration: Long)
  fun trackingV2ContextName(): String?
  fun trackingV2ContextId(): Int?
  fun playBackState(state: VideoPlaybackState)
  /**
   * Progress is an Int here, while onVideoReplay and setSeekProgress take a Long.
   */
  fun autoplayNextLesson(progress: Int)
  fun setSeekProgress(progress: Long)
  fun playBackError(lastVideoUrl: String?, errorMessage: String)
}
