/*
 * Gathers the shared string keys, player mode flags, request and result codes, and media format
 * names used across the video player module. Every member is a public static final constant, so
 * callers compare against these names rather than repeating literals.
 */
package com.obdavex.module_videoplayer.commons;

public class VideoConstants {

  /* ARGUMENTS */
  public static final String ARG_MV_MEDIA = "MV_MEDIA";
  /**
   * These two keys contain spaces, so they only match when both writer and reader use the
   * constant.
   */
  public static final String ARG_MARKERS = "Arg Markers array";
  public static final String ARG_START_TIME = "arg track start time";
  public static final String ARG_MV_MEDIA_LIST = "MV_MEDIA_LIST";

  public static final String TRACK = "track";
  public static final String IS_VIDEO_PLAYING = "is_video_playing";
  public static final String REPEAT_MODE = "repeat_mode";

  public static final String PLAYER_TYPE = "player_type";

  // Player configuration modes
  public static final int MINI_PLAYER = 0;
  /**
   * Modes are plain ints, so any value other than 0 or 1 still type-checks without naming a mode.
   */
  public static final int FULL_SCREEN_PLAYER = 1;

  // Request codes
  public static final int REQUEST_CODE_VIDEO_PLAYER = 50;

  // FRAGMENTS
  public static final String MARKER_FRAGMENT = "MarkerFragment";
  public static final String VIDEO_FRAGMENT = "VideoFragment";

  //constants
  public static final int MEDIACONTROLLER_FADE_OUT_DELAY = 4000;
  public static final String TYPE_VIDEO = "video";
  public static final String TYPE_AUDIO = "audio";
  public static final String HLS = "hls";
  public static final String MP4 = "mp4";
  public static final String MP3 = "mp3";
  public static final String SUBTITLE_VTT = "vtt";
  public static final String SUBTITLE_OFF = "subtitleOff";
  public static final String VIDEO_ID = "video_id";
  public static final String COMPLETED = "completed";

  /**
   * Response codes 500 to 502 form one range, separate from request codes 50 and 51 and result
   * code 200.
   */
  public static final int MARKER_SELECTED = 500;
  public static final int VIDEO_PLAYED_RESPONSE = 501;
  public static final int VIDEO_FINISHED_RESPONSE = 502;
  public static final int REQUEST_CODE_YOUTUBE_PLAYER = 51;
  public static final int RESULT_CODE_VIDEO_PLAYER = 200;
}
