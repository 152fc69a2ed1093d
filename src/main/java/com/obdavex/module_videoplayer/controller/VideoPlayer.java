/*
 * Wraps one process-wide ExoPlayer for a single track, its main stream plus optional WebVTT
 * captions, and forwards player, phone-call and seek-bar events to weakly held
 * VideoPlayerInteractor callbacks. A caller gets the singleton, calls initialize with a context
 * and a bundle describing the track, then calls initializePlayer to attach the state listener and
 * set the merged media source. onResume, onPause and onDestroy then handle surface attachment, the
 * saved resume position and release. getPlayer creates the player, track selector and data source
 * factory lazily, so a call that goes through it after release builds a fresh player. Shared flags
 * such as playVideo, resumePosition and playVideoInBackground decide whether a resume attaches a
 * video surface or switches the interactors to audio mode.
 */
package com.obdavex.module_videoplayer.controller;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.DebugTextViewHelper;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.obdavex.mva.core.utils.ResourceUtils;
import com.obdavex.module_videoplayer.R;
import com.obdavex.module_videoplayer.mvplayer.model.Caption;
import com.obdavex.module_videoplayer.model.Track;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public class VideoPlayer {
    /**
     * Created together with the track selector in initializeVideoPlayer and cleared in release;
     * the enable and disable methods skip their track changes while it is null.
     */
    private TrackSelectionHelper trackSelectionHelper;
    private DefaultTrackSelector trackSelector;
    private DebugTextViewHelper debugViewHelper;
    private Track currentTrack;
    private AnalyticsListener analyticsListener;
    /**
     * Position in milliseconds to seek to on resume. It is set from the bundle's start time, by
     * pause(), and when the player becomes ready without play-when-ready.
     */
    private long resumePosition;
    /**
     * While true, updateProgress returns 0 and pushes nothing to interactors, so periodic updates
     * do not move the seek bar under the user's finger.
     */
    private boolean isDraggingProgressBar;
    public SimpleExoPlayer mPlayer;
    public Long mTrackID;
    /**
     * Renderer indexes recorded by updateButtonVisibilities. They stay 0 until mapped tracks have
     * been seen.
     */
    private int audioIndex;
    private int videoIndex;
    /**
     * -1 means no text renderer has been found yet; clickOnSubtitle only searches for a caption
     * group when this is 0 or more.
     */
    private int textIndex = -1;
    /**
     * Selected subtitle: -1 for none, 0 when a default caption was placed first, or the track
     * group index chosen in clickOnSubtitle.
     */
    private int checkedIndex = -1;
    private TelephonyManager telephonyManager;
    /**
     * Cycled by setButtonSpeed starting from index 0 (1.0). Successive presses give 1.25, 1.5,
     * 1.75, 2.0, 0.5, 0.75 and then 1.0 again.
     */
    private final float[] btn_speed_states_values = {1.0F, 1.25F, 1.5F, 1.75F, 2.0F, 0.5F, 0.75F};
    private int btn_speed_current_state_index = 0;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile VideoPlayer mInstance;
    /**
     * True in audio-only mode. It keeps the player alive through onPause and onDestroy and stops
     * addMediaSources from replacing the playing source.
     */
    public boolean playVideoInBackground;
    /**
     * Cleared by initialize so that the first onTracksChanged after it reports the starting
     * subtitle index exactly once.
     */
    private boolean firstTimeSubtitleSwitch = false;
    private DefaultBandwidthMeter BANDWIDTH_METER;
    private DataSource.Factory mediaDataSourceFactory;
    private Intent mediaIntent;

    private Application mContext;
    private ProgressUpdater progressUpdater;
    /**
     * Single listener added in initializePlayer and removed in release; it maps buffering, ended
     * and ready states to the handler methods below.
     */
    private final Player.Listener exoPlayerStateListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            switch (state) {
                case Player.STATE_BUFFERING:
                    handlePlayerStateBuffer();
                    break;
                case Player.STATE_ENDED:
                    handlePlayerStateEnd();
                    break;
                case Player.STATE_READY:
                    handlePlayerStateReady();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // Every live interactor gets the error; references whose target was collected are
            // skipped.
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null)
                    videoPlayerInteractor.playBackError(error);

            }
        }

        @Override
        public void onTracksChanged(@NonNull com.google.android.exoplayer2.Tracks tracks) {
            // The group array is compared by reference with the last one seen, so the
            // unsupported-track toasts appear once per new array. initializePlayer resets the
            // stored array to null to force a fresh check.
            TrackGroupArray trackGroups = mPlayer.getCurrentTrackGroups();
            // These run on every track change, before the identity check, so debug buttons and the
            // first-time subtitle notice reflect the current mapping.
            updateButtonVisibilities();
            firstTimeClick();
            if (trackGroups != lastSeenTrackGroupArray) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = getTrackInfo();
                if (mappedTrackInfo != null) {
                    // The video check toasts only when video tracks are mapped but no renderer can
                    // play them; the audio check below works the same way.
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast(ResourceUtils.getString(R.string.error_unsupported_video));
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast(ResourceUtils.getString(R.string.error_unsupported_audio));
                    }
                }
                lastSeenTrackGroupArray = trackGroups;
            }
        }
    };

    /**
     * Builds and sets the source for currentTrack and does nothing when it is null. The main
     * stream type comes from the mime value that VideoModule resolves. Each caption with a
     * non-blank URL becomes a side-loaded text/vtt source whose track id is "vtt" plus the caption
     * id, which clickOnSubtitle later matches on.
     */
    private void addMediaSources() {
        if (currentTrack != null) {
            Uri mediaUri = Uri.parse(currentTrack.getVideoUri());
            MediaSource sourceList = buildMediaSource(mediaUri, VideoModule.getInstance().getMimeType(mContext, mediaUri));
            ArrayList<MediaSource> subtitleMediaSourceList = new ArrayList<>();
            // Reset before the loop so a previous track's subtitle choice does not carry over.
            checkedIndex = -1;
            if (currentTrack.getCaptionList() != null && currentTrack.getCaptionList().size() > 0) {
                MediaSource subtitleMediaSource;
                for (int i = 0; i < currentTrack.getCaptionList().size(); i++) {
                    Caption absCaption = (Caption) currentTrack.getCaptionList().get(i);
                    if (!isNullOrEmpty(absCaption.getUrl())) {
                        Uri urlToUri = Uri.parse(absCaption.getUrl());
                        boolean defaultCaption = absCaption.is_default();
                        // Each caption is a single-sample source with unset duration, loaded
                        // through the same metered data source factory as the media.
                        subtitleMediaSource = new SingleSampleMediaSource
                                .Factory(mediaDataSourceFactory).setTrackId("vtt" + absCaption.getId())
                                .createMediaSource(new MediaItem.Subtitle(urlToUri, "text/vtt", absCaption.getLanguage()), C.TIME_UNSET);
                        // A default caption goes to the front of the list and checkedIndex becomes
                        // 0. If no caption is default, checkedIndex stays -1.
                        if (defaultCaption) {
                            subtitleMediaSourceList.add(0, subtitleMediaSource);
                            checkedIndex = 0;
                        } else {
                            subtitleMediaSourceList.add(subtitleMediaSource);
                        }
                    }
                }
            }

            // In background mode the sources are built but not set, so the player keeps its
            // current source and position.
            if (!playVideoInBackground) {
                int size = subtitleMediaSourceList.size();
                if (size > 0) {
                    // The main stream goes at index 0, ahead of the subtitles. With two captions
                    // the list holds 3 entries; toArray returns a new full-length array when the
                    // one passed is shorter, so all three reach the merge.
                    subtitleMediaSourceList.add(0, sourceList);
                    MediaSource[] mediaSources = subtitleMediaSourceList.toArray(new MediaSource[size]);
                    MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSources);
                    getPlayer().setMediaSource(mergingMediaSource);
                } else {
                    getPlayer().setMediaSource(sourceList);
                }
                // prepare must follow setMediaSource for the player to leave the idle state and
                // start loading.
                getPlayer().prepare();
            }
        }

    }

    /**
     * true passes the shared bandwidth meter as the transfer listener; only mediaDataSourceFactory
     * is built that way, while manifest loaders below use false and report no transfers.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    public DataSource.Factory buildDataSourceFactory(TransferListener listener) {
        // DefaultDataSourceFactory serves local, asset and content URIs itself and hands http(s)
        // URIs to the HTTP factory built with the same listener.
        return new DefaultDataSourceFactory(mContext, listener, buildHttpDataSourceFactory(listener));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener listener) {
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // The user agent is derived from the application name that VideoModule supplies.
        httpDataSourceFactory.setUserAgent(Util.getUserAgent(mContext, VideoModule.getInstance().getApplicationName()));
        httpDataSourceFactory.setTransferListener(listener);
        return httpDataSourceFactory;
    }

    /**
     * A non-empty override is prefixed with a dot so inferContentType reads it as a file
     * extension; for example "mpd" becomes ".mpd" and selects DASH. An empty override falls back
     * to inferring the type from the URI.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type = TextUtils.isEmpty(overrideExtension)
                ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load media chunks through the metered
                // mediaDataSourceFactory and their manifests through a separate unmetered factory.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(
                        new MediaItem.Builder().setUri(uri).build());
            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(
                        new MediaItem.Builder().setUri(uri).build());
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(
                        new MediaItem.Builder().setUri(uri).build());
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(uri).build());
            default:
                // Any other content type throws, and the exception leaves addMediaSources to its
                // caller.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Registered in initialize only below Android S, and unregistered in onDestroy.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // An incoming call acts only while playing. It records the position, stops playback
            // and seek-bar updates, then tells interactors.
            if (state == TelephonyManager.CALL_STATE_RINGING) {  // incoming call
                if (isVideoPlaying()) {
                    try {
                        pause();
                        // pause() only records the position; this call is what actually halts
                        // playback.
                        getPlayer().setPlayWhenReady(false);
                        stopSeekBarUpdate();
                        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                            VideoPlayerInteractor videoPlayerInteractor = callback.get();
                            if (videoPlayerInteractor != null)
                                videoPlayerInteractor.callStateRinging();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                // When the call ends and nothing is playing, resumeVideoFrame seeks to the saved
                // position and sets play-when-ready from playVideo.
                if (!isVideoPlaying()) {
                    try {
                        resumeVideoFrame();
                        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                            VideoPlayerInteractor videoPlayerInteractor = callback.get();
                            if (videoPlayerInteractor != null)
                                videoPlayerInteractor.callStateIdle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Exceptions from the handling above are printed and swallowed, so the superclass call
            // always runs.
            super.onCallStateChanged(state, phoneNumber);
        }
    };

    /**
     * Buffering enables the interactors' buttons and reports the buffering state.
     */
    private void handlePlayerStateBuffer() {
        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
            VideoPlayerInteractor videoPlayerInteractor = callback.get();
            if (videoPlayerInteractor != null) {
                videoPlayerInteractor.buttonsControl(true);
                videoPlayerInteractor.playBackStateBuffering();
            }

        }
    }

    /**
     * With repeat off, interactors learn the track ended and get mTrackID, then the player rewinds
     * to 0 and pauses, so the next play starts from the beginning. With any repeat mode it rewinds
     * and keeps playing.
     */
    private void handlePlayerStateEnd() {
        if (getPlayer().getRepeatMode() == Player.REPEAT_MODE_OFF) {
            stopSeekBarUpdate();
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null) {
                    videoPlayerInteractor.playBackStateEnded();
                    videoPlayerInteractor.videoFinished(mTrackID);
                }
            }
            getPlayer().seekTo(0);
            getPlayer().pause();
        } else {
            getPlayer().seekTo(0);
            getPlayer().play();
        }
    }

    private void handlePlayerStateReady() {
        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
            VideoPlayerInteractor videoPlayerInteractor = callback.get();
            if (videoPlayerInteractor != null) {
                videoPlayerInteractor.buttonsControl(true);
                videoPlayerInteractor.playBackStateReady();
            }
        }
        // playVideo is synced to the player's flag. When paused, the current position is kept so a
        // later resume returns to it.
        playVideo = getPlayer().getPlayWhenReady();
        if (!playVideo)
            resumePosition = getVideoPosition();
    }

    /**
     * Runs at most once per initialize, because the flag set at the end is only cleared there.
     */
    private void firstTimeClick() {
        if (!firstTimeSubtitleSwitch) {
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null)
                    videoPlayerInteractor.showSubtitleOnVideoStarts(checkedIndex);
            }
            firstTimeSubtitleSwitch = true;
        }
    }

    /**
     * Does nothing until initialize has stored a context, so getPlayer returns null before that.
     * The bandwidth meter must exist before buildDataSourceFactory(true) reads it in the last
     * step.
     */
    private void initializeVideoPlayer() {
        if (mPlayer == null && mContext != null) {
            BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(mContext).build();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(mContext, videoTrackSelectionFactory);
            mPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).build();
            analyticsListener = new EventLogger(trackSelector);
            mPlayer.addAnalyticsListener(analyticsListener);
            // The helper shares this selector and adaptive factory, so its overrides apply to the
            // same player.
            trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
            mediaDataSourceFactory = buildDataSourceFactory(true);
        }
    }

    /**
     * Private so instances come only from getInstance.
     */
    private VideoPlayer() {

    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each creating one.
     */
    public static VideoPlayer getInstance() {
        if (mInstance == null) {
            synchronized (VideoPlayer.class) {
                if (mInstance == null) {
                    mInstance = new VideoPlayer();
                }
            }
        }
        return mInstance;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        playVideo = videoPlaying;
    }


    public void initialize(Context pContext, Bundle pBundle) {
        // The application context is stored rather than the caller's, so the long-lived singleton
        // holds no activity.
        mContext = (Application) pContext.getApplicationContext();
        initializeVideoPlayer();
        // The telephony listener is registered at most once, since the manager field stays set
        // until onDestroy, and only on versions below Android S.
        if (telephonyManager == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null)
                telephonyManager.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE);
        }
        firstTimeSubtitleSwitch = false;
        if (pBundle != null) {
            // A bundle, when given, must contain a "track" parcelable, because getTrackId is
            // called on it with no null check.
            Track track = pBundle.getParcelable("track");
            Long prevId = mTrackID;
            currentTrack = track;
            mTrackID = track.getTrackId();
            // The start time is read as an int and widened into the long resumePosition.
            resumePosition = pBundle.getInt("arg track start time");
            playVideo = pBundle.getBoolean("is_video_playing");
            // Applied immediately because initializeVideoPlayer above has already created the
            // player when a context exists.
            setMediaLooping(pBundle.getInt("repeat_mode", 0));
            // Loading a different track id leaves background mode. The same id, or a first call
            // while mTrackID was still null, keeps the current mode.
            if (prevId != null && !prevId.equals(mTrackID)) {
                playVideoInBackground = false;
            }
        }
    }

    /**
     * The helper is created and started once, and only when VideoModule's debug flag is set;
     * releaseDebugger stops it.
     */
    public void initializeDebugMode(final TextView debugView) {
        if (VideoModule.getInstance().isShowDebugView()) {
            if (debugViewHelper == null) {
                debugViewHelper = new DebugTextViewHelper(getPlayer(), debugView);
                debugViewHelper.start();
            }
        }
    }

    /**
     * Expects initialize to have set currentTrack when any interactor is registered, because its
     * caption list is passed to each interactor without a null check.
     */
    public void initializePlayer() {
        getPlayer().addListener(exoPlayerStateListener);
        addMediaSources();
        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
            VideoPlayerInteractor videoPlayerInteractor = callback.get();
            if (videoPlayerInteractor != null)
                videoPlayerInteractor.enableSubtitle(currentTrack.getCaptionList(), checkedIndex);
        }
        updateButtonVisibilities();
        // Cleared last so the next onTracksChanged treats its group array as new and repeats the
        // support checks.
        lastSeenTrackGroupArray = null;
    }

    /**
     * Remaining time is max(duration - position, 0). For example, duration 90000 and position
     * 30000 give 60000 for setFullTime, while 30000 goes to both the seek bar and the elapsed
     * label. Returns the position, or 0 while dragging or with no player.
     */
    public int updateProgress() {
        if (isDraggingProgressBar) {
            return 0;
        }
        int position = 0;
        if (getPlayer() != null) {
            int duration = getDuration();
            position = getVideoPosition();
            int timeRemained = Math.max(duration - position, 0);
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null) {
                    videoPlayerInteractor.setSeekProgress(position);
                    videoPlayerInteractor.setFullTime(timeRemained);
                    videoPlayerInteractor.setElapsedTime(position);
                }
            }
        }
        return position;
    }

    public SimpleExoPlayer getPlayer() {
        initializeVideoPlayer();
        return mPlayer;
    }

    /**
     * getPlayer is called only to create the selector when it is missing. The mapped info is null
     * until the player has mapped tracks.
     */
    private MappingTrackSelector.MappedTrackInfo getTrackInfo() {
        if (trackSelector == null) {
            getPlayer();
        }
        return trackSelector.getCurrentMappedTrackInfo();
    }

    public Intent getMediaSessionIntent() {
        return mediaIntent;
    }

    public void setMediaSessionIntent(Intent mediaSessionIntent) {
        this.mediaIntent = mediaSessionIntent;
    }

    public boolean isVideoPlaying() {
        // This reflects the play-when-ready flag, so it is also true while buffering.
        return mPlayer != null && getPlayer().getPlayWhenReady();
    }

    private boolean playVideo;

    public int getVideoPosition() {
        return mPlayer != null ? (int) mPlayer.getCurrentPosition() : 0;
    }

    /**
     * Background mode keeps play-when-ready set, but in every case the position is recorded, the
     * surface detached and seek-bar updates stopped.
     */
    public void onPause() {
        if (!playVideoInBackground) {
            pauseVideo();
        }
        pause();
        if (mPlayer != null)
            mPlayer.clearVideoSurface();
        stopSeekBarUpdate();
    }

    /**
     * The track's duration string, parsed as an int with "0" when null, wins over the player's own
     * duration, which is used only when there is no current track. A non-numeric string throws
     * NumberFormatException.
     */
    public int getDuration() {
        return currentTrack != null
                ? Integer.parseInt(currentTrack.getDuration() != null ? currentTrack.getDuration() : "0")
                : (int) getPlayer().getDuration();
    }

    /**
     * Tears down in order: phone listener, progress updater, then the player unless background
     * playback is on. Any exception is printed rather than thrown to the lifecycle caller.
     */
    public void onDestroy() {
        try {
            if (telephonyManager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                telephonyManager = null;
            }
            if (progressUpdater != null) {
                progressUpdater.shutDown();
                progressUpdater = null;
            }
            if (!playVideoInBackground) {
                releasePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        resumeVideoFrame();
    }

    public void pauseVideo() {
        playVideo = false;
        if (mPlayer != null)
            mPlayer.setPlayWhenReady(false);
    }

    /**
     * Toggles based on the player's real flag, not the cached one. If the player is idle, for
     * example after an error or before any prepare, sources are rebuilt before playing.
     */
    public void playPauseVideo() {
        try {
            playVideo = isVideoPlaying();
            if (playVideo) {
                pauseVideo();
                pause();
                playVideo = false;
            } else {
                if (getPlayer().getPlaybackState() == Player.STATE_IDLE) {
                    addMediaSources();
                }
                getPlayer().setPlayWhenReady(true);
                playVideo = true;
                for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                    VideoPlayerInteractor videoPlayerInteractor = callback.get();
                    if (videoPlayerInteractor != null)
                        videoPlayerInteractor.playVideo(mTrackID);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After release the references are dropped, so the next getPlayer builds a new player,
     * selector and helper. reset also leaves background mode.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer.removeAnalyticsListener(analyticsListener);
            mPlayer.removeListener(exoPlayerStateListener);
        }
        reset();
        mPlayer = null;
        trackSelector = null;
        trackSelectionHelper = null;
    }

    public void releaseDebugger() {
        if (debugViewHelper != null) {
            debugViewHelper.stop();
            debugViewHelper = null;
        }
    }

    public void reset() {
        playVideoInBackground = false;
    }

    public void playVideo(int videoSeekPosition) {
        getPlayer().seekTo(videoSeekPosition);
        getPlayer().setPlayWhenReady(true);
    }

    /**
     * Has no effect when no player exists yet.
     */
    public void setMediaLooping(@Player.RepeatMode int repeatMode) {
        if (mPlayer != null)
            mPlayer.setRepeatMode(repeatMode);
    }

    /**
     * The player is released only when not in background mode and not playing. The debug helper is
     * stopped in every case.
     */
    public void releasePlayer() {
        if (!playVideoInBackground && !isVideoPlaying())
            release();
        releaseDebugger();
    }

    /**
     * A no-op until resumeVideoFrame has created the updater.
     */
    public void scheduleSeekBarUpdate() {
        if (progressUpdater != null) progressUpdater.scheduleSeekbarUpdate();
    }

    public void stopSeekBarUpdate() {
        if (progressUpdater != null) progressUpdater.stopSeekbarUpdate();
    }

    /**
     * Records the current position only; it does not change play-when-ready.
     */
    private void pause() {
        try {
            updateResumePosition(getVideoPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the surface unless background mode is on; in background mode it still attaches it
     * when a position is saved and playback is stopped. Otherwise it records the live position and
     * switches interactors to audio mode. For example, background on, playing at 42000 records
     * 42000, so the later seek does not jump.
     */
    private void resumeVideoFrame() {
        if (!playVideoInBackground || (resumePosition != 0 && !isVideoPlaying())) {
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null) videoPlayerInteractor.setVideoSurface(getPlayer());
            }
        } else {
            updateResumePosition(getVideoPosition());
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null)
                    videoPlayerInteractor.audioMode();
            }
        }
        // Runs on both branches: seek to the saved position, then restore the remembered play
        // intent.
        seekPlayerTo(resumePosition);
        getPlayer().setPlayWhenReady(playVideo);
        if (progressUpdater == null)
            progressUpdater = new ProgressUpdater(time -> updateProgress());
        scheduleSeekBarUpdate();
    }

    public void updateResumePosition(long resumePosition) {
        this.resumePosition = resumePosition;
    }

    /**
     * Replaces the track and rebuilds sources. In background mode the new sources are built but
     * not set on the player.
     */
    public void updateTrack(Track pTrack) {
        currentTrack = pTrack;
        addMediaSources();
    }

    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

        // Last position the user dragged to, applied only when the drag ends.
        int seekProgressPosition;

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isDraggingProgressBar = true;
            // Periodic updates stop so they cannot fight the drag; nothing in this listener
            // restarts them.
            stopSeekBarUpdate();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the elapsed label; programmatic progress from updateProgress
            // is ignored here.
            if (fromUser) {
                seekProgressPosition = progress;
                for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                    VideoPlayerInteractor videoPlayerInteractor = callback.get();
                    if (videoPlayerInteractor != null)
                        videoPlayerInteractor.setElapsedTime(seekProgressPosition);
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (getPlayer() != null) {
                isDraggingProgressBar = false;
                // Seeks to the dragged value, in the same units updateProgress sends to
                // setSeekProgress, then pushes fresh values right away.
                seekPlayerTo(seekProgressPosition);
                updateProgress();
            }
        }
    };

    public void seekPlayerTo(long videoSeekPosition) {
        getPlayer().seekTo(videoSeekPosition);
    }

    public void disableVideo() {
        // Background mode is set even when the helper is null; only the track change and surface
        // removal need the helper.
        playVideoInBackground = true;
        if (trackSelectionHelper != null) {
            trackSelectionHelper.disableTrack(getTrackInfo(), videoIndex);
            getPlayer().setVideoSurfaceView(null);
        }
    }

    public void disableAudio() {
        playVideoInBackground = true;
        if (trackSelectionHelper != null)
            trackSelectionHelper.disableTrack(getTrackInfo(), audioIndex);
    }


    /**
     * Applies the current flag rather than flipping it: background mode disables video, otherwise
     * video is enabled.
     */
    protected void switchVideoAudioMode() {
        if (playVideoInBackground)
            disableVideo();
        else
            enableVideo();
    }

    public void enableVideo() {
        playVideoInBackground = false;
        if (trackSelectionHelper != null) {
            trackSelectionHelper.enableTrack(getTrackInfo(), videoIndex);
            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null) videoPlayerInteractor.setVideoSurface(getPlayer());
            }
        }
    }

    /**
     * A tag of "subtitleOff" disables subtitles. Any other tag is a language code matched against
     * the text renderer's groups whose first format has a vtt mime type and an id starting with
     * "vtt", as set in addMediaSources. With no match, group 0 is selected.
     */
    public void clickOnSubtitle(View st) {

        if (getTrackInfo() == null) {
            return;
        }
        int id = 0;
        String tag = (String) st.getTag();
        if (tag.equals("subtitleOff")) {
            id = -1;
        } else {
            if (textIndex >= 0 && getTrackInfo().getRendererCount() > textIndex) {
                TrackGroupArray subtitle = getTrackInfo().getTrackGroups(textIndex);
                for (int i = 0; i < subtitle.length; i++) {
                    TrackGroup track = subtitle.get(i);
                    if (track.length > 0) {
                        Format format = track.getFormat(0);
                        if (!isNullOrEmpty(format.sampleMimeType) && format.sampleMimeType.contains("vtt") && !isNullOrEmpty(format.id)
                                && format.id.startsWith("vtt") && !isNullOrEmpty(tag) && tag.equals(format.language)) {
                            id = i;
                            break;
                        }
                    }
                }
            }
        }
        // -1 disables the text renderer; any other value selects that group's first track.
        if (id == -1) {
            trackSelectionHelper.disableSubtitle(getTrackInfo(), textIndex);
        } else {
            trackSelectionHelper.changeSubtitle(getTrackInfo(), textIndex, id, 0);
        }
        checkedIndex = id;
    }

    public void setButtonSpeed() {
        // The modulo wraps the index: after 0.75 at index 6, the next press gives (6 + 1) % 7 = 0,
        // which is 1.0.
        btn_speed_current_state_index = (btn_speed_current_state_index + 1) % btn_speed_states_values.length;
        float speed = btn_speed_states_values[btn_speed_current_state_index];
        PlaybackParameters param = new PlaybackParameters(speed);
        getPlayer().setPlaybackParameters(param);
        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
            VideoPlayerInteractor videoPlayerInteractor = callback.get();
            if (videoPlayerInteractor != null)
                videoPlayerInteractor.updateSpeedButton(speed);
        }
    }

    /**
     * The button's tag holds the renderer index passed to addDebugView. Adaptive selection is
     * offered for video, and for audio only when no video tracks exist.
     */
    public void showDebugView(View view) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = getTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }

        CharSequence title = ((Button) view).getText();
        int rendererIndex = (Integer) view.getTag();
        int rendererType = mappedTrackInfo.getRendererType(rendererIndex);
        boolean allowAdaptiveSelections =
                rendererType == C.TRACK_TYPE_VIDEO
                        || (rendererType == C.TRACK_TYPE_AUDIO
                        && mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS);
        new TrackSelectionDialogBuilder(view.getContext(), title, mPlayer, rendererType)
                .setAllowAdaptiveSelections(allowAdaptiveSelections)
                .setShowDisableOption(true)
                .build()
                .show();
    }

    /**
     * Rebuilds the debug buttons: all are removed, then one is added for each renderer that has
     * tracks and is audio, video or text, recording its index. If several renderers share a type,
     * the last one wins.
     */
    private void updateButtonVisibilities() {
        if (getPlayer() == null) {
            return;
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = getTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
            VideoPlayerInteractor videoPlayerInteractor = callback.get();
            if (videoPlayerInteractor != null) videoPlayerInteractor.removeDebugView();
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
            int buttonResourceId;
            if (trackGroups.length == 0) {
                continue;
            }
            switch (getPlayer().getRendererType(i)) {
                case C.TRACK_TYPE_AUDIO:
                    buttonResourceId = R.string.audio;
                    audioIndex = i;
                    break;
                case C.TRACK_TYPE_VIDEO:
                    buttonResourceId = R.string.video;
                    videoIndex = i;
                    break;
                case C.TRACK_TYPE_TEXT:
                    buttonResourceId = R.string.text;
                    textIndex = i;
                    break;
                default:
                    continue;
            }

            for (WeakReference<VideoPlayerInteractor> callback : callbacks) {
                VideoPlayerInteractor videoPlayerInteractor = callback.get();
                if (videoPlayerInteractor != null)
                    videoPlayerInteractor.addDebugView(buttonResourceId, i);
            }
        }
    }

    private TrackGroupArray lastSeenTrackGroupArray;

    /**
     * Static weak references, so registering an interactor does not keep it alive. Copy-on-write
     * iteration works on a snapshot, so a callback that adds or removes entries does not throw
     * ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList<WeakReference<VideoPlayerInteractor>> callbacks = new CopyOnWriteArrayList<>();


    /**
     * Register a VideoPlayerInteractor to get callbacks from VideoPlayer
     * to update ui accordingly.
     *
     * @param callback A callback to receive VideoPlayer events.
     */
    public void addCallback(final VideoPlayerInteractor callback) {
        // Collected references are purged first; one collected after that is skipped below. The
        // loop then skips adding an interactor that is already registered.
        cleanUpGCedReferences();
        boolean add = true;
        for (int i = 0; i < callbacks.size(); i++) {
            VideoPlayerInteractor p = callbacks.get(i).get();
            if (p != null && p.equals(callback)) {
                add = false;
            }
        }
        if (add) callbacks.add(new WeakReference<>(callback));
    }

    /**
     * Unregister the specified listener
     *
     * @param callback The callback to be removed
     */
    public void removeCallback(final VideoPlayerInteractor callback) {
        // Walks backwards so removing an entry does not shift entries not yet visited, and removes
        // every equal registration.
        cleanUpGCedReferences();
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            VideoPlayerInteractor p = callbacks.get(i).get();
            if (p != null && p.equals(callback)) {
                callbacks.remove(i);
            }
        }
    }

    /**
     * Backwards for the same reason; entries whose target was garbage-collected are dropped.
     */
    private static void cleanUpGCedReferences() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).get() == null) callbacks.remove(i);
        }
    }

    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence str) {
        // Whitespace-only text counts as empty.
        return (str == null || str.toString().trim().isEmpty());
    }

    @Override
    @NotNull
    protected Object clone() throws CloneNotSupportedException {
        // The class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException and cloning cannot create a second instance.
        return super.clone();
    }

    /**
     * Empty body; a timeline change passed here does no work.
     */
    public void onTimelineChanged(Timeline timeline, int reason) {
    }
}
