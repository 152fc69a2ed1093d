/*
 * Runs a media browser service that owns one media session and one playback, and drives them from
 * a shared play queue and current index. onCreate takes the music provider from
 * AudioPlaybackModule and wires the session, its transport callback and the LocalPlayback
 * singleton. If that provider is null, the service stops itself before anything else is built.
 * Transport commands from MediaSessionCallback change the queue or index, then go through
 * handlePlayRequest, handlePauseRequest or handleStopRequest. Playback callbacks report back
 * through getPlaybackState, which hands work to a single-thread executor and then to the main
 * looper. DelayedStopHandler stops the service after a delay when nothing is playing.
 */
package com.obdavex.uamp.controller;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obdavex.mva.core.utils.NetworkUtil;
import com.obdavex.mva.core.utils.MVLogger;
import com.obdavex.uamp.common.AudioPlaybackModule;
import com.obdavex.uamp.utils.CarHelper;
import com.obdavex.uamp.utils.MediaIDHelper;
import com.obdavex.uamp.utils.QueueHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class provides a MediaBrowser through a service. It exposes the media library to a browsing
 * client, through the onGetRoot and onLoadChildren methods. It also creates a MediaSession and
 * exposes it through its MediaSession.Token, which allows the client to create a MediaController
 * that connects to and send control commands to the MediaSession remotely.
 */
public abstract class MusicService extends MediaBrowserServiceCompat implements Playback.Callback {
    /**
     * Start intents with this action carry a command under CMD_NAME; only CMD_PAUSE is acted on,
     * in onStartCommand.
     */
    public static final String ACTION_CMD = "com.obdavex.uamp.ACTION_CMD";
    public static final String CMD_PAUSE = "CMD_PAUSE";
    public static final String CMD_NAME = "CMD_NAME";
    public static final String EXTRA_CONNECTED_CAST = "com.obdavex.uamp.CAST_NAME";
    /**
     * Used both as the custom action name and as the key of the float speed extra read in
     * onCustomAction.
     */
    public static final String CUSTOM_ACTION_PLAYBACK_SPEED =
            "com.obdavex.uamp.PLAYBACK_SPEED";
    public static final String CMD_STOP_CASTING = "CMD_STOP_CASTING";
    /**
     * Handled in onCustomAction, which looks up the current track and republishes the playback
     * state.
     */
    private static final String CUSTOM_ACTION_THUMBS_UP =
            "com.obdavex.uamp.THUMBS_UP";

    // Delay stopSelf by using a handler.
    private static final long STOP_DELAY = 1000000000L;

    /**
     * Re-armed by start, pause and stop requests, and cancelled when playback starts, so the
     * service is only stopped after a quiet period.
     */
    private final DelayedStopHandler mDelayedStopHandler = new DelayedStopHandler(this);
    /**
     * Set once handlePlayRequest has started this service with startService; cleared by the stop
     * paths so the next play starts it again.
     */
    private boolean mServiceStarted;
    private MediaSessionCompat mSession;
    /**
     * The queue and index are shared by every transport and callback path. The index can point
     * outside the queue, so each read goes through QueueHelper.isIndexPlayable first.
     */
    private List<MediaSessionCompat.QueueItem> mPlayingQueue;
    private int mCurrentIndexOnQueue;
    /**
     * The active Playback instance.
     */
    protected Playback mPlayback;
    /**
     * Null only when onCreate bailed out; onDestroy and loadChildrenImpl check it before touching
     * the session or playback.
     */
    private AbstractMusicProvider mMusicProvider;
    /**
     * A single worker thread, so state updates are handed to the main looper in the order
     * getPlaybackState queued them. It is shut down in onDestroy.
     */
    private ExecutorService playbackExecutor;
    private PackageValidator mPackageValidator;

    /*
     * (non-Javadoc)
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mPlayingQueue = new ArrayList<>();

        mMusicProvider = AudioPlaybackModule.getInstance().getMusicProvider();

        // Returning here leaves the session, playback, validator and executor unset. onGetRoot
        // therefore refuses clients through its mPackageValidator null check.
        if (mMusicProvider == null) {
            MVLogger.INSTANCE.w("MusicService was stopped because AudioPlaybackModule couldn't return a non null MusicProvider. Ensure that AudioPlaybackModule has been properly initialized");
            stopSelf();
            return;
        }

        mPackageValidator = new PackageValidator(this);

        playbackExecutor = Executors.newSingleThreadExecutor();

        // Start a new MediaSession
        ComponentName mediaButtonReceiver = new ComponentName(getPackageName(), RemoteReceiver.class.getName());
        // The RemoteReceiver component is given as the media button receiver for this session.
        mSession = new MediaSessionCompat(this, "MusicService",
                mediaButtonReceiver, null);
        // Publishing the token lets connected browser clients build a MediaController for this
        // session.
        setSessionToken(mSession.getSessionToken());
        mSession.setCallback(new MediaSessionCallback());
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // The singleton is cast back to LocalPlayback, because only that type accepts the
        // provider.
        mPlayback = com.obdavex.uamp.controller.LocalPlayback.getInstance();
        ((LocalPlayback) mPlayback).setMusicProvider(this, mMusicProvider);

        // The callback is registered before start(), so any event raised while starting already
        // reaches this service.
        mPlayback.setState(PlaybackStateCompat.STATE_NONE);
        mPlayback.setCallback(this);
        mPlayback.start();

        // A session activity is set only when the module supplies an intent. FLAG_IMMUTABLE states
        // the mutability that recent Android versions require for PendingIntent.
        if (AudioPlaybackModule.getInstance().getMediaSessionIntent() != null) {
            Context context = getApplicationContext();
            int requestCode = 99;
            PendingIntent pi = PendingIntent.getActivity(context, requestCode,
                    AudioPlaybackModule.getInstance().getMediaSessionIntent(), PendingIntent.FLAG_IMMUTABLE);
            mSession.setSessionActivity(pi);
        }

        Bundle extras = new Bundle();
        CarHelper.setSlotReservationFlags(extras, true, true,
                true);
        mSession.setExtras(extras);

        // The notification manager gets this service, the module's notification intent and its
        // theme color before any play request calls startNotification.
        MediaNotificationManager.getInstance().setMediaProperties(MusicService.this, AudioPlaybackModule.getInstance().getNotificationIntent(), AudioPlaybackModule.getInstance().getThemeColor(this));
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, so the command parsing is skipped then
        // but the stop timer is still re-armed.
        if (startIntent != null) {
            String action = startIntent.getAction();
            String command = startIntent.getStringExtra(CMD_NAME);
            if (ACTION_CMD.equals(action)) {
                if (CMD_PAUSE.equals(command)) {
                    // Pause is forwarded only while playing, which avoids re-arming the timer
                    // through a pause of idle playback.
                    if (mPlayback != null && mPlayback.isPlaying()) {
                        handlePauseRequest();
                    }
                }
            }
        }
        // Reset the delay handler to enqueue a message to stop the service if
        // nothing is playing.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        return START_STICKY;
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Service#onDestroy()
     */
    @Override
    public void onDestroy() {
        // A null provider means onCreate returned early and nothing was created that needs
        // releasing.
        if(mMusicProvider == null)
            return;

        // handleStopRequest queues a new delayed stop message. The removeCallbacksAndMessages call
        // below must come after it to cancel that message.
        handleStopRequest(null);
        MediaNotificationManager.getInstance().stopNotification();

        mDelayedStopHandler.removeCallbacksAndMessages(null);
        // Service is being killed, so make sure we release our resources
        mSession.release();
        // Detaching the callback keeps late playback events from calling into a destroyed service.
        // shutdownNow drops any state updates still queued.
        mPlayback.setCallback(null);
        playbackExecutor.shutdownNow();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
                                 Bundle rootHints) {
        // To ensure you are not allowing any arbitrary app to browse your app's contents, you
        // need to check the origin:

        if (mPackageValidator == null || !mPackageValidator.isCallerAllowed(this, clientPackageName, clientUid)) {
            // If the request comes from an untrusted package, return null. No further calls will
            // be made to other media browsing methods.
            return null;
        }
        CarHelper.isValidCarPackage(clientPackageName);

        // Only ids with the __BY_PLAYLIST__ prefix produce children, so a request for this root id
        // gets an empty list.
        return new BrowserRoot("__ROOT__", null);
    }

    @Override
    public void onLoadChildren(@NonNull final String parentMediaId,
                               @NonNull final Result<List<MediaBrowserCompat.MediaItem>> result) {
        loadChildrenImpl(parentMediaId, result);
    }

    /**
     * Actual implementation of onLoadChildren.
     */
    private void loadChildrenImpl(final String parentMediaId,
                                  final Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        if(mMusicProvider == null) {
            result.sendResult(mediaItems);
            return;
        }

        // Any exception, for example a hierarchy with fewer than two elements, is only printed.
        // The items gathered so far are still sent, so the result is answered exactly once.
        try {
            // The second element of the hierarchy is taken as the playlist id. Each track's media
            // id is rewritten to be hierarchy-aware, so a later onPlayFromMediaId can rebuild the
            // queue from the same playlist.
            if (parentMediaId.startsWith("__BY_PLAYLIST__")) {
                String[] hierarchy = MediaIDHelper.getHierarchy(parentMediaId);
                String playlistId = hierarchy[1];

                if (playlistId != null) {
                    Iterable<MediaMetadataCompat> audios = mMusicProvider.getMusicsByPlaylist(playlistId);
                    for (MediaMetadataCompat metadata : audios) {
                        String hierarchyAwareMediaID = MediaIDHelper.createMediaID(
                                metadata.getDescription().getMediaId(), "__BY_PLAYLIST__", playlistId);
                        MediaMetadataCompat copy = new MediaMetadataCompat.Builder(metadata)
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hierarchyAwareMediaID)
                                .build();
                        // Add the metadata to the collection of audios
                        mediaItems.add(new MediaBrowserCompat.MediaItem(copy.getDescription(),
                                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result.sendResult(mediaItems);
    }

    /**
     * Shows the media notification.
     */
    private void startNotification() {
        MediaNotificationManager.getInstance().startNotification();
    }

    /**
     * Each playback status change is republished to the session with the current position and
     * actions.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        getPlaybackState(null);
    }

    @Override
    public void onCompletion() {
        // The media player finished playing the current song, so we go ahead
        // and start the next.
        if (mPlayingQueue != null
                && mPlayingQueue.size() > 1
                && NetworkUtil.isNetworkConnected(MusicService.this)) { // it is a queue
            // Auto-advance happens only for a queue with more than one item and with the network
            // connected. Example: size 3, index 2 becomes 3, which is past the end, so playback
            // stops and the index steps back to 2, the last valid item.
            mCurrentIndexOnQueue++;
            if (mCurrentIndexOnQueue >= mPlayingQueue.size()) {

                handleStopRequest(null);

                mCurrentIndexOnQueue--;
            } else {

                // The provider is told the new index before the next item is played.
                mMusicProvider.getNexOrPreviousAudio(mCurrentIndexOnQueue);
                // play next one
                handlePlayRequest();
            }
        } else {
            handleStopRequest(null);
        }

        // Runs on every completion, whether the queue advanced or stopped.
        mMusicProvider.onAudioCompletion(this);
    }

    @Override
    public void onError(String error) {
        getPlaybackState(error);
    }

    /**
     * Switch to a different Playback instance, e.g. if the new playback is local playback, switch
     * to remote playback and vice versa.
     *
     * @param newPlayback   the new playback to set as current.
     * @param resumePlaying indicates whether or not playback should start playing as soon as it
     *                      is configured.
     */
    private void switchToPlayer(Playback newPlayback, boolean resumePlaying) {
        // The old playback's state, position and media id are read before it is stopped, then
        // copied into the new one; a negative position is clamped to 0.
        if (newPlayback == null) {
            throw new IllegalArgumentException("Playback cannot be null");
        }

        // Save the current state
        final int oldState = mPlayback.getState();
        final int pos = mPlayback.getCurrentStreamPosition();
        final String currentMediaId = mPlayback.getCurrentMediaId();

        mPlayback.stop(false);

        newPlayback.setCallback(this);
        newPlayback.setCurrentStreamPosition(pos < 0 ? 0 : pos);
        newPlayback.setCurrentMediaId(currentMediaId);
        newPlayback.start();

        mPlayback = newPlayback;

        // From playing: with resumePlaying and a playable index it plays the current item; without
        // resumePlaying it pauses; with resumePlaying but no playable index it stops. Paused,
        // buffering and connecting states become paused, and any other state leaves the new
        // playback just started.
        switch (oldState) {
            case PlaybackStateCompat.STATE_PLAYING:
                if (resumePlaying && QueueHelper.isIndexPlayable(mCurrentIndexOnQueue,
                        mPlayingQueue)) {
                    mPlayback.play(mPlayingQueue.get(mCurrentIndexOnQueue));
                } else if (!resumePlaying) {
                    mPlayback.pause();
                } else {
                    mPlayback.stop(true);
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                mPlayback.pause();
                break;
            default:
                break;
        }
    }

    private void handlePlayRequest() {
        try {
            // An interrupted calling thread returns before any state is changed.
            if(Thread.currentThread().isInterrupted())
                  return;

            // Cancels the pending stop so the service isn't stopped while playing.
            mDelayedStopHandler.removeCallbacksAndMessages(null);
            // On the first play since start or stop, a running instance of the module's service
            // class is stopped first. The service is then started with startService so it stays
            // alive without bound clients.
            if (!mServiceStarted) {
                if(isMusicServiceRunning(AudioPlaybackModule.getInstance().getMusicService()))
                    stopSelf();

                startService(new Intent(getApplicationContext(), AudioPlaybackModule.getInstance().getMusicService()));
                mServiceStarted = true;
            }

            if (!mSession.isActive()) {
                mSession.setActive(true);
            }

            // Metadata is pushed before play so clients see the track as it starts. updateMetadata
            // can throw when the provider lacks the track; the catch below then skips play and
            // onAudioPlayed.
            if (QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
                updateMetadata();
                mPlayback.play(mPlayingQueue.get(mCurrentIndexOnQueue));
                mMusicProvider.onAudioPlayed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After pausing, the stop timer is re-armed; when it fires, the handler stops the service only
     * if playback is still not playing.
     */
    private void handlePauseRequest() {
        mPlayback.pause();
        // reset the delayed stop handler.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
    }

    /**
     * The state and position are read before stop(true), so an error message is published as
     * STATE_ERROR with the last position. Clearing mServiceStarted makes the next play request
     * start the service again.
     */
    private void handleStopRequest(String withError) {
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);

        getPlaybackState(withError);

        mPlayback.stop(true);

        MediaNotificationManager.getInstance().stopNotification();
        stopSelf();
        mServiceStarted = false;
    }

    /**
     * Example: a queue of 3 at index 1 while playing adds pause, previous and next to the three
     * base actions. At index 0, previous is left out; at index 2, next is left out. An empty or
     * null queue gives only the base three.
     */
    private long getAvailableActions() {
        long actions =
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_PLAY;
        if (mPlayingQueue == null || mPlayingQueue.isEmpty()) {
            return actions;
        }
        if (mPlayback.isPlaying()) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        }
        if (mCurrentIndexOnQueue > 0) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }
        if (mCurrentIndexOnQueue < mPlayingQueue.size() - 1) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    /**
     * Publishes rather than returns a state. The position is read on the calling thread and also
     * pushed to the provider. Nothing happens while playback isn't connected.
     */
    private void getPlaybackState(String withError) {
        if(mPlayback == null || !mPlayback.isConnected())
            return;
        
        final long currentPosition = (long) mPlayback.getCurrentStreamPosition();

        mMusicProvider.setAudioProgress((int) currentPosition);

        final PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions());

        int state = mPlayback.getState();

        // If there is an error message, send it to the playback state:
        if (withError != null) {
            // Error states are really only supposed to be used for errors that cause playback to
            // stop unexpectedly and persist until the user takes action to fix it.
            stateBuilder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, withError);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // Executing on a shut-down executor throws RejectedExecutionException, so updates after
        // onDestroy are dropped here.
        if (playbackExecutor.isShutdown()) {
           return;
        }

        final int finalState = state;
        playbackExecutor.execute(() -> postPlaybackState(stateBuilder, finalState, currentPosition));
    }

    /**
     * The speed is read on the executor thread. The builder is finished on the main looper with
     * the elapsedRealtime timestamp that clients use to extrapolate position.
     */
    private void postPlaybackState(PlaybackStateCompat.Builder stateBuilder, int state, long currentPosition) {
        final float playbackSpeed = mPlayback.getPlaybackSpeed();

        new Handler(Looper.getMainLooper()).post(() -> {
            stateBuilder.setState(state, currentPosition, playbackSpeed, SystemClock.elapsedRealtime());
            updatePlaybackState(state, stateBuilder);
        });
    }

    private void updatePlaybackState(int state, PlaybackStateCompat.Builder stateBuilder) {
        // The active queue item id is set only when the index is playable; otherwise the state
        // carries none.
        if (QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
            stateBuilder.setActiveQueueItemId(mPlayingQueue.get(mCurrentIndexOnQueue).getQueueId());
        }

        mSession.setPlaybackState(stateBuilder.build());
    }

    /**
     * Implementation of the Playback.Callback interface
     */
    @Override
    public void onMetadataChanged(String mediaId) {
        try {
            // The queue is rebuilt from the new media id and adopted together with its index only
            // when the id is found in it, so the queue and index stay consistent. Failures are
            // printed, and the notification is started either way.
            List<MediaSessionCompat.QueueItem> updatedQueue = QueueHelper.getPlayingQueue(mediaId, mMusicProvider);

            int updatedIndex = QueueHelper.getMusicIndexOnQueue(updatedQueue, mediaId);
            if (updatedIndex > -1) {
                mCurrentIndexOnQueue = updatedIndex;
                mPlayingQueue = updatedQueue;

                updateMetadata();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        startNotification();

    }

    private void updateMetadata() {
        // With no playable index, only the state is republished and the session metadata is left
        // unchanged.
        if (!QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
            getPlaybackState(null);
            return;
        }
        // The queue holds hierarchy-aware media ids, so the plain music id is extracted before the
        // provider lookup. A missing track or mismatched id throws, and both callers catch this.
        final String musicId = MediaIDHelper.extractMusicIDFromMediaID(
                mPlayingQueue.get(mCurrentIndexOnQueue).getDescription().getMediaId());
        MediaMetadataCompat track = mMusicProvider.getMusic(musicId);

        if (track == null) {
            throw new IllegalArgumentException("Invalid musicId " + musicId);
        }

        final String trackId = track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        if (!TextUtils.equals(musicId, trackId)) {
            throw new IllegalStateException("track ID should match musicId.");
        }

        mSession.setMetadata(track);
        // Art is fetched asynchronously only when the track has an icon URI but no bitmap; the
        // metadata set just above is shown meanwhile.
        if (track.getDescription().getIconBitmap() == null &&
                track.getDescription().getIconUri() != null) {
            String albumUri = track.getDescription().getIconUri().toString();
            Glide.with(this).asBitmap().load(albumUri).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        Bitmap bm = resource;
                        if(bm.isRecycled())
                            bm=  resource.copy(resource.getConfig(),true);

                        // By the time the load finishes the queue may have moved on, so the art is
                        // applied only if the current item is still this track. A recycled bitmap
                        // is copied before use.
                        String currentMusicId = MediaIDHelper.extractMusicIDFromMediaID(
                                mPlayingQueue.get(mCurrentIndexOnQueue).getDescription().getMediaId());
                        if(trackId.equals(currentMusicId))
                            mSession.setMetadata(new MediaMetadataCompat.Builder(track)
                                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bm)
                                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bm)
                                    .build());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Matches by class name over all running services; Integer.MAX_VALUE puts no limit on how many
     * are returned.
     */
    private boolean isMusicServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A simple handler that stops the service if playback is not active (playing)
     */
    private static class DelayedStopHandler extends Handler {
        /**
         * A weak reference lets a pending delayed message exist without keeping a destroyed
         * service reachable.
         */
        private final WeakReference<MusicService> mWeakReference;

        private DelayedStopHandler(MusicService service) {
            mWeakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            MusicService service = mWeakReference.get();

            if (service != null && service.mPlayback != null) {
                // While playing, the message is dropped without re-arming; the next pause, stop or
                // start command arms it again.
                if (service.mPlayback.isPlaying()) {
                    return;
                }
                service.stopSelf();
                service.mServiceStarted = false;
            }
        }
    }

    // MediaSession callback: handles transport controls
    private final class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            // An empty queue is replaced by a random queue from the provider, starting at index 0.
            // Play proceeds only if that queue is non-empty, though the notification is started
            // either way.
            if (mPlayingQueue == null || mPlayingQueue.isEmpty()) {
                mPlayingQueue = QueueHelper.getRandomQueue(mMusicProvider);
                mSession.setQueue(mPlayingQueue);
                mCurrentIndexOnQueue = 0;
            }
            startNotification();

            if (mPlayingQueue != null && !mPlayingQueue.isEmpty()) {
                handlePlayRequest();
            }
        }

        @Override
        public void onSkipToQueueItem(long queueId) {

            // The index comes from the queue id; if it isn't one that isIndexPlayable accepts,
            // handlePlayRequest plays nothing.
            if (mPlayingQueue != null && !mPlayingQueue.isEmpty()) {
                // set the current index on queue from the queue id:
                mCurrentIndexOnQueue = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, queueId);
                // play the music
                handlePlayRequest();
            }
        }

        @Override
        public void onSeekTo(long position) {
            // The session position is narrowed to the int milliseconds that Playback takes.
            mPlayback.seekTo((int) position);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The mediaId used here is not the unique musicId. This one comes from the
            // MediaBrowser, and is actually a "hierarchy-aware mediaID": a concatenation of
            // the hierarchy in MediaBrowser and the actual unique musicID. This is necessary
            // so we can build the correct playing queue, based on where the track was
            // selected from.
            mPlayingQueue = QueueHelper.getPlayingQueue(mediaId, mMusicProvider);
            // The new queue is set on the session even when it is empty or null. Playback starts
            // only when the media id is found in it at index 0 or above.
            mSession.setQueue(mPlayingQueue);
            startNotification();

            if (mPlayingQueue != null && !mPlayingQueue.isEmpty()) {
                mCurrentIndexOnQueue = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, mediaId);
                if (mCurrentIndexOnQueue >= 0) {
                    handlePlayRequest();
                }
            }
        }

        @Override
        public void onPause() {
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            handleStopRequest(null);
        }

        @Override
        public void onSkipToNext() {
            // Skipping wraps around. Example: size 3, index 2 becomes 3, which resets to 0. When
            // the index isn't playable, for example with a null queue, playback stops with the
            // "Cannot skip" error state.
            mCurrentIndexOnQueue++;
            if (mPlayingQueue != null && mCurrentIndexOnQueue >= mPlayingQueue.size()) {
                mCurrentIndexOnQueue = 0;
            }

            mMusicProvider.getNexOrPreviousAudio(mCurrentIndexOnQueue);

            if (QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
        }

        @Override
        public void onSkipToPrevious() {
            // Skipping back clamps instead of wrapping: index 0 becomes -1, then 0, so the first
            // item plays again.
            mCurrentIndexOnQueue--;
            if (mPlayingQueue != null && mCurrentIndexOnQueue < 0) {
                mCurrentIndexOnQueue = 0;
            }

            mMusicProvider.getNexOrPreviousAudio(mCurrentIndexOnQueue);

            if (QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
        }

        @Override
        public void onCustomAction(@NonNull String action, Bundle extras) {
            if (CUSTOM_ACTION_THUMBS_UP.equals(action)) {
                MediaMetadataCompat currentPlayingTrack = getCurrentPlayingMusic();

                if (currentPlayingTrack != null) {
                    currentPlayingTrack.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                }
                getPlaybackState(null);
            } else if(CUSTOM_ACTION_PLAYBACK_SPEED.equals(action)) {
                // Speed changes apply only to LocalPlayback and are read from the extras under the
                // action name itself.
                if(mPlayback instanceof LocalPlayback) {
                    float speed = extras.getFloat(CUSTOM_ACTION_PLAYBACK_SPEED);
                    ((LocalPlayback) mPlayback).setSpeed(speed);
                }
            }
        }

        @Override
        public void onPlayFromSearch(final String query, final Bundle extras) {

        }
    }

    /**
     * Retrieve the current metadata.
     *
     * @return metadata of the current queue item, or null if there is none.
     */
    private MediaMetadataCompat getCurrentPlayingMusic() {
        // Resolves the queue item's hierarchy-aware id to a music id and looks the track up in the
        // provider; returns null when the index isn't playable.
        if (QueueHelper.isIndexPlayable(mCurrentIndexOnQueue, mPlayingQueue)) {
            MediaSessionCompat.QueueItem item =
                    mPlayingQueue.get(mCurrentIndexOnQueue);
            if (item != null) {
                String musicId = MediaIDHelper.extractMusicIDFromMediaID(
                        item.getDescription().getMediaId());
                return mMusicProvider.getMusic(musicId);
            }
        }
        return null;
    }
}
