/*
 * Provides one shared implementation of many single-method callbacks for playback, splash screen,
 * DRM and task continuation, configured only by an int mode set at construction. Six methods
 * switch on mode and fall back to a default for any value they do not list. The remaining methods
 * ignore mode and always do the same thing. No state is kept apart from mode.
 */
package unnamed;

import android.content.Context;

import androidx.core.splashscreen.SplashScreen;
import androidx.media3.common.Metadata;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.audio.DefaultGainProvider;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.recovery.BitmovinExoPlaybackExceptionHandler;
import com.bitmovin.media3.exoplayer.recovery.ExoPlaybackExceptionResolution;
import com.bitmovin.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelector;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.obdavex.mva.controller.deeplink.DeeplinkHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class PlayerCallbackAdapter implements SplashScreen.KeepOnScreenCondition, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider, androidx.media3.common.audio.DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory, DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener, androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener, TrackSelector.Factory, TextOutput, MetadataOutput, DrmSessionManager.DrmSessionReference, BitmovinExoPlaybackExceptionHandler, ExtraCallback, Continuation {
    /**
     * Each switching method checks only its own values, such as 2 in accept or 26 and 27 in
     * create, and treats any other number, including one meant for a different method, as its
     * default.
     */
    public final int mode;

    public PlayerCallbackAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 26 returns DefaultLnhBinding, mode 27 HlsChunkSource2, and any other value
     * ExtendedRequestHandler; callbackRegistry is passed to none of them, only rendererContext and
     * loadInfo.
     */
    @Override // unnamed.ExtraCallback
    public TrackSelectionResult create(RendererContext rendererContext, CallbackRegistry callbackRegistry, LoadInfo loadInfo) {
        switch (this.mode) {
            case 26:
                return new DefaultLnhBinding(rendererContext, loadInfo);
            case 27:
                return new HlsChunkSource2(rendererContext, loadInfo);
            default:
                return new ExtendedRequestHandler(rendererContext, loadInfo);
        }
    }

    /**
     * dispatcher must be a DrmSessionEventListener.EventDispatcher or the cast throws
     * ClassCastException; mode 2 reports keys removed, and every other mode reports keys restored.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object dispatcher) {
        switch (this.mode) {
            case 2:
                ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRemoved();
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
                break;
        }
    }

    /**
     * Ignores mode and builds a fresh DefaultTrackSelector for the given Context on each call.
     */
    @Override // com.bitmovin.media3.exoplayer.trackselection.TrackSelector.Factory
    public TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    /**
     * Ignores mode and passes all five arguments, in the same order, to a new
     * DefaultHlsPlaylistTracker on each call.
     */
    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, ValueSupplier4 valueSupplier4) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, valueSupplier4);
    }

    /**
     * Mode 4 takes its constructor from DefaultExtractorsFactory.b and any other mode from
     * DefaultExtractorsFactory.c; the declared reflective exceptions reach the caller unchanged.
     */
    @Override // com.bitmovin.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (this.mode) {
            case 4:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    /**
     * Position and duration are forwarded unchanged; modes 6, 8, 10 and 12 go to the com.bitmovin
     * DefaultGainProvider, and modes 7, 9, 11 and the default go to the androidx one, each mode to
     * a different static member.
     */
    @Override // com.bitmovin.media3.common.audio.DefaultGainProvider.FadeProvider, androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public float getGainFactorAt(long position, long duration) {
        switch (this.mode) {
            case 6:
                return DefaultGainProvider.b(position, duration);
            case 7:
                return androidx.media3.common.audio.DefaultGainProvider.d(position, duration);
            case 8:
                return DefaultGainProvider.d(position, duration);
            case 9:
                return androidx.media3.common.audio.DefaultGainProvider.c(position, duration);
            case 10:
                return DefaultGainProvider.c(position, duration);
            case 11:
                return androidx.media3.common.audio.DefaultGainProvider.b(position, duration);
            case 12:
                return DefaultGainProvider.a(position, duration);
            default:
                return androidx.media3.common.audio.DefaultGainProvider.a(position, duration);
        }
    }

    /**
     * Mode 15 asks DefaultMediaNotificationProvider directly; every other mode goes through its
     * Builder.
     */
    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public int getNotificationId(MediaSession mediaSession) {
        switch (this.mode) {
            case 15:
                return DefaultMediaNotificationProvider.b(mediaSession);
            default:
                return DefaultMediaNotificationProvider.Builder.b(mediaSession);
        }
    }

    /**
     * Only static calls are made here: modes 17 and 18 go to the com.bitmovin and androidx
     * DefaultPreloadManager, mode 22 to the com.bitmovin DownloadHelper, and all other modes to
     * the androidx DownloadHelper.
     */
    @Override // com.bitmovin.media3.exoplayer.trackselection.TrackSelector.InvalidationListener, androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        switch (this.mode) {
            case 17:
                DefaultPreloadManager.g();
                break;
            case 18:
                androidx.media3.exoplayer.source.preload.DefaultPreloadManager.l();
                break;
            case 22:
                DownloadHelper.c();
                break;
            default:
                androidx.media3.exoplayer.offline.DownloadHelper.a();
                break;
        }
    }

    /**
     * Ignores mode; every cue group goes to DefaultRendererCapabilitiesList.Factory, and
     * onMetadata below sends metadata to the same place.
     */
    @Override // androidx.media3.exoplayer.text.TextOutput
    public void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }

    /**
     * Ignores mode and returns whatever ExoPlayer.Builder.e gives for the two exceptions and the
     * timeline.
     */
    @Override // com.bitmovin.media3.exoplayer.recovery.BitmovinExoPlaybackExceptionHandler
    public ExoPlaybackExceptionResolution getResolution(ExoPlaybackException exoPlaybackException, ExoPlaybackException otherException, Timeline timeline) {
        return ExoPlayer.Builder.e(exoPlaybackException, otherException, timeline);
    }

    /**
     * listener must be an AnalyticsListener or the cast throws; the FlagSet is passed on
     * unchanged.
     */
    @Override // com.bitmovin.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        DefaultAnalyticsCollector.v((AnalyticsListener) listener, flagSet);
    }

    /**
     * The splash screen stays up while this returns true, so that decision depends entirely on
     * DeeplinkHandler.keepSplashOnScreen, whatever the mode.
     */
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        return DeeplinkHandler.keepSplashOnScreen();
    }

    /**
     * Holds no reference of its own to release; it only makes the static call below, whatever the
     * mode.
     */
    @Override // com.bitmovin.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    /**
     * Never reads the task, even if it failed, and completes with the Integer 403 for every mode.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return 403;
    }
}
