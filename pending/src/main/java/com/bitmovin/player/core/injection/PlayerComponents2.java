/*
 * Wires the player's object graph in four nested scopes: a player-wide component built from a
 * Context and three configs, a playlist component built per PlaylistConfig, a source component
 * built per source name, and a playback component built whenever the playlist's period factory is
 * asked for one. Each component holds one DependencyProvider per dependency and fills them in a
 * fixed sequence, so a provider is assigned before a later factory call is handed it. Child
 * components keep references to their parents and read the parents' package-private provider
 * fields directly, so a child must be built after its parents' constructors have completed. Entry
 * points such as getPlayer, getPlaylistController, getPlaylistApi, getSourceOutput and
 * getPlaybackOutput resolve one provider and cast its untyped result.
 */
package com.bitmovin.player.core.injection;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.media.TimeShiftServiceFactory;
import com.bitmovin.player.core.media.PeriodTrackerFactory;
import com.bitmovin.player.core.media.TimeOffsetFactory;
import com.bitmovin.player.core.module.AdsModule;
import com.bitmovin.player.core.module.AdViewFactory;
import com.bitmovin.player.core.module.PlaylistAdsModule;
import com.bitmovin.player.core.module.AdBreakOptionsFactory;
import com.bitmovin.player.core.module.CastModule;
import com.bitmovin.player.core.module.CastEventsFactory;
import com.bitmovin.player.core.module.CastSourcesFactory;
import com.bitmovin.player.core.module.CastManagerFactory;
import com.bitmovin.player.core.module.PlaylistModule;
import com.bitmovin.player.core.module.PlaylistHolderSecurityFactory;
import com.bitmovin.player.core.module.PlaylistPlaybackOptionsFactory;
import com.bitmovin.player.core.module.SeekOptionsFactory;
import com.bitmovin.player.core.module.ViewOptionsFactory;
import com.bitmovin.player.core.module.AdaptationOptionsFactory;
import com.bitmovin.player.core.module.StyleOptionsFactory;
import com.bitmovin.player.core.module.PlaybackRendererFactory;
import com.bitmovin.player.core.module.PlaybackEventsFactory;
import com.bitmovin.player.core.module.PlaybackControllerFactory;
import com.bitmovin.player.core.module.PlaybackContextFactory;
import com.bitmovin.player.core.module.PlaybackStateSourceFactory;
import com.bitmovin.player.core.module.AudioQualityFilterFactory;
import com.bitmovin.player.core.module.SubtitleFilterFactory;
import com.bitmovin.player.core.module.VideoQualityFilterFactory;
import com.bitmovin.player.core.module.TrackFiltersFactory;
import com.bitmovin.player.core.module.TimeConverterFactory;
import com.bitmovin.player.core.module.PlaylistOptionsFactory;
import com.bitmovin.player.core.module.UserAgentFactory;
import com.bitmovin.player.core.module.MediaDataSourceFactory;
import com.bitmovin.player.core.module.TimeServiceFactory;
import com.bitmovin.player.core.module.ClockFactory;
import com.bitmovin.player.core.module.ThumbnailParserFactory;
import com.bitmovin.player.core.module.SourceEventEmitterFactory;
import com.bitmovin.player.core.module.CueParserFactory;
import com.bitmovin.player.core.module.SurfaceRegistryFactory;
import com.bitmovin.player.core.ads.AdPlaybackFactory;
import com.bitmovin.player.core.ads.AdsManagerFactory;
import com.bitmovin.player.core.ads.AdStateFactory;
import com.bitmovin.player.core.ads.AdEventSenderFactory;
import com.bitmovin.player.core.ads2.AdImageLoaderFactory;
import com.bitmovin.player.core.ads2.AdInsertionFactory;
import com.bitmovin.player.core.events.SourceEventEmitterBinding;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.source2.ComponentDeps;
import com.bitmovin.player.core.source2.SourceManagerFactory;
import com.bitmovin.player.core.source2.PlaybackTimeFactory;
import com.bitmovin.player.core.source2.SeekServiceFactory;
import com.bitmovin.player.core.source2.PlaylistController;
import com.bitmovin.player.core.source2.SourceOutputFactory;
import com.bitmovin.player.core.source2.SourceLoaderFactory;

import java.util.Objects;

import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MemoizedProvider;

/**
 * Holds no state of its own and only nests the component and factory classes. The builder and the
 * three factories have private constructors, so from outside they are reached only through
 * builder() and the factory methods of built components. The four component classes have public
 * constructors, so building one directly bypasses the null checks the builder and factories apply.
 */
public abstract class PlayerComponents2 {

    /**
     * Returns a new builder on each call. The builder has no fields and keeps nothing between
     * create calls, so one builder may create several independent player graphs.
     */
    public static com.bitmovin.player.core.injection.PlayerComponent.Builder builder() {
        return new ComponentBuilder();
    }

    public static final class ComponentBuilder implements com.bitmovin.player.core.injection.PlayerComponent.Builder {
        private ComponentBuilder() {}

        /**
         * Rejects a null argument with NullPointerException before anything is built, so no graph
         * is ever left half-constructed from a missing input. Each call creates fresh
         * ContextModule, AdsModule and CastModule instances, so two players built here share no
         * module objects. All player-wide wiring happens inside the PlayerComponent constructor;
         * the builder only hands over its inputs.
         */
        @Override
        public com.bitmovin.player.core.injection.PlayerComponent create(Context context, PlayerConfig playerConfig,
                ComponentDeps componentDeps, ExoPlayerConfig exoPlayerConfig) {
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(componentDeps);
            Objects.requireNonNull(exoPlayerConfig);
            return new PlayerComponent(new com.bitmovin.player.core.module.ContextModule(), new AdsModule(),
                    new CastModule(), context, playerConfig, componentDeps, exoPlayerConfig);
        }
    }

    /**
     * Player-wide scope. Its provider fields are package-private so the playlist, source and
     * playback components can read them directly. Those children receive this object and look up
     * fields such as eventBus, exoPlayer, loadControl and playerConfig while they are being
     * constructed, passing the provider references on to their own factories rather than resolving
     * them.
     */
    public static final class PlayerComponent implements com.bitmovin.player.core.injection.PlayerComponent {
        /**
         * Together with context, holds the raw constructor inputs wrapped by InstanceProvider. The
         * initializers also have parameters named playerConfig and context, which is why they
         * refer to these fields as this.playerConfig and this.context; the factories receive the
         * provider fields, not the raw parameter values.
         */
        DependencyProvider playerConfig;
        DependencyProvider context;
        DependencyProvider appContext;
        DependencyProvider applicationModule;
        DependencyProvider eventBus;
        DependencyProvider logger;
        DependencyProvider userAgent;
        DependencyProvider httpClient;
        DependencyProvider cache;
        DependencyProvider deviceInfo;
        DependencyProvider deviceCapabilities;
        DependencyProvider deviceService;
        DependencyProvider clock;
        DependencyProvider timeService;
        DependencyProvider componentDeps;
        DependencyProvider timer;
        DependencyProvider licensing;
        DependencyProvider storeObserver;
        DependencyProvider adsFramework;
        DependencyProvider adsManager;
        DependencyProvider bufferSettings;
        DependencyProvider loadControl;
        DependencyProvider bandwidthMeter;
        DependencyProvider metricsCollector;
        DependencyProvider metricsService;
        DependencyProvider rendererSet;
        DependencyProvider exoPlayerConfig;
        DependencyProvider videoRenderer;
        DependencyProvider mediaDataSource;
        DependencyProvider loadErrorPolicy;
        DependencyProvider exoPlayer;
        DependencyProvider bufferState;
        DependencyProvider bufferService;
        DependencyProvider playbackTime;
        DependencyProvider infoStore;
        DependencyProvider displayInfo;
        DependencyProvider surfaceRegistry;
        DependencyProvider surfaceManager;
        DependencyProvider surfaceService;
        DependencyProvider frameRateTracker;
        DependencyProvider networkState;
        DependencyProvider adEventSender;
        DependencyProvider adPlayer;
        DependencyProvider adView;
        DependencyProvider castManager;
        DependencyProvider castSources;
        DependencyProvider castEvents;
        DependencyProvider queueStore;
        DependencyProvider infoService;
        DependencyProvider lifecycleRegistry;
        DependencyProvider jobScheduler;
        DependencyProvider playbackComponent;
        DependencyProvider lifecycleObserver;
        DependencyProvider processLifecycle;
        DependencyProvider imageLoader;
        DependencyProvider codecSupport;
        DependencyProvider connectivityManager;
        DependencyProvider audioManager;
        DependencyProvider bufferBinding;
        /**
         * Alias for this, handed to PlaylistComponentFactory so that each playlist component can
         * reach the player-wide providers.
         */
        private final PlayerComponent self = this;

        public PlayerComponent(com.bitmovin.player.core.module.ContextModule contextModule, AdsModule adsModule,
                CastModule castModule, Context context, PlayerConfig playerConfig, ComponentDeps componentDeps,
                ExoPlayerConfig exoPlayerConfig) {
            // The three initializers must run in this order. The player-service step passes
            // timeService, metricsService, deviceService, httpClient, loadControl, bandwidthMeter
            // and cache, which only the model step assigns, and the playback-service step passes
            // exoPlayer, infoService, lifecycleRegistry and adPlayer from the player-service step.
            // Swapping two calls would hand null fields to factories at construction time.
            initializeModelDependency(contextModule, adsModule, castModule, context, playerConfig, componentDeps, exoPlayerConfig);
            initializePlayerServiceDependency(contextModule, adsModule, castModule, context, playerConfig, componentDeps, exoPlayerConfig);
            initializePlaybackServiceDependency(contextModule, adsModule, castModule, context, playerConfig, componentDeps, exoPlayerConfig);
        }

        /**
         * Builds the rendering and media-engine layer. rendererSet, videoRenderer, mediaDataSource
         * and loadErrorPolicy are assigned before exoPlayer because the ExoPlayerInstanceFactory
         * call takes all of them, and exoPlayer must in turn exist before playbackTime, which
         * takes it.
         */
        private void initializePlayerServiceDependency(com.bitmovin.player.core.module.ContextModule contextModule,
                AdsModule adsModule, CastModule castModule, Context context, PlayerConfig playerConfig,
                ComponentDeps componentDeps, ExoPlayerConfig exoPlayerConfig) {
            rendererSet = MemoizedProvider.wrap(com.bitmovin.player.core.exoplayer.RendererSetFactory.create(timeService, metricsService, deviceService));
            // From here on this.exoPlayerConfig is the provider and exoPlayerConfig is the raw
            // config; videoRenderer and exoPlayer both receive the provider.
            this.exoPlayerConfig = InstanceProvider.of(exoPlayerConfig);
            // Passes this.context, the provider field, not the raw Context parameter; the same
            // holds for every factory call in this class that takes this.context or
            // this.playerConfig.
            videoRenderer = MemoizedProvider.wrap(com.bitmovin.player.core.video.VideoRendererFactory.create(this.context, eventBus, rendererSet, this.exoPlayerConfig));
            mediaDataSource = MemoizedProvider.wrap(MediaDataSourceFactory.create(this.context, this.playerConfig));
            loadErrorPolicy = MemoizedProvider.wrap(com.bitmovin.player.core.state.LoadErrorPolicyFactory.create());
            // The engine is one of the most widely shared nodes: the playlist and source
            // components pass playerComponent.exoPlayer to many of their own factories, so this
            // single provider backs the engine for every playlist and source created from this
            // player.
            exoPlayer = MemoizedProvider.wrap(com.bitmovin.player.core.exoplayer.ExoPlayerInstanceFactory.create(this.context, httpClient, timeService,
                    eventBus, loadControl, bandwidthMeter, metricsService, rendererSet, videoRenderer, mediaDataSource, loadErrorPolicy,
                    this.exoPlayerConfig));
            // bufferState is assigned first because bufferService takes it together with eventBus
            // and cache. bufferBinding, built in the playback-service step, wraps this same
            // bufferService for each source's DRM media provider.
            bufferState = MemoizedProvider.wrap(com.bitmovin.player.core.buffer.BufferStateFactory.create());
            bufferService = MemoizedProvider.wrap(com.bitmovin.player.core.buffer.BufferServiceFactory.create(eventBus, cache, bufferState));
            playbackTime = MemoizedProvider.wrap(PlaybackTimeFactory.create(timeService, httpClient, eventBus, exoPlayer));
            infoStore = MemoizedProvider.wrap(com.bitmovin.player.core.info.InfoStoreFactory.create());
            displayInfo = MemoizedProvider.wrap(com.bitmovin.player.core.quality.DisplayInfoFactory.create(this.context, eventBus));
            // surfaceRegistry feeds surfaceManager, which feeds surfaceService together with
            // displayInfo. Each playlist's surfaceController takes all three of displayInfo,
            // surfaceService and surfaceManager, and playbackService takes surfaceService again.
            surfaceRegistry = MemoizedProvider.wrap(SurfaceRegistryFactory.create());
            surfaceManager = MemoizedProvider.wrap(com.bitmovin.player.core.overlay.SurfaceManagerFactory.create(surfaceRegistry));
            surfaceService = MemoizedProvider.wrap(com.bitmovin.player.core.overlay.SurfaceServiceFactory.create(eventBus, displayInfo, surfaceManager));
            frameRateTracker = MemoizedProvider.wrap(com.bitmovin.player.core.tracking.FrameRateTrackerFactory.create(eventBus));
            networkState = MemoizedProvider.wrap(com.bitmovin.player.core.network.NetworkStateFactory.create(eventBus));
            // adEventSender must precede adPlayer, since the ad player factory takes it. adPlayer
            // is later read by each playback component for its context, events, renderer, tracker
            // and output providers.
            adEventSender = MemoizedProvider.wrap(AdEventSenderFactory.create(eventBus));
            adPlayer = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdPlayerFactory.create(this.context, this.playerConfig, httpClient, adEventSender));
            // The ad view and the three cast providers are built from the module objects created
            // in ComponentBuilder.create rather than from other providers. adView is passed to the
            // player instance and to each playlist's adScheduler; castSources goes to the player
            // instance, adPlayback and playlistController.
            adView = MemoizedProvider.wrap(AdViewFactory.create(adsModule));
            castManager = MemoizedProvider.wrap(CastManagerFactory.create(castModule));
            castSources = MemoizedProvider.wrap(CastSourcesFactory.create(castModule));
            castEvents = MemoizedProvider.wrap(CastEventsFactory.create(castModule));
            // queueStore is assigned just before infoService because the info service factory
            // takes it, along with infoStore, the context provider, cache and eventBus.
            // infoService is later read by jobScheduler and by each source's seek and info-service
            // providers.
            queueStore = MemoizedProvider.wrap(com.bitmovin.player.core.queue.QueueStoreFactory.create());
            infoService = MemoizedProvider.wrap(com.bitmovin.player.core.info.InfoServiceFactory.create(infoStore, this.context, cache, eventBus, queueStore));
            // lifecycleRegistry is built here so that jobScheduler in the next step and each
            // playlist's lifecycleScheduler can take it.
            lifecycleRegistry = MemoizedProvider.wrap(com.bitmovin.player.core.lifecycle.LifecycleRegistryFactory.create());
        }

        /**
         * Builds the top-level services that sit on the rest of the player graph; it runs last
         * because jobScheduler and the player instance take providers from both earlier steps.
         */
        private void initializePlaybackServiceDependency(com.bitmovin.player.core.module.ContextModule contextModule,
                AdsModule adsModule, CastModule castModule, Context context, PlayerConfig playerConfig,
                ComponentDeps componentDeps, ExoPlayerConfig exoPlayerConfig) {
            jobScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.jobs.JobSchedulerFactory.create(timeService, eventBus, infoService, exoPlayer, lifecycleRegistry));
            // The player instance provider takes the widest set of player-wide providers, from
            // config, cache and licensing through buffering, surfaces, ads, cast and the job
            // scheduler. jobScheduler is assigned on the line before because this call takes it.
            // getPlayer resolves exactly this provider.
            playbackComponent = MemoizedProvider.wrap(com.bitmovin.player.core.player.PlayerInstanceFactory.create(this.playerConfig, applicationModule,
                    eventBus, httpClient, cache, deviceService, licensing, storeObserver, adsManager, exoPlayer, bufferService, playbackTime,
                    infoStore, surfaceService, frameRateTracker, networkState, adPlayer, adView, castManager, castSources, castEvents,
                    jobScheduler, clock));
            // lifecycleObserver and processLifecycle are built here for the child scopes:
            // playlists pass lifecycleObserver to the media source builder, renderer capabilities
            // and thumbnail service, and processLifecycle to background playback; sources pass
            // processLifecycle to caption loading and the subtitle service.
            lifecycleObserver = MemoizedProvider.wrap(com.bitmovin.player.core.lifecycle.LifecycleObserverFactory.create());
            processLifecycle = MemoizedProvider.wrap(com.bitmovin.player.core.lifecycle.ProcessLifecycleFactory.create(this.context));
            // imageLoader takes mediaDataSource from the player-service step. Each playlist reads
            // it for ad images and interstitial images, and each source reads it for DRM sessions.
            imageLoader = MemoizedProvider.wrap(com.bitmovin.player.core.image.ImageLoaderFactory.create(this.context, this.playerConfig, mediaDataSource));
            // codecSupport derives from deviceCapabilities and is read by each playlist's
            // playbackSession and errorHandler.
            codecSupport = MemoizedProvider.wrap(com.bitmovin.player.core.source2.CodecSupportFactory.create(deviceCapabilities));
            // Both Android system-service providers take contextModule alongside the context
            // provider. connectivityManager is consumed by each playlist's thumbnail service and
            // audioManager by each source's subtitle decoder.
            connectivityManager = MemoizedProvider.wrap(com.bitmovin.player.core.module.ConnectivityManagerFactory.create(contextModule, this.context));
            audioManager = MemoizedProvider.wrap(com.bitmovin.player.core.module.AudioManagerFactory.create(contextModule, this.context));
            // bufferBinding wraps bufferService, which the player-service step must already have
            // assigned; each source passes it to its DRM media factory.
            bufferBinding = MemoizedProvider.wrap(com.bitmovin.player.core.binding.BufferBindingFactory.create(bufferService));
        }

        /**
         * Resolves the player instance provider on each call and casts the untyped result. Whether
         * repeated calls return the same Player is decided by the provider, not by this method; a
         * provider yielding another type would fail here with ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playbackComponent.get();
        }

        /**
         * Builds the foundation every other step depends on. The two InstanceProvider fields come
         * first because appContext, userAgent, cache, deviceInfo and the config-driven providers
         * take them; appContext then feeds applicationModule, which feeds eventBus; clock feeds
         * timeService, which timer and licensing both take.
         */
        private void initializeModelDependency(com.bitmovin.player.core.module.ContextModule contextModule,
                AdsModule adsModule, CastModule castModule, Context context, PlayerConfig playerConfig,
                ComponentDeps componentDeps, ExoPlayerConfig exoPlayerConfig) {
            // From here on this.playerConfig and this.context are the providers, while
            // playerConfig and context name the raw parameters.
            this.playerConfig = InstanceProvider.of(playerConfig);
            this.context = InstanceProvider.of(context);
            appContext = MemoizedProvider.wrap(com.bitmovin.player.core.module.AppContextFactory.create(contextModule, this.context));
            applicationModule = MemoizedProvider.wrap(com.bitmovin.player.core.module.ApplicationModuleFactory.create(contextModule, appContext));
            eventBus = MemoizedProvider.wrap(com.bitmovin.player.core.events.EventBusFactory.create(applicationModule));
            logger = MemoizedProvider.wrap(com.bitmovin.player.core.scope.LoggerFactory.create());
            userAgent = MemoizedProvider.wrap(UserAgentFactory.create(this.playerConfig));
            // httpClient is built from logger and userAgent. Each playlist derives its
            // playlistHttpClient from it, and each source derives its sourceHttpClient from that
            // playlist client, forming a three-level chain.
            httpClient = MemoizedProvider.wrap(com.bitmovin.player.core.scope.HttpClientFactory.create(logger, userAgent));
            cache = MemoizedProvider.wrap(com.bitmovin.player.core.source2.CacheFactory.create(this.context, this.playerConfig));
            // Device data flows in one chain: deviceInfo feeds deviceCapabilities, which feeds
            // deviceService together with eventBus. deviceCapabilities is also read directly by
            // codecSupport, by each playlist's buffer service and by each source's capabilities
            // provider.
            deviceInfo = MemoizedProvider.wrap(com.bitmovin.player.core.device.DeviceInfoFactory.create(this.context));
            deviceCapabilities = MemoizedProvider.wrap(com.bitmovin.player.core.device.DeviceCapabilitiesFactory.create(deviceInfo));
            deviceService = MemoizedProvider.wrap(com.bitmovin.player.core.device.DeviceServiceFactory.create(deviceCapabilities, eventBus));
            clock = MemoizedProvider.wrap(ClockFactory.create());
            timeService = MemoizedProvider.wrap(TimeServiceFactory.create(clock));
            // componentDeps is assigned before licensing, the only factory in this class that
            // takes it; each playlist's thumbnail service also reads it.
            this.componentDeps = InstanceProvider.of(componentDeps);
            timer = MemoizedProvider.wrap(com.bitmovin.player.core.source2.TimerFactory.create(timeService));
            // Licensing takes timer, which is why timer is built on the line above from
            // timeService.
            licensing = MemoizedProvider.wrap(com.bitmovin.player.core.utils.LicensingFactory.create(timeService, eventBus, this.componentDeps, cache,
                    deviceService, timer));
            storeObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.StoreObserverFactory.create(httpClient));
            // adsFramework precedes adsManager, which takes it with eventBus and httpClient;
            // adsFramework is also read by each playlist's adScheduler and by several
            // playback-component providers.
            adsFramework = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdsFrameworkFactory.create());
            adsManager = MemoizedProvider.wrap(AdsManagerFactory.create(eventBus, adsFramework, httpClient));
            // bufferSettings precedes loadControl, which takes it with the context and config
            // providers. loadControl is then shared by exoPlayer and by the buffer-related
            // providers of each playlist and source.
            bufferSettings = MemoizedProvider.wrap(com.bitmovin.player.core.hub.BufferSettingsFactory.create(this.playerConfig, eventBus));
            loadControl = MemoizedProvider.wrap(com.bitmovin.player.core.hub.LoadControlFactory.create(this.context, bufferSettings, this.playerConfig));
            bandwidthMeter = MemoizedProvider.wrap(com.bitmovin.player.core.exoplayer.BandwidthMeterFactory.create());
            // metricsCollector feeds metricsService, which rendererSet and exoPlayer take in the
            // next step.
            metricsCollector = MemoizedProvider.wrap(com.bitmovin.player.core.metrics.MetricsCollectorFactory.create());
            metricsService = MemoizedProvider.wrap(com.bitmovin.player.core.metrics.MetricsServiceFactory.create(metricsCollector));
        }

        /**
         * Returns a new PlaylistComponentFactory on each call, bound to this player; playlists
         * created through any of them share this player's providers.
         */
        @Override
        public com.bitmovin.player.core.injection.PlaylistComponent.Factory playlistComponentFactory() {
            return new PlaylistComponentFactory(self);
        }
    }

    /**
     * Per-playlist scope built from one PlaylistConfig, holding a back-reference to the player
     * component. Its provider fields are package-private because source and playback components
     * read several of them, among them playlistHttpClient, playlistScheduler,
     * playlistEventEmitter, lifecycleScheduler, periodTracker, adScheduler, adService,
     * manifestCache, playlistBuilder, dispatcherPlaylists and playlistHolderSecurity.
     */
    public static final class PlaylistComponent implements com.bitmovin.player.core.injection.PlaylistComponent {
        DependencyProvider playlistConfigNetP;
        DependencyProvider playlistOptions;
        DependencyProvider playlistHttpClient;
        DependencyProvider playlistApi;
        DependencyProvider playlistEventEmitter;
        DependencyProvider bufferLevel;
        DependencyProvider bufferEvents;
        DependencyProvider playlistBufferService;
        DependencyProvider playlistScheduler;
        DependencyProvider mediaSourceBuilder;
        DependencyProvider playlistObserver;
        DependencyProvider mediaItemMapper;
        DependencyProvider timelineReader;
        DependencyProvider playlistMediaSource;
        DependencyProvider periodTracker;
        DependencyProvider sourceQueue;
        DependencyProvider sourceSwitcher;
        DependencyProvider timeOffset;
        DependencyProvider playbackPosition;
        DependencyProvider timeConverter;
        DependencyProvider renditionService;
        DependencyProvider backgroundPlayback;
        DependencyProvider bufferQuota;
        DependencyProvider manifestCache;
        DependencyProvider adImageLoader;
        DependencyProvider adConfig;
        DependencyProvider adSchedule;
        DependencyProvider adScheduleOptions;
        DependencyProvider adTagResolver;
        DependencyProvider adLoader;
        DependencyProvider periodComponentFactory;
        DependencyProvider adScheduler;
        DependencyProvider adState;
        DependencyProvider rendererCapabilities;
        DependencyProvider timelineUpdater;
        DependencyProvider playbackSession;
        DependencyProvider errorHandler;
        DependencyProvider networkMonitor;
        DependencyProvider surfaceController;
        DependencyProvider playbackService;
        DependencyProvider thumbnailService;
        DependencyProvider playheadTracker;
        DependencyProvider volumeControl;
        DependencyProvider seekOptions;
        DependencyProvider liveOptions;
        DependencyProvider liveEdge;
        DependencyProvider seekService;
        DependencyProvider timeShiftService;
        DependencyProvider tweaks;
        DependencyProvider playbackStateTracker;
        DependencyProvider playlistStateObserver;
        DependencyProvider viewOptions;
        DependencyProvider adPlayback;
        DependencyProvider lifecycleScheduler;
        DependencyProvider bandwidthObserver;
        DependencyProvider videoQualityService;
        DependencyProvider seekProcessor;
        DependencyProvider audioTrackService;
        DependencyProvider renditionController;
        DependencyProvider sourceLoader;
        DependencyProvider sourceManager;
        DependencyProvider playlistPlaybackOptions;
        DependencyProvider styleOptions;
        DependencyProvider adaptationOptions;
        DependencyProvider playlistController;
        DependencyProvider licenseService;
        DependencyProvider adBreakScheduler;
        DependencyProvider adRequest;
        DependencyProvider adManifestLoader;
        DependencyProvider adMediaSource;
        DependencyProvider adInsertion;
        DependencyProvider adBreakOptions;
        DependencyProvider interstitialImage;
        DependencyProvider interstitialService;
        DependencyProvider adService;
        DependencyProvider playlistHolderSecurity;
        DependencyProvider playlistBuilder;
        DependencyProvider subtitleParser;
        DependencyProvider dispatcherPlaylists;
        /**
         * Alias for this, used where this would name something else, such as inside the anonymous
         * provider below, and when handing this playlist to source factories.
         */
        private final PlaylistComponent self = this;
        /**
         * Parent player scope. Every player-wide provider the initializers use is read through
         * this field, which is why the constructor assigns it before calling any initializer.
         */
        private final PlayerComponent playerComponent;

        public PlaylistComponent(PlayerComponent playerComponent, PlaylistAdsModule playlistAdsModule,
                PlaylistModule playlistModule, PlaylistConfig playlistConfig) {
            this.playerComponent = playerComponent;
            // HolderComponentA runs first because it builds playlistHttpClient, playlistScheduler,
            // playlistEventEmitter, playlistMediaSource, periodTracker and timeConverter, which
            // later steps take. SourceComponentA then builds playbackService, seekService and the
            // other services that SourceComponentB feeds into playlistController and adService.
            // HolderSubcomponent runs last; apart from subtitleParser feeding dispatcherPlaylists,
            // its providers are read by source components only.
            initializeHolderComponentA(playlistAdsModule, playlistModule, playlistConfig);
            initializeSourceComponentA(playlistAdsModule, playlistModule, playlistConfig);
            initializeSourceComponentB(playlistAdsModule, playlistModule, playlistConfig);
            initializeHolderSubcomponent(playlistAdsModule, playlistModule, playlistConfig);
        }

        /**
         * Builds the controllers that sit on top of the playback and ad services.
         * playlistController takes providers assigned across both earlier steps. The ad chain runs
         * adBreakScheduler, adRequest, adManifestLoader, adMediaSource, adInsertion and the
         * interstitial providers before adService, which takes licenseService, adInsertion,
         * adBreakOptions and interstitialService.
         */
        private void initializeSourceComponentB(PlaylistAdsModule playlistAdsModule, PlaylistModule playlistModule,
                PlaylistConfig playlistConfig) {
            // Takes playlistEventEmitter together with the player's storeObserver;
            // playlistController takes it later in this method.
            playlistStateObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.PlaylistStateObserverFactory.create(playlistEventEmitter,
                    playerComponent.storeObserver));
            // Not wrapped in MemoizedProvider: the provider returned by ViewOptionsFactory for
            // playlistModule is stored as is, so each get() goes straight to it.
            // playlistPlaybackOptions, styleOptions, adaptationOptions, adBreakOptions,
            // seekOptions, liveOptions, tweaks and playlistHolderSecurity are stored the same way.
            viewOptions = ViewOptionsFactory.create(playlistModule);
            // adPlayback takes playbackService from SourceComponentA and viewOptions from the line
            // above, plus the player's castSources and adsManager.
            adPlayback = MemoizedProvider.wrap(AdPlaybackFactory.create(playbackService, viewOptions, playerComponent.castSources,
                    playerComponent.adsManager, playlistScheduler));
            // lifecycleScheduler combines the shared engine with the player's lifecycleRegistry.
            // It must precede bandwidthObserver, which takes it, and each source's observer and
            // loading providers read it too.
            lifecycleScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.scheduling.LifecycleSchedulerFactory.create(playerComponent.exoPlayer,
                    playerComponent.lifecycleRegistry));
            bandwidthObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.BandwidthObserverFactory.create(playlistScheduler,
                    playlistHttpClient, playerComponent.bandwidthMeter, lifecycleScheduler));
            videoQualityService = MemoizedProvider.wrap(com.bitmovin.player.core.timeline.VideoQualityServiceFactory.create(playlistScheduler,
                    playlistHttpClient, playerComponent.eventBus, playlistEventEmitter, playerComponent.exoPlayer, playerComponent.rendererSet));
            seekProcessor = MemoizedProvider.wrap(com.bitmovin.player.core.seek.SeekProcessorFactory.create(playlistHttpClient, playlistEventEmitter,
                    playerComponent.exoPlayer));
            audioTrackService = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.AudioTrackServiceFactory.create(playlistScheduler,
                    playlistHttpClient, playlistEventEmitter, playerComponent.eventBus, playerComponent.exoPlayer));
            // renditionController takes renditionService, built in HolderComponentA.
            renditionController = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.RenditionControllerFactory.create(playlistHttpClient,
                    playlistScheduler, renditionService));
            // sourceLoader takes sourceSwitcher from HolderComponentA and must precede
            // sourceManager, which takes both along with mediaSourceBuilder and
            // playlistMediaSource.
            sourceLoader = MemoizedProvider.wrap(SourceLoaderFactory.create(sourceSwitcher, playerComponent.playerConfig));
            sourceManager = MemoizedProvider.wrap(SourceManagerFactory.create(playlistHttpClient, playlistEventEmitter, playlistScheduler,
                    sourceSwitcher, mediaSourceBuilder, playlistMediaSource, sourceLoader));
            playlistPlaybackOptions = PlaylistPlaybackOptionsFactory.create(playlistModule);
            styleOptions = StyleOptionsFactory.create(playlistModule);
            adaptationOptions = AdaptationOptionsFactory.create(playlistModule);
            // getPlaylistController resolves this provider. Each argument here must already be
            // assigned; moving this call above any of the services it takes, or above the options
            // providers on the three lines before it, would pass a null field into the factory.
            playlistController = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaylistControllerFactory.create(playlistConfigNetP,
                    playlistHttpClient, playerComponent.eventBus, playlistApi, playlistEventEmitter, playlistBufferService, playbackService,
                    thumbnailService, playheadTracker, volumeControl, seekService, timeShiftService, playbackStateTracker,
                    playlistStateObserver, adPlayback, bandwidthObserver, videoQualityService, seekProcessor, audioTrackService,
                    renditionController, liveEdge, sourceManager, playerComponent.castSources, tweaks, viewOptions,
                    playlistPlaybackOptions, styleOptions, adaptationOptions));
            // licenseService takes periodTracker and timeConverter from HolderComponentA;
            // adService takes it at the end of this method.
            licenseService = MemoizedProvider.wrap(com.bitmovin.player.core.license.LicenseServiceFactory.create(playerComponent.eventBus,
                    playlistMediaSource, periodTracker, playlistHttpClient, playlistScheduler, timeConverter,
                    playerComponent.applicationModule, playerComponent.playerConfig));
            // The ad clock and id generator providers are created inline and not stored in fields,
            // so no other provider in this graph receives them.
            adBreakScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.ads2.AdBreakSchedulerFactory.create(playlistHttpClient,
                    playerComponent.eventBus, periodTracker, timeConverter, com.bitmovin.player.core.ads2.AdClockFactory.create(),
                    com.bitmovin.player.core.ads2.AdIdGeneratorFactory.create()));
            // adRequest combines adImageLoader from HolderComponentA with adScheduleOptions and
            // adTagResolver from SourceComponentA.
            adRequest = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdRequestFactory.create(adImageLoader, adScheduleOptions, adTagResolver));
            // adManifestLoader uses the playlist's manifestCache and is taken by both
            // adMediaSource and interstitialService, so it is assigned before either.
            adManifestLoader = MemoizedProvider.wrap(com.bitmovin.player.core.ads2.AdManifestLoaderFactory.create(manifestCache, playerComponent.eventBus));
            adMediaSource = MemoizedProvider.wrap(com.bitmovin.player.core.ads2.AdMediaSourceFactory.create(adManifestLoader,
                    playerComponent.mediaDataSource, playerComponent.playerConfig));
            // adInsertion takes adBreakScheduler, adRequest and adMediaSource built just above,
            // together with the shared manifestCache.
            adInsertion = MemoizedProvider.wrap(AdInsertionFactory.create(playlistScheduler, playlistMediaSource, playerComponent.eventBus,
                    adBreakScheduler, playlistHttpClient, adRequest, manifestCache, playerComponent.playerConfig, adMediaSource));
            // adBreakOptions is the only provider in this component built from playlistAdsModule.
            adBreakOptions = AdBreakOptionsFactory.create(playlistAdsModule);
            interstitialImage = MemoizedProvider.wrap(com.bitmovin.player.core.interstitial.InterstitialImageFactory.create(playerComponent.imageLoader,
                    playerComponent.eventBus));
            interstitialService = MemoizedProvider.wrap(com.bitmovin.player.core.interstitial.InterstitialServiceFactory.create(playlistScheduler,
                    playlistMediaSource, playerComponent.eventBus, interstitialImage, playerComponent.playerConfig, adManifestLoader));
            // adService is read by each playback component's events, renderer and output
            // providers. It is assigned here, after the other steps, so a playback component
            // created while this constructor is still running would capture a null provider.
            adService = MemoizedProvider.wrap(com.bitmovin.player.core.ads.AdServiceFactory.create(playerComponent.eventBus, licenseService,
                    adInsertion, adBreakOptions, interstitialService));
        }

        /**
         * Builds providers read by source components: holder security for source output, the
         * playlist builder for caption loading, subtitles and audio dispatch, and
         * dispatcherPlaylists, built over subtitleParser, for the subtitle service.
         */
        private void initializeHolderSubcomponent(PlaylistAdsModule playlistAdsModule, PlaylistModule playlistModule,
                PlaylistConfig playlistConfig) {
            playlistHolderSecurity = PlaylistHolderSecurityFactory.create(playlistModule);
            playlistBuilder = MemoizedProvider.wrap(com.bitmovin.player.core.lifecycle.PlaylistBuilderFactory.create());
            subtitleParser = MemoizedProvider.wrap(com.bitmovin.player.core.subtitle.SubtitleParserFactory.create());
            dispatcherPlaylists = MemoizedProvider.wrap(com.bitmovin.player.core.text.DispatcherPlaylistsFactory.create(subtitleParser));
        }

        /**
         * Builds the playlist's core: config, options, HTTP client, API, event emitter, buffer
         * service, scheduler, media source, position tracking and time conversion. Order matters
         * within it: playlistOptions needs playlistConfigNetP, playlistHttpClient needs
         * playlistOptions, the emitter needs the API, and timeConverter needs playbackPosition and
         * playlistMediaSource.
         */
        private void initializeHolderComponentA(PlaylistAdsModule playlistAdsModule, PlaylistModule playlistModule,
                PlaylistConfig playlistConfig) {
            // Wraps the raw PlaylistConfig; playlistOptions, playlistApi and playlistController
            // take this provider.
            playlistConfigNetP = InstanceProvider.of(playlistConfig);
            playlistOptions = MemoizedProvider.wrap(PlaylistOptionsFactory.create(playerComponent.playerConfig, playlistConfigNetP));
            // playlistHttpClient is derived from the player's httpClient and the playlist options.
            // Most providers in this component take it, and each source derives its own
            // sourceHttpClient from it.
            playlistHttpClient = MemoizedProvider.wrap(com.bitmovin.player.core.scope.PlaylistHttpClientFactory.create(playerComponent.httpClient,
                    playlistOptions));
            playlistApi = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaylistApiFactory.create(playerComponent.eventBus,
                    playlistHttpClient, playlistConfigNetP, playerComponent.playerConfig));
            playlistEventEmitter = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaylistEventEmitterFactory.create(playlistHttpClient,
                    playlistApi));
            bufferLevel = MemoizedProvider.wrap(com.bitmovin.player.core.hub.BufferLevelFactory.create(playerComponent.httpClient, playlistEventEmitter));
            bufferEvents = MemoizedProvider.wrap(com.bitmovin.player.core.hub.BufferEventsFactory.create(playlistEventEmitter));
            // The playlist buffer service joins the playlist's emitter, bufferLevel and
            // bufferEvents with the player's loadControl, bufferSettings, exoPlayer and
            // deviceCapabilities; playbackStateTracker and playlistController take it later.
            playlistBufferService = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaylistBufferServiceFactory.create(
                    playerComponent.eventBus, playerComponent.playerConfig, playlistEventEmitter, playerComponent.loadControl, bufferLevel,
                    playerComponent.bufferSettings, bufferEvents, playerComponent.exoPlayer, playerComponent.deviceCapabilities));
            // playlistScheduler is built from the player's timeService and is the parent of each
            // source's sourceScheduler. It is assigned before mediaSourceBuilder, the first
            // provider here that takes it.
            playlistScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.scheduling.PlaylistSchedulerFactory.create(playerComponent.timeService));
            mediaSourceBuilder = MemoizedProvider.wrap(com.bitmovin.player.core.media.MediaSourceBuilderFactory.create(playlistHttpClient,
                    playerComponent.exoPlayer, playerComponent.lifecycleObserver, playlistScheduler, playerComponent.playerConfig,
                    playlistEventEmitter));
            // playlistObserver feeds mediaItemMapper, and both precede playlistMediaSource, which
            // takes the mapper.
            playlistObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.PlaylistObserverFactory.create(playlistEventEmitter));
            mediaItemMapper = MemoizedProvider.wrap(com.bitmovin.player.core.media.MediaItemMapperFactory.create(playlistObserver));
            timelineReader = MemoizedProvider.wrap(com.bitmovin.player.core.media.TimelineReaderFactory.create(playerComponent.exoPlayer));
            // playlistMediaSource takes mediaSourceBuilder, mediaItemMapper and timelineReader,
            // all assigned just above; sourceSwitcher and timeConverter, built next, take it.
            playlistMediaSource = MemoizedProvider.wrap(com.bitmovin.player.core.media.PlaylistMediaSourceFactory.create(playlistScheduler,
                    playlistHttpClient, playerComponent.eventBus, playerComponent.cache, playerComponent.exoPlayer, mediaSourceBuilder,
                    mediaItemMapper, timelineReader, playlistEventEmitter));
            // periodTracker is read by licensing, ad break scheduling, live edge detection and
            // playback in this component, and by each source's subtitle service.
            periodTracker = MemoizedProvider.wrap(PeriodTrackerFactory.create(playlistHttpClient, playlistEventEmitter, playerComponent.exoPlayer));
            sourceQueue = MemoizedProvider.wrap(com.bitmovin.player.core.media.SourceQueueFactory.create(playlistScheduler, playlistHttpClient,
                    playerComponent.playerConfig, playerComponent.eventBus));
            sourceSwitcher = MemoizedProvider.wrap(com.bitmovin.player.core.source2.SourceSwitcherFactory.create(playlistHttpClient,
                    playlistEventEmitter, playlistMediaSource));
            timeOffset = MemoizedProvider.wrap(TimeOffsetFactory.create(playlistHttpClient));
            // playbackPosition takes sourceSwitcher and timeOffset, which is why both are assigned
            // on the lines before it.
            playbackPosition = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaybackPositionFactory.create(playlistScheduler,
                    playlistHttpClient, playerComponent.eventBus, playerComponent.cache, playerComponent.exoPlayer, playlistEventEmitter,
                    sourceSwitcher, timeOffset));
            // timeConverter joins playbackPosition with playlistMediaSource and is taken by
            // playbackService, seekService, playbackStateTracker, licenseService and
            // adBreakScheduler.
            timeConverter = MemoizedProvider.wrap(TimeConverterFactory.create(playbackPosition, playlistMediaSource));
            renditionService = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.RenditionServiceFactory.create(playlistHttpClient,
                    playerComponent.eventBus, playerComponent.exoPlayer));
            backgroundPlayback = MemoizedProvider.wrap(com.bitmovin.player.core.window.BackgroundPlaybackFactory.create(playerComponent.eventBus,
                    playerComponent.processLifecycle, playlistEventEmitter, playerComponent.cache, playerComponent.exoPlayer,
                    playerComponent.loadControl));
            bufferQuota = MemoizedProvider.wrap(com.bitmovin.player.core.quota.BufferQuotaFactory.create(playerComponent.eventBus,
                    playlistEventEmitter, playerComponent.cache, playerComponent.exoPlayer, playerComponent.loadControl));
            // manifestCache and adImageLoader are built here, ahead of the ad providers in
            // SourceComponentA, because adTagResolver and adLoader take them.
            manifestCache = MemoizedProvider.wrap(com.bitmovin.player.core.manifest.ManifestCacheFactory.create());
            adImageLoader = MemoizedProvider.wrap(AdImageLoaderFactory.create(playerComponent.imageLoader, playerComponent.eventBus));
        }

        /**
         * Builds the ad scheduling chain and the playback-facing services. adConfig derives from
         * the player config, adSchedule from adConfig, adScheduleOptions from adSchedule, and
         * adTagResolver from adImageLoader and adScheduleOptions. playbackService then gathers the
         * media, ad, renderer, session, error, network and surface providers built earlier in this
         * step and in HolderComponentA.
         */
        private void initializeSourceComponentA(PlaylistAdsModule playlistAdsModule, PlaylistModule playlistModule,
                PlaylistConfig playlistConfig) {
            adConfig = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdConfigFactory.create(playerComponent.playerConfig));
            adSchedule = MemoizedProvider.wrap(com.bitmovin.player.core.decoder.AdScheduleFactory.create(adConfig));
            adScheduleOptions = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdScheduleOptionsFactory.create(adSchedule));
            adTagResolver = MemoizedProvider.wrap(com.bitmovin.player.core.module.AdTagResolverFactory.create(adImageLoader, adScheduleOptions));
            adLoader = MemoizedProvider.wrap(com.bitmovin.player.core.frames.AdLoaderFactory.create(playlistScheduler, adTagResolver, manifestCache));
            // Hands out a fresh period component factory on every request.
            periodComponentFactory = new DependencyProvider() {
                @Override
                public PeriodComponent.Factory get() {
                    // self is the enclosing PlaylistComponent, since inside this anonymous class
                    // this would be the provider itself. Each PeriodComponent created by the
                    // returned factory reads playlistComponent.adService and manifestCache at
                    // construction, so one must be created only after this constructor has
                    // finished.
                    return new PlaybackComponentFactory(playerComponent, self);
                }
            };
            // adScheduler takes periodComponentFactory, so it can obtain period factories on
            // demand, along with adLoader and the player's adsFramework and adView. It is read by
            // adState, playbackService and each source's adSchedulerBinding.
            adScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.ads.AdSchedulerFactory.create(playerComponent.eventBus,
                    playerComponent.playerConfig, playerComponent.adsFramework, manifestCache, adLoader, periodComponentFactory,
                    playerComponent.adView));
            // adState takes adScheduler from the line above and is passed to playbackService.
            adState = MemoizedProvider.wrap(AdStateFactory.create(playlistScheduler, playlistHttpClient, adScheduler));
            rendererCapabilities = MemoizedProvider.wrap(com.bitmovin.player.core.window.RendererCapabilitiesFactory.create(
                    playerComponent.rendererSet, playerComponent.lifecycleObserver));
            timelineUpdater = MemoizedProvider.wrap(com.bitmovin.player.core.source2.TimelineUpdaterFactory.create(playlistScheduler,
                    playerComponent.exoPlayer, playerComponent.eventBus, playlistEventEmitter, timelineReader));
            // playbackSession takes timelineUpdater, built on the line above, plus the player's
            // codecSupport and deviceService.
            playbackSession = MemoizedProvider.wrap(com.bitmovin.player.core.session.PlaybackSessionFactory.create(playlistEventEmitter,
                    playerComponent.deviceService, playerComponent.exoPlayer, timelineUpdater, playerComponent.codecSupport));
            errorHandler = MemoizedProvider.wrap(com.bitmovin.player.core.state.ErrorHandlerFactory.create(playerComponent.playerConfig,
                    playlistHttpClient, playerComponent.codecSupport, playlistEventEmitter, playerComponent.loadErrorPolicy));
            networkMonitor = MemoizedProvider.wrap(com.bitmovin.player.core.network.NetworkMonitorFactory.create(playlistMediaSource));
            surfaceController = MemoizedProvider.wrap(com.bitmovin.player.core.overlay.SurfaceControllerFactory.create(playerComponent.eventBus,
                    playlistEventEmitter, playerComponent.displayInfo, playerComponent.surfaceService, playerComponent.surfaceManager));
            // Assigned only after every provider it takes; adPlayback and playlistController in
            // the next step both take it.
            playbackService = MemoizedProvider.wrap(com.bitmovin.player.core.source2.PlaybackServiceFactory.create(playlistHttpClient,
                    playerComponent.eventBus, playerComponent.cache, playlistMediaSource, periodTracker, sourceQueue, timeConverter,
                    renditionService, backgroundPlayback, bufferQuota, adScheduler, adState, rendererCapabilities, playbackSession,
                    errorHandler, networkMonitor, surfaceController, playerComponent.surfaceService, playerComponent.loadControl,
                    playerComponent.exoPlayer));
            // The thumbnail service is the one consumer here of the player's componentDeps,
            // connectivityManager and timer; playlistController takes it.
            thumbnailService = MemoizedProvider.wrap(com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory.create(playlistScheduler,
                    playlistHttpClient, playerComponent.eventBus, playerComponent.componentDeps, playerComponent.cache,
                    playerComponent.connectivityManager, playerComponent.timer, playerComponent.lifecycleObserver));
            playheadTracker = MemoizedProvider.wrap(com.bitmovin.player.core.tracking.PlayheadTrackerFactory.create(playlistHttpClient,
                    playerComponent.exoPlayer, playerComponent.eventBus, playlistEventEmitter));
            volumeControl = MemoizedProvider.wrap(com.bitmovin.player.core.source2.VolumeControlFactory.create(playlistHttpClient,
                    playerComponent.eventBus, playerComponent.exoPlayer));
            // seekOptions and liveOptions are stored unwrapped like the other option providers.
            // liveEdge takes liveOptions and periodTracker and must precede seekService and
            // timeShiftService, which both take it.
            seekOptions = SeekOptionsFactory.create(playlistModule);
            liveOptions = com.bitmovin.player.core.module.LiveOptionsFactory.create(playlistModule);
            liveEdge = MemoizedProvider.wrap(com.bitmovin.player.core.media.LiveEdgeFactory.create(playlistScheduler, playlistHttpClient,
                    periodTracker, liveOptions));
            seekService = MemoizedProvider.wrap(SeekServiceFactory.create(playlistScheduler, playlistHttpClient, playerComponent.eventBus,
                    timeConverter, seekOptions, liveEdge));
            timeShiftService = MemoizedProvider.wrap(TimeShiftServiceFactory.create(playlistScheduler, playlistHttpClient,
                    playerComponent.eventBus, playlistEventEmitter, playerComponent.exoPlayer, liveEdge));
            // tweaks is assigned before playbackStateTracker, which takes it together with
            // seekOptions; playlistController takes tweaks as well.
            tweaks = com.bitmovin.player.core.module.TweaksFactory.create(playlistModule);
            playbackStateTracker = MemoizedProvider.wrap(com.bitmovin.player.core.tracking.PlaybackStateTrackerFactory.create(playlistHttpClient,
                    playlistApi, playlistEventEmitter, playerComponent.eventBus, playlistBufferService, tweaks, timeConverter, seekOptions));
        }

        /**
         * Resolves and casts on each call. The provider is assigned during construction, so on any
         * fully constructed instance this never reads a null field.
         */
        @Override
        public PlaylistController getPlaylistController() {
            return (PlaylistController) playlistController.get();
        }

        /**
         * Each call returns a new factory bound to this playlist and its player. Sources built
         * through any of them share this playlist's providers but each gets its own
         * SourceComponent.
         */
        @Override
        public com.bitmovin.player.core.injection.SourceComponent.Factory getSourceFactory() {
            return new SourceComponentFactory(playerComponent, self);
        }

        /**
         * Resolves the playlistApi provider built in HolderComponentA, the same provider passed to
         * the emitter, the state tracker and the controller.
         */
        @Override
        public com.bitmovin.player.core.source2.PlaylistApi getPlaylistApi() {
            return (com.bitmovin.player.core.source2.PlaylistApi) playlistApi.get();
        }
    }

    /**
     * Per-source scope keyed by a source name and bound to an event emitter binding and a live
     * configuration. It holds both parent scopes and reads their provider fields while it is
     * constructed, so it must be built after the playlist constructor has finished; otherwise it
     * would capture the null holder-security, builder and dispatcher providers the playlist
     * assigns last.
     */
    public static final class SourceComponent implements com.bitmovin.player.core.injection.SourceComponent {
        DependencyProvider configSource;
        DependencyProvider containerSource;
        DependencyProvider sourceHttpClient;
        DependencyProvider sourceScheduler;
        DependencyProvider eventEmitterBinding;
        DependencyProvider sourceEventEmitter;
        DependencyProvider sourceMedia;
        DependencyProvider sourceState;
        DependencyProvider trackFilter;
        DependencyProvider sourceCapabilities;
        DependencyProvider videoTrackReader;
        DependencyProvider trackIdGenerator;
        DependencyProvider audioTrackReader;
        DependencyProvider subtitleTrackReader;
        DependencyProvider periodStore;
        DependencyProvider periodTrackReader;
        DependencyProvider trackReader;
        DependencyProvider seekConfig;
        DependencyProvider seekObserver;
        DependencyProvider sourceObserver;
        DependencyProvider trackSelectionState;
        DependencyProvider sourceLoading;
        DependencyProvider subtitleCache;
        DependencyProvider subtitleDecoder;
        DependencyProvider cueParser;
        DependencyProvider vttParser;
        DependencyProvider vttLoader;
        DependencyProvider captionLoader;
        DependencyProvider thumbnailParser;
        DependencyProvider thumbnailBinding;
        DependencyProvider subtitleService;
        DependencyProvider videoQualityFilter;
        DependencyProvider audioQualityFilter;
        DependencyProvider subtitleFilter;
        DependencyProvider trackFilters;
        DependencyProvider drmSessions;
        DependencyProvider sourceLiveConfig;
        DependencyProvider drmMedia;
        DependencyProvider keyCache;
        DependencyProvider keyService;
        DependencyProvider metadataReader;
        DependencyProvider loadErrorHandling;
        DependencyProvider sourceMediaBuilder;
        DependencyProvider videoQualityReader;
        DependencyProvider subtitleSelection;
        DependencyProvider videoSelection;
        DependencyProvider audioDispatcher;
        DependencyProvider audioStore;
        DependencyProvider audioState;
        DependencyProvider audioSelection;
        DependencyProvider sourceTimeline;
        DependencyProvider sourceInfo;
        DependencyProvider sourceSeek;
        DependencyProvider bandwidthEstimate;
        DependencyProvider bandwidthReporter;
        DependencyProvider trackChange;
        DependencyProvider trackUpdater;
        DependencyProvider videoBuffer;
        DependencyProvider audioQualityReader;
        DependencyProvider audioBuffer;
        DependencyProvider audioTrackChange;
        DependencyProvider periodQuality;
        DependencyProvider periodEvents;
        DependencyProvider periodBuffer;
        DependencyProvider subtitleTrackChange;
        DependencyProvider rendererState;
        DependencyProvider adSchedulerBinding;
        DependencyProvider adSource;
        DependencyProvider sourceError;
        DependencyProvider sourceInfoService;
        DependencyProvider sourceOutput;
        /**
         * Alias for this, kept alongside the two parent references.
         */
        private final SourceComponent self = this;
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        public SourceComponent(PlayerComponent playerComponent, PlaylistComponent playlistComponent, String sourceName,
                SourceEventEmitterBinding eventEmitter, SourceLiveConfig liveConfig) {
            // Both parents are stored before the initializers because all three read their fields.
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            // Track dependencies come first, since the media step takes seekConfig,
            // sourceCapabilities, subtitleDecoder, cueParser and sourceLoading from them, and the
            // output step assembles sourceOutput from providers of both earlier steps.
            initializeTrackDependencies(sourceName, eventEmitter, liveConfig);
            initializeMediaDependencies(sourceName, eventEmitter, liveConfig);
            initializeOutputDependencies(sourceName, eventEmitter, liveConfig);
        }

        /**
         * Builds the source's identity, scheduling, events and track reading. configSource wraps
         * the plain source name and is passed to most per-source factories; containerSource
         * derives from it and, with the playlist's HTTP client, yields sourceHttpClient. The track
         * readers share trackFilter and sourceCapabilities.
         */
        private void initializeTrackDependencies(String sourceName, SourceEventEmitterBinding eventEmitter,
                SourceLiveConfig liveConfig) {
            configSource = InstanceProvider.of(sourceName);
            containerSource = MemoizedProvider.wrap(com.bitmovin.player.core.scope.ContainerSourceFactory.create(configSource));
            sourceHttpClient = MemoizedProvider.wrap(com.bitmovin.player.core.scope.SourceHttpClientFactory.create(
                    playlistComponent.playlistHttpClient, containerSource));
            // Each source gets its own scheduler provider derived from the playlist's scheduler.
            sourceScheduler = MemoizedProvider.wrap(com.bitmovin.player.core.scheduling.SourceSchedulerFactory.create(
                    playlistComponent.playlistScheduler));
            eventEmitterBinding = InstanceProvider.of(eventEmitter);
            // sourceEventEmitter combines the caller's binding with the player's eventBus and is
            // passed to most providers in this component.
            sourceEventEmitter = MemoizedProvider.wrap(SourceEventEmitterFactory.create(eventEmitterBinding, playerComponent.eventBus));
            sourceMedia = MemoizedProvider.wrap(com.bitmovin.player.core.media.SourceMediaFactory.create(sourceScheduler, sourceHttpClient,
                    sourceEventEmitter));
            sourceState = MemoizedProvider.wrap(com.bitmovin.player.core.source2.SourceStateFactory.create(configSource, sourceEventEmitter,
                    sourceHttpClient, playlistComponent.playlistEventEmitter));
            trackFilter = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackFilterFactory.create(playerComponent.cache));
            sourceCapabilities = MemoizedProvider.wrap(com.bitmovin.player.core.device.SourceCapabilitiesFactory.create(
                    playerComponent.deviceCapabilities, sourceEventEmitter));
            videoTrackReader = MemoizedProvider.wrap(com.bitmovin.player.core.window.VideoTrackReaderFactory.create(configSource,
                    playlistComponent.playlistEventEmitter, trackFilter, sourceCapabilities));
            trackIdGenerator = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackIdGeneratorFactory.create());
            audioTrackReader = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.AudioTrackReaderFactory.create(
                    playerComponent.playerConfig, configSource, playlistComponent.playlistEventEmitter, trackIdGenerator));
            subtitleTrackReader = MemoizedProvider.wrap(com.bitmovin.player.core.quota.SubtitleTrackReaderFactory.create(configSource,
                    playlistComponent.playlistEventEmitter, trackFilter, sourceCapabilities));
            // periodStore is built before periodTrackReader and trackSelectionState, which both
            // take it; sourceOutput takes it too.
            periodStore = MemoizedProvider.wrap(com.bitmovin.player.core.period.PeriodStoreFactory.create());
            periodTrackReader = MemoizedProvider.wrap(com.bitmovin.player.core.period.PeriodTrackReaderFactory.create(configSource,
                    playlistComponent.playlistEventEmitter, subtitleTrackReader, sourceCapabilities, periodStore));
            // trackReader takes the video, audio and period track readers built above;
            // sourceLoading and trackUpdater take it.
            trackReader = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackReaderFactory.create(configSource, sourceHttpClient,
                    videoTrackReader, audioTrackReader, periodTrackReader, sourceEventEmitter));
            // seekConfig feeds seekObserver, which sourceObserver takes; drmMedia and sourceOutput
            // also take seekConfig.
            seekConfig = MemoizedProvider.wrap(com.bitmovin.player.core.seek.SeekConfigFactory.create(playerComponent.cache));
            seekObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.SeekObserverFactory.create(configSource, sourceHttpClient,
                    seekConfig));
            sourceObserver = MemoizedProvider.wrap(com.bitmovin.player.core.observer.SourceObserverFactory.create(configSource,
                    sourceHttpClient, sourceScheduler, seekObserver, playerComponent.exoPlayer, sourceEventEmitter,
                    playlistComponent.lifecycleScheduler));
            trackSelectionState = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackSelectionStateFactory.create(configSource,
                    sourceHttpClient, periodStore));
            // sourceLoading takes sourceState, trackReader, sourceObserver and
            // trackSelectionState, all assigned earlier in this method, plus the playlist's
            // lifecycleScheduler.
            sourceLoading = MemoizedProvider.wrap(com.bitmovin.player.core.seek.SourceLoadingFactory.create(configSource, sourceScheduler,
                    sourceHttpClient, playerComponent.exoPlayer, sourceState, trackReader, sourceObserver, trackSelectionState,
                    playerComponent.loadControl, sourceEventEmitter, playlistComponent.lifecycleScheduler));
            subtitleCache = MemoizedProvider.wrap(com.bitmovin.player.core.subtitle.SubtitleCacheFactory.create());
            // subtitleDecoder is built from the player's audioManager and this source's scheduler;
            // vttLoader and captionLoader in the media step take it.
            subtitleDecoder = MemoizedProvider.wrap(com.bitmovin.player.core.subtitle.SubtitleDecoderFactory.create(playerComponent.audioManager,
                    sourceScheduler));
            cueParser = MemoizedProvider.wrap(CueParserFactory.create());
        }

        /**
         * Builds subtitle, DRM and track-selection providers. vttParser needs cueParser from the
         * track step, vttLoader needs subtitleDecoder and vttParser, and subtitleService gathers
         * them with captionLoader and thumbnailBinding. The three quality filters are built before
         * trackFilters and before the selection providers, each of which takes one of them.
         */
        private void initializeMediaDependencies(String sourceName, SourceEventEmitterBinding eventEmitter,
                SourceLiveConfig liveConfig) {
            vttParser = MemoizedProvider.wrap(com.bitmovin.player.core.vtt.VttParserFactory.create(cueParser));
            vttLoader = MemoizedProvider.wrap(com.bitmovin.player.core.vtt.VttLoaderFactory.create(subtitleDecoder, vttParser, sourceCapabilities));
            captionLoader = MemoizedProvider.wrap(com.bitmovin.player.core.caption.CaptionLoaderFactory.create(sourceScheduler, subtitleDecoder,
                    sourceCapabilities, playlistComponent.playlistBuilder, playerComponent.processLifecycle));
            thumbnailParser = MemoizedProvider.wrap(ThumbnailParserFactory.create());
            thumbnailBinding = MemoizedProvider.wrap(com.bitmovin.player.core.binding.ThumbnailBindingFactory.create(thumbnailParser));
            // subtitleService draws on all three scopes: this source's loaders and cache, the
            // playlist's emitter, dispatcherPlaylists, playlistBuilder and periodTracker, and the
            // player's engine and processLifecycle.
            subtitleService = MemoizedProvider.wrap(com.bitmovin.player.core.subtitle.SubtitleServiceFactory.create(configSource,
                    sourceScheduler, sourceHttpClient, sourceEventEmitter, playlistComponent.playlistEventEmitter,
                    playerComponent.playerConfig, playerComponent.exoPlayer, playerComponent.processLifecycle, sourceCapabilities,
                    subtitleCache, vttLoader, captionLoader, playlistComponent.dispatcherPlaylists, playlistComponent.playlistBuilder,
                    thumbnailBinding, playlistComponent.periodTracker));
            videoQualityFilter = MemoizedProvider.wrap(VideoQualityFilterFactory.create());
            audioQualityFilter = MemoizedProvider.wrap(AudioQualityFilterFactory.create());
            subtitleFilter = MemoizedProvider.wrap(SubtitleFilterFactory.create());
            trackFilters = MemoizedProvider.wrap(TrackFiltersFactory.create(videoQualityFilter, audioQualityFilter, subtitleFilter));
            drmSessions = MemoizedProvider.wrap(com.bitmovin.player.core.drm.DrmSessionsFactory.create(playerComponent.context,
                    playerComponent.playerConfig, playerComponent.imageLoader));
            // sourceLiveConfig is assigned here rather than with the other inputs; it must precede
            // drmMedia on the next line and sourceOutput in the output step, which both take it.
            sourceLiveConfig = InstanceProvider.of(liveConfig);
            drmMedia = MemoizedProvider.wrap(com.bitmovin.player.core.drm.DrmMediaFactory.create(playerComponent.cache, sourceLiveConfig,
                    playerComponent.bufferBinding, seekConfig, thumbnailParser, sourceEventEmitter));
            // keyCache is created just before keyService, which takes it with sourceCapabilities
            // and the engine.
            keyCache = MemoizedProvider.wrap(com.bitmovin.player.core.drm.KeyCacheFactory.create());
            keyService = MemoizedProvider.wrap(com.bitmovin.player.core.drm.KeyServiceFactory.create(sourceCapabilities,
                    playerComponent.exoPlayer, keyCache));
            metadataReader = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.MetadataReaderFactory.create(configSource,
                    sourceHttpClient, sourceEventEmitter));
            loadErrorHandling = MemoizedProvider.wrap(com.bitmovin.player.core.exoplayer.LoadErrorHandlingFactory.create(
                    playerComponent.playerConfig));
            // sourceMediaBuilder gathers sourceLoading, the DRM, key, metadata and error-handling
            // providers; the extractor set provider is created inline and not stored in a field.
            sourceMediaBuilder = MemoizedProvider.wrap(com.bitmovin.player.core.drm.SourceMediaBuilderFactory.create(configSource,
                    playerComponent.playerConfig, playerComponent.applicationModule, playlistComponent.playlistEventEmitter,
                    sourceLoading, drmSessions, drmMedia, keyService, metadataReader, loadErrorHandling,
                    com.bitmovin.player.core.extension.ExtractorSetFactory.create(), sourceHttpClient, playerComponent.exoPlayer));
            videoQualityReader = MemoizedProvider.wrap(com.bitmovin.player.core.window.VideoQualityReaderFactory.create(sourceScheduler,
                    sourceHttpClient, sourceEventEmitter));
            subtitleSelection = MemoizedProvider.wrap(com.bitmovin.player.core.timeline.SubtitleSelectionFactory.create(sourceScheduler,
                    configSource, sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer, subtitleFilter));
            videoSelection = MemoizedProvider.wrap(com.bitmovin.player.core.timeline.VideoSelectionFactory.create(configSource,
                    sourceScheduler, sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer, videoQualityFilter));
            // The audio chain runs from audioDispatcher over the playlist's builder, through
            // audioStore, into audioState, and then audioSelection, which also takes
            // audioQualityFilter and sourceCapabilities.
            audioDispatcher = MemoizedProvider.wrap(com.bitmovin.player.core.audio.AudioDispatcherFactory.create(
                    playlistComponent.playlistBuilder));
            audioStore = MemoizedProvider.wrap(com.bitmovin.player.core.audio.AudioStoreFactory.create());
            audioState = MemoizedProvider.wrap(com.bitmovin.player.core.audio.AudioStateFactory.create(audioDispatcher, audioStore));
            audioSelection = MemoizedProvider.wrap(com.bitmovin.player.core.audio.AudioSelectionFactory.create(configSource, sourceScheduler,
                    sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer, audioQualityFilter, audioState, sourceCapabilities));
        }

        /**
         * Builds the timeline, info, seek, bandwidth, track change, buffer, period, renderer, ad
         * and error providers, and finally sourceOutput, which takes providers from all three
         * initializers and from both parents.
         */
        private void initializeOutputDependencies(String sourceName, SourceEventEmitterBinding eventEmitter,
                SourceLiveConfig liveConfig) {
            sourceTimeline = MemoizedProvider.wrap(com.bitmovin.player.core.media.SourceTimelineFactory.create(configSource,
                    sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer));
            sourceInfo = MemoizedProvider.wrap(com.bitmovin.player.core.info.SourceInfoFactory.create(configSource, sourceScheduler,
                    sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer));
            // sourceSeek uses the playlist's HTTP client and emitter rather than this source's
            // client, together with the player's infoService.
            sourceSeek = MemoizedProvider.wrap(com.bitmovin.player.core.seek.SourceSeekFactory.create(configSource,
                    playerComponent.playerConfig, playlistComponent.playlistHttpClient, playlistComponent.playlistEventEmitter,
                    playerComponent.infoService, sourceEventEmitter));
            // bandwidthEstimate reads the player's bandwidthMeter for this source, and
            // bandwidthReporter, built next, wraps it.
            bandwidthEstimate = MemoizedProvider.wrap(com.bitmovin.player.core.observer.BandwidthEstimateFactory.create(configSource,
                    sourceHttpClient, playerComponent.bandwidthMeter));
            bandwidthReporter = MemoizedProvider.wrap(com.bitmovin.player.core.observer.BandwidthReporterFactory.create(sourceHttpClient,
                    bandwidthEstimate));
            trackChange = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackChangeFactory.create(configSource, sourceHttpClient));
            trackUpdater = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.TrackUpdaterFactory.create(configSource, sourceHttpClient,
                    trackReader, playerComponent.exoPlayer));
            videoBuffer = MemoizedProvider.wrap(com.bitmovin.player.core.window.VideoBufferFactory.create(sourceHttpClient,
                    sourceEventEmitter, playerComponent.loadControl, sourceScheduler));
            audioQualityReader = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.AudioQualityReaderFactory.create(sourceScheduler,
                    sourceHttpClient, sourceEventEmitter));
            audioBuffer = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.AudioBufferFactory.create(sourceHttpClient,
                    sourceEventEmitter, playerComponent.loadControl, sourceScheduler));
            audioTrackChange = MemoizedProvider.wrap(com.bitmovin.player.core.rendition.AudioTrackChangeFactory.create(configSource,
                    sourceHttpClient, sourceScheduler));
            periodQuality = MemoizedProvider.wrap(com.bitmovin.player.core.period.PeriodQualityFactory.create(sourceScheduler,
                    sourceHttpClient, sourceEventEmitter));
            periodEvents = MemoizedProvider.wrap(com.bitmovin.player.core.period.PeriodEventsFactory.create(sourceScheduler,
                    sourceHttpClient, sourceEventEmitter));
            periodBuffer = MemoizedProvider.wrap(com.bitmovin.player.core.period.PeriodBufferFactory.create(sourceHttpClient,
                    playerComponent.loadControl, sourceScheduler));
            subtitleTrackChange = MemoizedProvider.wrap(com.bitmovin.player.core.quota.SubtitleTrackChangeFactory.create(configSource,
                    sourceHttpClient, sourceScheduler));
            rendererState = MemoizedProvider.wrap(com.bitmovin.player.core.renderer.RendererStateFactory.create(configSource,
                    sourceScheduler, playlistComponent.playlistEventEmitter, sourceHttpClient, sourceEventEmitter,
                    playerComponent.exoPlayer));
            // adSchedulerBinding reads the playlist's adScheduler, so each source's adSource works
            // through the playlist-wide ad scheduler.
            adSchedulerBinding = MemoizedProvider.wrap(com.bitmovin.player.core.casting.AdSchedulerBindingFactory.create(
                    playlistComponent.adScheduler));
            adSource = MemoizedProvider.wrap(com.bitmovin.player.core.casting.AdSourceFactory.create(configSource, sourceScheduler,
                    sourceHttpClient, playerComponent.exoPlayer, playerComponent.playerConfig, adSchedulerBinding));
            sourceError = MemoizedProvider.wrap(com.bitmovin.player.core.state.SourceErrorFactory.create(sourceScheduler, sourceHttpClient,
                    sourceEventEmitter));
            sourceInfoService = MemoizedProvider.wrap(com.bitmovin.player.core.info.SourceInfoServiceFactory.create(configSource,
                    sourceHttpClient, sourceEventEmitter, playerComponent.exoPlayer, playerComponent.infoService,
                    playlistComponent.playlistEventEmitter, sourceScheduler));
            // Must stay the last assignment: it takes providers from every step of this component,
            // including playlistHolderSecurity from the playlist's final step. getSourceOutput
            // resolves this provider.
            sourceOutput = MemoizedProvider.wrap(SourceOutputFactory.create(playerComponent.exoPlayer, sourceHttpClient,
                    playlistComponent.playlistHolderSecurity, sourceMedia, sourceLoading, subtitleService, trackFilters,
                    sourceMediaBuilder, videoQualityReader, subtitleSelection, videoSelection, audioSelection, sourceTimeline, sourceInfo,
                    sourceSeek, seekConfig, bandwidthReporter, metadataReader, trackChange, trackUpdater, videoBuffer,
                    audioQualityReader, audioBuffer, audioTrackChange, periodStore, periodQuality, periodEvents, periodBuffer,
                    subtitleTrackChange, sourceCapabilities, rendererState, sourceLiveConfig, adSource, sourceError,
                    sourceInfoService));
        }

        /**
         * Resolves and casts the sourceOutput provider on each call.
         */
        @Override
        public com.bitmovin.player.core.source2.SourceOutput getSourceOutput() {
            return (com.bitmovin.player.core.source2.SourceOutput) sourceOutput.get();
        }
    }

    /**
     * Per-period ad playback scope created through PlaybackComponentFactory. Each instance builds
     * its own context, event, renderer, controller, tracker, loader and output providers on top of
     * the player's ad player, ads framework, event bus and config, and the playlist's ad service,
     * scheduler, HTTP client, emitter and manifest cache.
     */
    public static final class PlaybackComponent implements PeriodComponent {
        DependencyProvider playbackContext;
        DependencyProvider playbackEvents;
        DependencyProvider playbackUtils;
        DependencyProvider playbackBinder;
        DependencyProvider playbackRenderer;
        DependencyProvider playbackHelper;
        DependencyProvider playbackOptions;
        DependencyProvider playbackStateSource;
        DependencyProvider playbackController;
        DependencyProvider playbackTracker;
        DependencyProvider playbackLoader;
        DependencyProvider outputPlaylists;
        private final PlaybackComponent self = this;
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        public PlaybackComponent(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            // Parents are assigned first because the initializer reads their fields, including
            // playlistComponent.adService, which must already be set.
            initializePlaybackComponentSubcomponent();
        }

        private void initializePlaybackComponentSubcomponent() {
            playbackContext = MemoizedProvider.wrap(PlaybackContextFactory.create(playerComponent.context, playerComponent.adPlayer,
                    playerComponent.adsFramework));
            playbackEvents = MemoizedProvider.wrap(PlaybackEventsFactory.create(playerComponent.adPlayer, playerComponent.eventBus,
                    playlistComponent.adService));
            playbackUtils = MemoizedProvider.wrap(com.bitmovin.player.core.ads.PlaybackUtilsFactory.create(playerComponent.eventBus));
            // playbackBinder is the hub of this scope: the renderer, helper, state source,
            // controller, loader and output providers all take it, so it is assigned before each
            // of them.
            playbackBinder = MemoizedProvider.wrap(com.bitmovin.player.core.ads.PlaybackBinderFactory.create(playerComponent.eventBus));
            playbackRenderer = MemoizedProvider.wrap(PlaybackRendererFactory.create(playerComponent.adPlayer, playerComponent.eventBus,
                    playlistComponent.adService, playbackUtils, playbackBinder));
            playbackHelper = MemoizedProvider.wrap(com.bitmovin.player.core.module.PlaybackHelperFactory.create(playbackBinder));
            playbackOptions = MemoizedProvider.wrap(com.bitmovin.player.core.module.PlaybackOptionsFactory.create(playerComponent.playerConfig));
            // The state source combines binder, helper and options, all built on the lines above;
            // the controller takes it next.
            playbackStateSource = MemoizedProvider.wrap(PlaybackStateSourceFactory.create(playbackBinder, playbackHelper, playbackOptions));
            // The controller takes the renderer, events, binder, helper and state source from this
            // scope and the HTTP client, scheduler and emitter from the playlist.
            playbackController = MemoizedProvider.wrap(PlaybackControllerFactory.create(playlistComponent.playlistHttpClient,
                    playerComponent.eventBus, playlistComponent.playlistScheduler, playerComponent.playerConfig, playbackRenderer,
                    playbackEvents, playerComponent.adsFramework, playbackBinder, playbackHelper, playbackStateSource,
                    playlistComponent.playlistEventEmitter));
            playbackTracker = MemoizedProvider.wrap(com.bitmovin.player.core.module.PlaybackTrackerFactory.create(playerComponent.adPlayer,
                    playlistComponent.manifestCache, playerComponent.adsFramework));
            playbackLoader = MemoizedProvider.wrap(com.bitmovin.player.core.ads.PlaybackLoaderFactory.create(playlistComponent.playlistScheduler,
                    playbackBinder, playerComponent.eventBus));
            // The output provider gathers this scope's context, events, renderer, controller,
            // binder, tracker and loader together with the playlist's adService; getPlaybackOutput
            // resolves it.
            outputPlaylists = MemoizedProvider.wrap(com.bitmovin.player.core.ads.PlaybackOutputFactory.create(playerComponent.adPlayer,
                    playbackContext, playbackEvents, playbackRenderer, playbackController, playbackBinder, playbackTracker,
                    playlistComponent.adService, playbackLoader));
        }

        /**
         * Resolves and casts the output provider on each call.
         */
        @Override
        public com.bitmovin.player.core.ads.PlaybackOutput getPlaybackOutput() {
            return (com.bitmovin.player.core.ads.PlaybackOutput) outputPlaylists.get();
        }
    }

    /**
     * Binds a playlist and its player so that sources can be created later. It holds nothing else,
     * so many sources may be created from one factory.
     */
    public static final class SourceComponentFactory implements com.bitmovin.player.core.injection.SourceComponent.Factory {
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        /**
         * A null name, emitter binding or live config throws NullPointerException before
         * construction; each successful call creates a new SourceComponent that shares this
         * factory's player and playlist components.
         */
        @Override
        public com.bitmovin.player.core.injection.SourceComponent create(String sourceName, SourceEventEmitterBinding eventEmitter,
                SourceLiveConfig liveConfig) {
            Objects.requireNonNull(sourceName);
            Objects.requireNonNull(eventEmitter);
            Objects.requireNonNull(liveConfig);
            return new SourceComponent(playerComponent, playlistComponent, sourceName, eventEmitter, liveConfig);
        }

        /**
         * Private; within this file only PlaylistComponent.getSourceFactory creates one.
         */
        private SourceComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }
    }

    /**
     * Holds only the two parents; each create builds a fresh PlaybackComponent, and the playlist's
     * periodComponentFactory provider makes a new one of these factories on each get.
     */
    public static final class PlaybackComponentFactory implements PeriodComponent.Factory {
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        @Override
        public PeriodComponent create() {
            // Builds a new period scope over the same player and playlist on each call; no period
            // providers are shared between calls.
            return new PlaybackComponent(playerComponent, playlistComponent);
        }

        /**
         * Private; within this file only the playlist's anonymous periodComponentFactory provider
         * calls it.
         */
        private PlaybackComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }
    }

    /**
     * Binds one player so playlists can be created from it; it holds no per-playlist state.
     */
    public static final class PlaylistComponentFactory implements com.bitmovin.player.core.injection.PlaylistComponent.Factory {
        private final PlayerComponent playerComponent;

        /**
         * Rejects a null config with NullPointerException; otherwise creates a new
         * PlaylistAdsModule and PlaylistModule for each playlist, so the option providers built
         * from those modules belong to that playlist alone.
         */
        @Override
        public com.bitmovin.player.core.injection.PlaylistComponent create(PlaylistConfig playlistConfig) {
            Objects.requireNonNull(playlistConfig);
            return new PlaylistComponent(playerComponent, new PlaylistAdsModule(), new PlaylistModule(), playlistConfig);
        }

        /**
         * Private; within this file only PlayerComponent.playlistComponentFactory creates one.
         */
        private PlaylistComponentFactory(PlayerComponent playerComponent) {
            this.playerComponent = playerComponent;
        }
    }
}
