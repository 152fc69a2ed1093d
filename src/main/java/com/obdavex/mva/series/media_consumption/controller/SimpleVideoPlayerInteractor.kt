/*
 * Redeclares members of VideoPlayerInteractor as abstract overrides, adding no new members or
 * default bodies. An implementer therefore supplies the same playback-state, error, subtitle,
 * seek-time, speed and control callbacks through this narrower name.
 */
package com.obdavex.mva.series.media_consumption.controller

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obdavex.module_videoplayer.controller.VideoPlayerInteractor
import com.obdavex.module_videoplayer.mvplayer.model.Caption
import java.util.ArrayList

interface SimpleVideoPlayerInteractor: VideoPlayerInteractor {
  override fun addDebugView(label: Int, i: Int)

  override fun audioMode()

  override fun buttonsControl(clickable: Boolean)

  override fun callStateIdle()

  override fun callStateRinging()

  /**
   * The caption list may be null, and checkedIndex marks the chosen caption.
   */
  override fun enableSubtitle(captionList: ArrayList<Caption>?, checkedIndex: Int)

  override fun playBackError(exoPlaybackException: PlaybackException)

  override fun playBackStateBuffering()

  override fun playBackStateEnded()

  override fun playBackStateReady()

  override fun playVideo(id: Long)

  override fun removeDebugView()

  override fun setElapsedTime(position: Int)

  override fun setFullTime(position: Int)

  override fun setSeekProgress(position: Int)

  /**
   * The player may be null, so implementations must handle having no player to attach.
   */
  override fun setVideoSurface(player: SimpleExoPlayer?)

  override fun showSubtitleOnVideoStarts(checkedIndex: Int)

  override fun updateSpeedButton(speed: Float)

  override fun videoFinished(id: Long)
}
