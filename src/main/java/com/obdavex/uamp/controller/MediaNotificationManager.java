/*
 * Drives the playback notification for a music service. It follows one media session through a
 * MediaControllerCompat, rebuilds a single notification from the latest metadata and playback
 * state, and turns taps on its buttons back into transport-control calls. A caller first passes
 * the service, content intent and colour to setMediaProperties, which creates the channel, binds
 * the controller and builds the broadcast intents. startNotification then posts the notification,
 * registers this receiver and puts the service in the foreground. After that, the controller
 * callback rebuilds and reposts on qualifying state changes, and stopNotification undoes the
 * registration and leaves the foreground.
 */
package com.obdavex.uamp.controller;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obdavex.uamp.R;
import com.obdavex.uamp.common.AudioPlaybackModule;

/**
 * Keeps track of a notification and updates it automatically for a given
 * MediaSession. Maintaining a visible notification (usually) guarantees that the music service
 * won't be killed during playback.
 */
public class MediaNotificationManager extends BroadcastReceiver {

  /**
   * notify, startForeground and cancel all use this one id, so a rebuild replaces the same
   * notification rather than adding another.
   */
  private static final int NOTIFICATION_ID = 412;
  /**
   * All five broadcast PendingIntents share this request code; they stay distinct because their
   * intents carry different actions, which PendingIntent compares when matching.
   */
  private static final int REQUEST_CODE = 100;
  public static final String MUSIC_NOTIFICATION_CHANNEL_ID = "com.obdavex.uamp.MUSIC";
  public static final String MUSIC_CHANNEL_NAME = "Media Player";

  /**
   * These action strings appear in setUpIntents, in the IntentFilter in startNotification and as
   * switch labels in onReceive, so a new action must be added in all three places.
   */
  public static final String ACTION_STOP_CASTING = "com.obdavex.uamp.stop_cast";

  public static final String ACTION_PAUSE = "com.obdavex.uamp.pause";
  public static final String ACTION_PLAY = "com.obdavex.uamp.play";
  public static final String ACTION_PREV = "com.obdavex.uamp.prev";
  public static final String ACTION_NEXT = "com.obdavex.uamp.next";

  /**
   * Single shared instance, created lazily by getInstance; the private constructor stops other
   * code from making more.
   */
  private static MediaNotificationManager mediaNotificationManager;

  /**
   * Null until setMediaProperties runs, and most methods dereference it, so that call must come
   * first.
   */
  private MusicService mService = null;
  private MediaSessionCompat.Token mSessionToken;
  private MediaControllerCompat mController;
  private MediaControllerCompat.TransportControls mTransportControls;

  private MediaMetadataCompat mMetadata;

  private PlaybackStateCompat mPlaybackState;

  /**
   * Created on the first build and then reused, so actions, title and icon carry over across
   * rebuilds unless a later build overwrites or removes them.
   */
  private NotificationCompat.Builder mNotificationBuilder;
  private NotificationManager mNotificationManager = null;

  private PendingIntent mPauseIntent = null;
  private PendingIntent mPlayIntent = null;
  private PendingIntent mPreviousIntent = null;
  private PendingIntent mNextIntent = null;
  /**
   * These action objects are kept so later builds can find, replace or remove them in the
   * builder's action list by reference.
   */
  private NotificationCompat.Action playPauseAction;
  private NotificationCompat.Action skipNextAction;
  private NotificationCompat.Action skipPreviousAction;
  private NotificationCompat.Action stopCastAction;
  private Notification notification = null;
  private Intent ui_intent;
  private PendingIntent mStopCastIntent = null;

  /**
   * Applied only when the builder is first created, so a colour passed to a later
   * setMediaProperties call does not reach an existing builder.
   */
  private int mNotificationColor = 0;

  /**
   * Set by startNotification once the notification is posted and cleared by stopNotification; the
   * callback reads it to decide whether to re-enter the foreground.
   */
  private boolean mStarted = false;

  private MediaNotificationManager() {
  }

  /**
   * Returns the shared instance, which holds no service until setMediaProperties is called on it.
   */
  public static MediaNotificationManager getInstance() {
    if (mediaNotificationManager == null) {
      mediaNotificationManager = new MediaNotificationManager();
    }

    return mediaNotificationManager;
  }

  /**
   * Fetched from the service on first use and cached; mService must already be set.
   */
  private NotificationManager getManager() {
    if (mNotificationManager == null) {
      mNotificationManager =
          (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return mNotificationManager;
  }

  /**
   * Each PendingIntent is immutable and its intent is restricted to this app's package, matching
   * the not-exported receiver registration in startNotification.
   */
  private void setUpIntents() {
    String packageName = mService.getPackageName();
    mPauseIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
        new Intent(ACTION_PAUSE).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE);
    mPlayIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
        new Intent(ACTION_PLAY).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE);
    mPreviousIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
        new Intent(ACTION_PREV).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE);
    mNextIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
        new Intent(ACTION_NEXT).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE);
    mStopCastIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
        new Intent(ACTION_STOP_CASTING).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE);

    // Cancel all notifications to handle the case where the Service was killed and
    // restarted by the system.
    getManager().cancelAll();
  }

  /**
   * Update the state based on a change on the {@link PlaybackStateCompat}. Unless the state is
   * stopped, none or buffering, the notification is rebuilt and posted again.
   */
  private final MediaControllerCompat.Callback mCb = new MediaControllerCompat.Callback() {
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      mMetadata = metadata;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
      mPlaybackState = state;
      // Stopped, none and buffering skip the rebuild and leave the last posted notification
      // unchanged; a paused state, for example, still reposts, now with a play button.
      if (state.getState() != PlaybackStateCompat.STATE_STOPPED
          && state.getState() != PlaybackStateCompat.STATE_NONE
          && state.getState() != PlaybackStateCompat.STATE_BUFFERING) {
        notification = createNotification();
        if (notification != null) {
          try {
            getManager().notify(NOTIFICATION_ID, notification);
            // Only a playing state returns the service to the foreground, and only after
            // startNotification has run. A paused state just reposts, because
            // setNotificationPlaybackState has already taken the service out of the foreground.
            if (mStarted && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
              mService.startForeground(NOTIFICATION_ID, notification);
            }
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
    }

    @Override
    public void onSessionDestroyed() {
      super.onSessionDestroyed();
      // Re-reads the service's token and binds a new controller if the service now reports a
      // different session.
      updateSessionToken();
    }
  };

  private Notification createNotification() {
    // Both values are required. Returning null here tells callers there is nothing to post, and
    // startNotification then skips registration and foregrounding.
    if (mMetadata == null || mPlaybackState == null) {
      return null;
    }

    try {
      MediaDescriptionCompat description = mMetadata.getDescription();

      // On API 26 and up, the channel id must match the channel made in createNotificationChannel
      // for the notification to appear; the content intent is also set only here.
      if (mNotificationBuilder == null) {
        mNotificationBuilder = new NotificationCompat.Builder(mService, MUSIC_NOTIFICATION_CHANNEL_ID);
        int notificationIcon = AudioPlaybackModule.getInstance().getMediaNotificationIcon();
        mNotificationBuilder.setColor(mNotificationColor)
            .setSmallIcon(notificationIcon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setUsesChronometer(true)
            .setContentIntent(createContentIntent())
            .setContentTitle(description.getTitle())
            .setContentText(description.getSubtitle())
            .setOnlyAlertOnce(false);
      }

      // The artwork loads asynchronously and lands on the shared builder, so it shows up in the
      // next notification built from it, not in the one returned now.
      if (description.getIconUri() != null) {
        fetchBitmapFromURLAsync(
            description.getIconUri().toString(),
            mNotificationBuilder
        );
      }
      // A null or empty title or subtitle leaves the previous value on the reused builder; a track
      // with no subtitle, for example, keeps the last track's subtitle.
      if (description.getTitle() != null && description.getTitle().length() > 0) {
        mNotificationBuilder.setContentTitle(description.getTitle());
      }
      if (description.getSubtitle() != null && description.getSubtitle().length() > 0) {
        mNotificationBuilder.setContentText(description.getSubtitle());
      }
      // Index of play/pause in the action list, passed to the compact view: 0 without a previous
      // button, 1 when previous sits before it.
      int i = 0;
      // With this module flag off, no transport buttons or media style are applied, and the
      // builder only gets the cast line below.
      if (AudioPlaybackModule.getInstance().isActionsAdded()) {
        if ((mPlaybackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0) {

          if(skipPreviousAction == null){
            skipPreviousAction =  new NotificationCompat.Action(
                R.drawable.map_ic_skip_previous_white_24dp, "", null
            );
            skipPreviousAction.title = mService.getString(R.string.label_previous);
            skipPreviousAction.actionIntent = mPreviousIntent;
          }
          // When previous is newly added, next and play/pause are pulled out first so they can be
          // re-added after it, giving the order previous, play/pause, next. Without this, previous
          // would land at the end and the compact-view index would point at the wrong button.
          if (!mNotificationBuilder.mActions.contains(skipPreviousAction)) {
            if (mNotificationBuilder.mActions.contains(skipNextAction)) {
              mNotificationBuilder.mActions.remove(skipNextAction);
            }
            mNotificationBuilder.mActions.remove(playPauseAction);
            mNotificationBuilder.addAction(skipPreviousAction);
          }
          // Play/pause follows the previous action in the compact view
          i = 1;
        }
        else{
          // Dropping previous shifts play/pause to index 0, which matches i staying 0.
          if(skipPreviousAction != null){
            mNotificationBuilder.mActions.remove(skipPreviousAction);
          }
        }

        // Runs after previous is placed, so a fresh play/pause is appended after it.
        addPlayPauseAction();

        if ((mPlaybackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0) {

          if(skipNextAction == null){
          skipNextAction = new NotificationCompat.Action(
              R.drawable.map_ic_skip_next_white_24dp, "", null);
          skipNextAction.title = mService.getString(R.string.label_next);
          skipNextAction.actionIntent = mNextIntent;
          }

          // Appended after play/pause when not already present.
          if (!mNotificationBuilder.mActions.contains(skipNextAction)) {
            mNotificationBuilder.addAction(skipNextAction);
          }
        }
        else{
          if(skipNextAction != null){
            mNotificationBuilder.mActions.remove(skipNextAction);
          }
        }

        // The style is rebuilt on every call so the compact index follows the current button
        // layout; the session token links the notification to this media session.
        mNotificationBuilder.setStyle(
            new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(i)
                .setShowCancelButton(true)
                .setMediaSession(mSessionToken)
        );
      }

      // The cast line and stop-cast button are cleared first and re-added only while the
      // controller extras name a cast device, so ending a cast removes them on the next build.
      mNotificationBuilder.setSubText(null);
      mNotificationBuilder.mActions.remove(stopCastAction);
      if (mController != null && mController.getExtras() != null) {
        String castName = mController.getExtras().getString("com.obdavex.uamp.CAST_NAME");
        if (castName != null) {
          String castInfo =
              mService.getResources().getString(R.string.casting_to_device, castName);
          mNotificationBuilder.setSubText(castInfo);
          // A new action is created each time and appended after the transport buttons, which
          // keeps it out of the compact-view index computed above.
          stopCastAction = new NotificationCompat.Action(R.drawable.ic_close_black_24dp,
              mService.getString(R.string.stop_casting), mStopCastIntent);
          mNotificationBuilder.addAction(stopCastAction);
        }
      }

      // Sets the timestamp, chronometer and ongoing flag from the current state, and may take the
      // service out of the foreground.
      setNotificationPlaybackState(mNotificationBuilder);
      return mNotificationBuilder.build();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Without a UI intent the notification has no tap target.
   */
  private PendingIntent createContentIntent() {
    if (ui_intent != null) {
      return PendingIntent.getActivity(mService, REQUEST_CODE, ui_intent,
          PendingIntent.FLAG_IMMUTABLE);
    }
    return null;
  }

  /**
   * mActions is a restricted field of NotificationCompat.Builder, hence the lint suppression.
   */
  @SuppressLint("RestrictedApi")
  private void addPlayPauseAction() {
    String label;
    int icon;
    PendingIntent intent;
    // Playing shows a pause button; any other state, such as paused, shows play.
    if (mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
      label = mService.getString(R.string.label_pause);
      icon = R.drawable.uamp_ic_pause_white_24dp;
      intent = mPauseIntent;
    } else {
      label = mService.getString(R.string.label_play);
      icon = R.drawable.uamp_ic_play_arrow_white_24dp;
      intent = mPlayIntent;
    }

    // Actions are matched by reference. Replacing in place keeps play/pause at its index, so
    // toggling between play and pause does not reorder the buttons; on the first call
    // playPauseAction is null and a new action is appended.
    if (!mNotificationBuilder.mActions.contains(playPauseAction)) {
      playPauseAction = new NotificationCompat.Action(icon, label, intent);
      mNotificationBuilder.addAction(playPauseAction);
    } else {
      for (int i = 0; i < mNotificationBuilder.mActions.size(); i++) {
        if (mNotificationBuilder.mActions.get(i) == playPauseAction) {
          playPauseAction = new NotificationCompat.Action(icon, label, intent);
          mNotificationBuilder.mActions.set(i, playPauseAction);
          break;
        }
      }
    }
  }

  private void fetchBitmapFromURLAsync(final String bitmapUrl, final NotificationCompat.Builder builder) {
    // Glide is asked for a 250 by 250 pixel bitmap and delivers it to the target below.
    Glide.with(mService).asBitmap().load(bitmapUrl)
        .apply(new RequestOptions().override(250, 250))
        .into(new CustomTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap bitmap,
              @Nullable Transition<? super Bitmap> transition) {
            try {
              Bitmap mutableBitmap;
              if (bitmap.isRecycled()) {
                mutableBitmap = bitmap.copy(bitmap.getConfig(),true);
              } else{
                mutableBitmap = bitmap;
              }
              builder.setLargeIcon(mutableBitmap);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {
          }
        });
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Each button broadcast maps to one transport control on the controller bound in
    // updateSessionToken.
    switch (intent.getAction()) {
      case ACTION_PAUSE:
        mTransportControls.pause();
        break;
      case ACTION_PLAY:
        mTransportControls.play();
        break;
      case ACTION_NEXT:
        mTransportControls.skipToNext();
        break;
      case ACTION_PREV:
        mTransportControls.skipToPrevious();
        break;
      case ACTION_STOP_CASTING:
        try {
          // Stopping a cast is sent to the music service as an ACTION_CMD start command rather
          // than through the transport controls; the service class comes from AudioPlaybackModule.
          Intent i = new Intent(context, AudioPlaybackModule.getInstance().getMusicService());
          i.setAction("com.obdavex.uamp.ACTION_CMD");
          i.putExtra("CMD_NAME", "CMD_STOP_CASTING");
          mService.startService(i);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      default:
        // ignore
    }
  }

  private void setNotificationPlaybackState(NotificationCompat.Builder builder) {

    // Example: playing at position 30000 ms gives when = now minus 30 s, so the chronometer starts
    // at 0:30 and counts up. A non-playing state or a negative position takes the else branch.
    if (mPlaybackState != null && mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING
        && mPlaybackState.getPosition() >= 0) {
      builder.setWhen(System.currentTimeMillis() - mPlaybackState.getPosition())
          .setShowWhen(true)
          .setUsesChronometer(true);
    } else {
      // Passing true also removes the foreground notification; callers post the built notification
      // again afterwards.
      mService.stopForeground(true);
      builder.setWhen(0)
          .setShowWhen(false)
          .setUsesChronometer(false);
    }

    // Relies on mPlaybackState being non-null, which createNotification checks before calling. The
    // notification is ongoing only while playing, so a paused notification can be swiped away.
    if (mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
      builder.setOngoing(true);
    } else {
      builder.setOngoing(false);
    }
  }

  /**
   * Updates the session token if it is null or differs from the service's current token,
   * moving the controller callback to a new {@link MediaControllerCompat}. Failures to
   * construct the controller are logged.
   */
  private void updateSessionToken() {
    MediaSessionCompat.Token freshToken = mService.getSessionToken();
    // Re-binds only when the token changes, so repeated calls with the same session keep the
    // existing controller and callback.
    if (mSessionToken == null || !mSessionToken.equals(freshToken)) {
      if (mController != null) {
        mController.unregisterCallback(mCb);
      }
      mSessionToken = freshToken;

      try {
        mController = new MediaControllerCompat(mService, mSessionToken);
        mTransportControls = mController.getTransportControls();
        mController.registerCallback(mCb);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void createNotificationChannel() {
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Low importance gives the channel no sound or heads-up; the sound is also cleared
      // explicitly below.
      int importance = NotificationManager.IMPORTANCE_LOW;
      NotificationChannel channel =
          new NotificationChannel(MUSIC_NOTIFICATION_CHANNEL_ID, AudioPlaybackModule
              .getInstance().getChannelName(), importance);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      channel.setSound(null, null);
      // Register the channel with the system; you can't change the importance
      // or other notification behaviors after this
      NotificationManager notificationManager = getManager();
      notificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Returns the last notification built, which may be null before startNotification or after a
   * failed build.
   */
  public Notification getNotification() {
    return notification;
  }

  /**
   * mService is set first because createNotificationChannel and updateSessionToken both use it.
   */
  public void setMediaProperties(MusicService service, Intent ui_intent, int notificationColor) {
    mService = service;
    createNotificationChannel();
    this.ui_intent = ui_intent;
    updateSessionToken();
    mNotificationColor = notificationColor;
    // setUpIntents runs on the calling thread, so the PendingIntent fields are assigned before
    // this method returns.
    setUpIntents();
  }

  /**
   * Posts the notification and starts tracking the session to keep it
   * updated.
   */
  public void startNotification() {
    if (!mStarted) {
      // Current metadata and state are read directly, since the controller callback only reports
      // later changes.
      mMetadata = mController.getMetadata();
      mPlaybackState = mController.getPlaybackState();

      notification = createNotification();

      // If nothing could be built, nothing is registered and mStarted stays false, so a later call
      // tries again.
      if (notification != null) {
        mController.registerCallback(mCb);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_NEXT);
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_PREV);
        filter.addAction(ACTION_STOP_CASTING);
        // Not exported, so only broadcasts from this app reach onReceive, matching the
        // package-scoped intents from setUpIntents.
        ContextCompat.registerReceiver(mService, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mService.startForeground(NOTIFICATION_ID, notification);
        mStarted = true;
      }
    }
  }

  /**
   * Removes the notification and stops tracking the session. Has no effect
   * if the notification was not started.
   */
  public void stopNotification() {
    if (mStarted) {
      // With the flag cleared, any callback still delivered no longer moves the service into the
      // foreground.
      mStarted = false;
      mController.unregisterCallback(mCb);
      try {
        getManager().cancel(NOTIFICATION_ID);
        mService.unregisterReceiver(this);
      } catch (IllegalArgumentException ex) {
        // the receiver was not registered
      }
      // Runs whether or not unregistering the receiver succeeded.
      mService.stopForeground(true);
    }
  }
}
