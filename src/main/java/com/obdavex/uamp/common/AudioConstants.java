/*
 * Holds string keys and integer codes shared by the audio playback code; the class has no
 * behaviour, only public static final values.
 */
package com.obdavex.uamp.common;

public class AudioConstants {

  public static final String AUDIO_FRAGMENT = "audio_fragment";
  public static final String AUDIO_PLAY_LIST_FRAGMENT = "audio_playlist_fragment";
  public static final String PLAYLIST_ID = "PLAYLIST_ID";
  public static final String PROGRESS = "progress";
  public static final String IS_AUDIO_PLAYING = "is_audio_playing";

  /**
   * This key's text contains spaces, so lookups must use this constant rather than retyping the
   * string.
   */
  public static final String ARG_STARTING_TRACK_ID = "arg track id";
  /**
   * The two request codes differ from each other, as do the two result codes, so comparing an
   * incoming code with these constants tells which one it is.
   */
  public static final int REQUEST_CODE_AUDIO_PLAYER = 52;
  public static final int REQUEST_CODE_PLAYLIST = 53;
  public static final int RESULT_CODE_AUDIO_PLAYER = 101;
  public static final int RESULT_CODE_PLAYLIST = 102;

  public static final String PLAYLIST = "PLAYLIST";
  public static final String AUDIO_TO_PLAY = "AUDIO_TO_PLAY";
  public static final String AUDIO_TRANSITION = "audio_transition";
  public static final String LAST_PLAYED_AUDIO_ID = "last_played_audio_id";
  public static final String PREF_BTN_SPEED_STATES = "pref_btn_speed_states";

  public static final String ARG_PLAYLIST_POSITION = "playlist_position";
  public static final String ARG_MEDIA_ID = "media_id";
}
