package com.obdavex.uamp.common;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.obdavex.uamp.controller.AbstractMusicProvider;

/**
 * Process-wide set-up of the audio module: which service plays, what it plays (the music
 * provider) and how its session and notification look. Filled once by the app
 * (InitializerModule.providesAudioModule).
 */
public class AudioPlaybackModule {

  private static AudioPlaybackModule instance;

  private Class<?> musicService;
  private AbstractMusicProvider musicProvider;
  private Intent uiIntent;
  private int themeColorRes;
  private int mediaNotificationIcon;
  private boolean actionsAdded;
  private String channelName;

  public static synchronized AudioPlaybackModule getInstance() {
    if (instance == null) {
      instance = new AudioPlaybackModule();
    }
    return instance;
  }

  public void configure(Class<?> musicService, AbstractMusicProvider musicProvider, Intent uiIntent,
      int themeColorRes, int mediaNotificationIcon, boolean actionsAdded, String channelName) {
    this.musicService = musicService;
    this.musicProvider = musicProvider;
    this.uiIntent = uiIntent;
    this.themeColorRes = themeColorRes;
    this.mediaNotificationIcon = mediaNotificationIcon;
    this.actionsAdded = actionsAdded;
    this.channelName = channelName;
  }

  public Class getMusicService() {
    return musicService;
  }

  public AbstractMusicProvider getMusicProvider() {
    return musicProvider;
  }

  /** The session's and the notification's intent: both open the app's player screen. */
  public Intent getMediaSessionIntent() {
    return uiIntent;
  }

  public Intent getNotificationIntent() {
    return uiIntent;
  }

  public int getThemeColor(Context context) {
    return ContextCompat.getColor(context, themeColorRes);
  }

  public int getMediaNotificationIcon() {
    return mediaNotificationIcon;
  }

  public boolean isActionsAdded() {
    return actionsAdded;
  }

  public String getChannelName() {
    return channelName;
  }
}
