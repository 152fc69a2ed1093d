package com.obdavex.module_videoplayer.controller;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.obdavex.module_videoplayer.mvplayer.model.Caption;

import java.util.ArrayList;

/**
 * Elapsed time, full time and seek progress are ints, while the bus events carry long positions.
 * Narrowing a long position past Integer.MAX_VALUE overflows.
 */
public interface VideoPlayerInteractor {
  /**
   * Set the Surface for the player
   *
   * @param player - Instance of {@link SimpleExoPlayer}
   */
  void setVideoSurface(SimpleExoPlayer player);

  /**
   * Enables the subtitles of the current video
   *
   * @param captions - ArrayList of {@link Caption} of the current video
   * @param selectedSubtitleIndex - The index of the selected caption
   */
  void enableSubtitle(ArrayList<Caption> captions, int selectedSubtitleIndex);

  /**
   * Change the elapsed time of the video played
   *
   * @param elapsedTime - Time elapsed
   */
  void setElapsedTime(int elapsedTime);

  /**
   * Change the full time of the video played
   *
   * @param fullTime - Total time of the current video
   */
  void setFullTime(int fullTime);

  /**
   * Change the seek progress of the video played
   *
   * @param seekProgress - Seek progress of the current video
   */
  void setSeekProgress(int seekProgress);

  /**
   * Called as soon as the video starts the play
   *
   * @param selectedSubtitleIndex - The index of the selected caption
   */
  void showSubtitleOnVideoStarts(int selectedSubtitleIndex);

  /**
   * Updates the enabled state of the player control buttons
   *
   * @param enable - whether the buttons are enabled
   */
  void buttonsControl(boolean enable);

  /**
   * To be called when playBackError occurs for playing a video
   *
   * @param error - Instance of {@link PlaybackException}
   */
  void playBackError(PlaybackException error);

  /**
   * To be called while video is on playBackStateBuffering mode
   */
  void playBackStateBuffering();

  /**
   * To be called after the player state updates to ENDED.
   */
  void playBackStateEnded();

  /**
   * To be called when the player state updates to READY.
   */
  void playBackStateReady();

  /**
   * Switches to audio mode
   */
  void audioMode();

  /**
   * To be called when the call state becomes idle
   */
  void callStateIdle();

  /**
   * To be called when the call state becomes ringing
   */
  void callStateRinging();

  /**
   * To be called while a video finished
   *
   * @param trackId - the id of the current video clip
   */
  void videoFinished(long trackId);

  /**
   * @param sectionId - the id of the current section
   */
  void playVideo(long sectionId);

  /**
   * To add debug view to the VideoPlayer Screen
   *
   * @param width - width of the debug view area
   * @param height - height of the debug view area
   */
  void addDebugView(int width, int height);

  /**
   * To remove the debug view
   */
  void removeDebugView();

  /**
   * Updates the speed button with the playback speed
   *
   * @param playbackSpeed - The playback speed of the video
   */
  void updateSpeedButton(float playbackSpeed);
}
