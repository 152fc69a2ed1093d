package com.obdavex.uamp.controller;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.obdavex.uamp.utils.MediaIDHelper;

/**
 * Plays the music service's tracks on the device with an ExoPlayer (media3). One instance per
 * process; the player is made on the first play and used from the main thread.
 */
public class LocalPlayback implements Playback {

  private static final String SOURCE_KEY = "__SOURCE__";

  private static LocalPlayback instance;

  private Context context;
  private AbstractMusicProvider musicProvider;
  private ExoPlayer player;
  private Callback callback;
  private int state = PlaybackStateCompat.STATE_NONE;
  private volatile int currentPosition;
  private volatile String currentMediaId;
  private float speed = 1f;
  private Pair<Integer, String> trackingV2Context = new Pair<>(null, null);

  private final Player.Listener playerListener = new Player.Listener() {
    @Override
    public void onPlaybackStateChanged(int playbackState) {
      switch (playbackState) {
        case Player.STATE_BUFFERING:
          state = PlaybackStateCompat.STATE_BUFFERING;
          break;
        case Player.STATE_READY:
          state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING
              : PlaybackStateCompat.STATE_PAUSED;
          break;
        case Player.STATE_ENDED:
          state = PlaybackStateCompat.STATE_STOPPED;
          if (callback != null) {
            callback.onCompletion();
          }
          return;
        default:
          return;
      }
      if (callback != null) {
        callback.onPlaybackStatusChanged(state);
      }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      if (player.getPlaybackState() == Player.STATE_READY) {
        onPlaybackStateChanged(Player.STATE_READY);
      }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
      state = PlaybackStateCompat.STATE_ERROR;
      if (callback != null) {
        callback.onError("ExoPlayer error " + error.getMessage());
      }
    }
  };

  public static synchronized LocalPlayback getInstance() {
    if (instance == null) {
      instance = new LocalPlayback();
    }
    return instance;
  }

  public void setMusicProvider(Context context, AbstractMusicProvider musicProvider) {
    this.context = context.getApplicationContext();
    this.musicProvider = musicProvider;
  }

  @Override
  public void start() {
  }

  @Override
  public void stop(boolean notifyListeners) {
    state = PlaybackStateCompat.STATE_STOPPED;
    if (notifyListeners && callback != null) {
      callback.onPlaybackStatusChanged(state);
    }
    currentPosition = getCurrentStreamPosition();
    releasePlayer();
  }

  @Override
  public void setState(int state) {
    this.state = state;
  }

  @Override
  public int getState() {
    return state;
  }

  @Override
  public boolean isConnected() {
    return true;
  }

  @Override
  public boolean isPlaying() {
    return player != null && player.getPlayWhenReady();
  }

  @Override
  public int getCurrentStreamPosition() {
    return player != null ? (int) player.getCurrentPosition() : currentPosition;
  }

  @Override
  public void setCurrentStreamPosition(int pos) {
    currentPosition = pos;
  }

  @Override
  public long getCurrentPosition() {
    return getCurrentStreamPosition();
  }

  @Override
  public long duration() {
    return player != null ? player.getDuration() : 0L;
  }

  @Override
  public float getPlaybackSpeed() {
    return speed;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
    if (player != null) {
      player.setPlaybackSpeed(speed);
    }
    if (callback != null) {
      callback.onPlaybackStatusChanged(state);
    }
  }

  @Override
  public void play(MediaSessionCompat.QueueItem item) {
    String mediaId = item.getDescription().getMediaId();
    boolean mediaHasChanged = !mediaId.equals(currentMediaId);
    if (mediaHasChanged) {
      currentPosition = 0;
      currentMediaId = mediaId;
    }
    if (!mediaHasChanged && player != null) {
      player.setPlayWhenReady(true);
      return;
    }
    MediaMetadataCompat track = musicProvider.getMusic(MediaIDHelper.extractMusicIDFromMediaID(mediaId));
    String source = track.getString(SOURCE_KEY);
    releasePlayer();
    player = new ExoPlayer.Builder(context).build();
    player.addListener(playerListener);
    player.setPlaybackSpeed(speed);
    player.setMediaItem(MediaItem.fromUri(source), currentPosition);
    player.prepare();
    player.setPlayWhenReady(true);
    state = PlaybackStateCompat.STATE_BUFFERING;
    if (callback != null) {
      callback.onPlaybackStatusChanged(state);
    }
  }

  @Override
  public void pause() {
    if (player != null) {
      player.setPlayWhenReady(false);
      currentPosition = (int) player.getCurrentPosition();
    }
    state = PlaybackStateCompat.STATE_PAUSED;
    if (callback != null) {
      callback.onPlaybackStatusChanged(state);
    }
  }

  @Override
  public void seekTo(int position) {
    currentPosition = position;
    if (player != null) {
      player.seekTo(position);
    }
    if (callback != null) {
      callback.onPlaybackStatusChanged(state);
    }
  }

  @Override
  public void setCurrentMediaId(String mediaId) {
    currentMediaId = mediaId;
  }

  @Override
  public String getCurrentMediaId() {
    return currentMediaId;
  }

  @Override
  public Pair<Integer, String> getTrackingV2Context() {
    return trackingV2Context;
  }

  public void setTrackingV2Context(Pair<Integer, String> trackingV2Context) {
    this.trackingV2Context = trackingV2Context;
  }

  @Override
  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  private void releasePlayer() {
    if (player != null) {
      player.removeListener(playerListener);
      player.release();
      player = null;
    }
  }
}
