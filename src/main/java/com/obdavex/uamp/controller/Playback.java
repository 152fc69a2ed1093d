package com.obdavex.uamp.controller;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Pair;

/**
 * A player the music service drives (see LocalPlayback).
 */
public interface Playback {

  void start();

  void stop(boolean notifyListeners);

  void setState(int state);

  int getState();

  boolean isConnected();

  boolean isPlaying();

  int getCurrentStreamPosition();

  void setCurrentStreamPosition(int pos);

  long getCurrentPosition();

  long duration();

  float getPlaybackSpeed();

  void play(MediaSessionCompat.QueueItem item);

  void pause();

  void seekTo(int position);

  void setCurrentMediaId(String mediaId);

  String getCurrentMediaId();

  Pair<Integer, String> getTrackingV2Context();

  void setCallback(Callback callback);

  interface Callback {

    void onCompletion();

    void onPlaybackStatusChanged(int state);

    void onError(String error);

    void onMetadataChanged(String mediaId);
  }
}
