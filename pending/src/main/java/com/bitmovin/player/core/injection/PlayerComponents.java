/*
 * Builds dependency wiring for a media player at four nested levels: one player graph, any number
 * of playlist graphs on top of it, and per-source and per-period graphs on top of a playlist. Each
 * level's implementation class fills its DependencyProvider fields in its constructor, passing
 * fields assigned earlier into later create calls. The order of assignments is therefore the order
 * in which dependencies become available. Lower levels read the fields of the levels above through
 * stored references, so they share those provider objects instead of building their own. Builders
 * null-check their inputs, and the getters pull the top object out of each graph.
 */
package com.bitmovin.player.core.injection;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.A.E;
import com.bitmovin.player.core.A.G;
import com.bitmovin.player.core.A.x;
import com.bitmovin.player.core.H.Y;
import com.bitmovin.player.core.H.a0;
import com.bitmovin.player.core.H.b0;
import com.bitmovin.player.core.H.d0;
import com.bitmovin.player.core.H.g0;
import com.bitmovin.player.core.H.i0;
import com.bitmovin.player.core.H.j0;
import com.bitmovin.player.core.H.l0;
import com.bitmovin.player.core.H.m0;
import com.bitmovin.player.core.H.o0;
import com.bitmovin.player.core.H.q0;
import com.bitmovin.player.core.H.r;
import com.bitmovin.player.core.H.s;
import com.bitmovin.player.core.H.s0;
import com.bitmovin.player.core.H.t;
import com.bitmovin.player.core.H.u0;
import com.bitmovin.player.core.H.v0;
import com.bitmovin.player.core.H.x0;
import com.bitmovin.player.core.H.z0;
import com.bitmovin.player.core.ads.U;
import com.bitmovin.player.core.ads.W;
import com.bitmovin.player.core.ads.e0;
import com.bitmovin.player.core.ads.u;
import com.bitmovin.player.core.ads.y;
import com.bitmovin.player.core.ads2.A;
import com.bitmovin.player.core.ads2.C;
import com.bitmovin.player.core.ads2.K;
import com.bitmovin.player.core.ads2.w;
import com.bitmovin.player.core.ads4.J;
import com.bitmovin.player.core.ads4.L;
import com.bitmovin.player.core.cast.T;
import com.bitmovin.player.core.cast.X;
import com.bitmovin.player.core.cast.c0;
import com.bitmovin.player.core.cast.v;
import com.bitmovin.player.core.cast.z;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.period.B;
import com.bitmovin.player.core.source2.F;
import com.bitmovin.player.core.source2.I;
import com.bitmovin.player.core.source2.N;
import com.bitmovin.player.core.source2.Q;
import com.bitmovin.player.core.source2.V;
import com.bitmovin.player.core.source2.Z;
import com.bitmovin.player.core.source2.h0;
import com.bitmovin.player.core.source2.k0;
import com.bitmovin.player.core.source2.p0;

import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MemoizedProvider;

/**
 * Wires the player, playlist, source and period dependency graphs.
 */
public abstract class PlayerComponents {
    /**
     * Returns a fresh builder on each call. The builder has no fields, so any number of
     * independent player graphs can be made through it, each with its own providers.
     */
    public static PlayerComponent.Builder newBuilder() {
        return new PlayerComponentBuilder();
    }

    /**
     * Stateless builder for the top level. Its constructor is private, and the only place that
     * creates one here is newBuilder.
     */
    public static final class PlayerComponentBuilder implements PlayerComponent.Builder {
        private PlayerComponentBuilder() {}

        /**
         * Each call builds a whole new player graph. No state is kept between calls, so two calls
         * with the same arguments still give two separate graphs.
         */
        @Override
        public PlayerComponent create(Context context, PlayerConfig playerConfig, F sourceContext, ExoPlayerConfig exoPlayerConfig) {
            // getClass() on a null reference throws NullPointerException. A missing argument
            // therefore fails here, at the call site, before any provider is built, rather than
            // later inside a factory.
            context.getClass();
            playerConfig.getClass();
            sourceContext.getClass();
            exoPlayerConfig.getClass();
            // A new com.bitmovin.player.core.H.f instance is made for each graph and passed as the
            // module parameter. The init methods forward it to the four factories that take it:
            // two in initCoreServices and two in initEventServices.
            return new PlayerComponentImpl(new com.bitmovin.player.core.H.f(), context, playerConfig, sourceContext, exoPlayerConfig);
        }
    }

    /**
     * Player-level scope. Its fields are package-private because PlaylistComponentImpl,
     * SourceComponentImpl and PeriodComponentImpl read them directly through their playerComponent
     * reference. Renaming or removing a field therefore breaks those lower scopes, not just this
     * class. Each field holds a provider rather than a built object, and that provider is what
     * later factories receive.
     */
    public static final class PlayerComponentImpl implements PlayerComponent {
        /**
         * Wraps the caller's PlayerConfig with InstanceProvider.of. It is one of four fields
         * filled straight from constructor arguments rather than built by a factory; the others
         * are appContext, sourceContext and networkConfig.
         */
        DependencyProvider playerConfig;
        DependencyProvider appContext;
        DependencyProvider eventHub;
        DependencyProvider eventProcessor;
        /**
         * Reached through eventHub and eventProcessor, and fed to a large share of the player,
         * playlist, source and period factories. It must therefore be assigned early in
         * initCoreServices, before its first consumer.
         */
        DependencyProvider playbackEngine;
        DependencyProvider mainThread;
        DependencyProvider configProvider;
        DependencyProvider threadPool;
        DependencyProvider bandwidthMeter;
        DependencyProvider cacheDirectory;
        DependencyProvider cacheStorage;
        DependencyProvider downloadManager;
        DependencyProvider clockSource;
        DependencyProvider dataSource;
        DependencyProvider sourceContext;
        DependencyProvider mediaCache;
        DependencyProvider httpClient;
        DependencyProvider adsLoader;
        DependencyProvider deviceCapabilities;
        DependencyProvider mediaCodec;
        DependencyProvider scheduler;
        DependencyProvider throttler;
        DependencyProvider exceptionHandler;
        DependencyProvider analyticsQueue;
        DependencyProvider analyticsDispatcher;
        DependencyProvider sessionController;
        DependencyProvider networkConfig;
        DependencyProvider playbackController;
        DependencyProvider timeProvider;
        DependencyProvider analyticsCollector;
        DependencyProvider playbackService;
        DependencyProvider drmToken;
        DependencyProvider drmSession;
        DependencyProvider streamController;
        DependencyProvider networkStateTracker;
        DependencyProvider pipelineFactory;
        DependencyProvider vrRendererFactory;
        DependencyProvider vrConnectionManager;
        DependencyProvider vrController;
        DependencyProvider engineStatsReporter;
        DependencyProvider engineEventRelay;
        DependencyProvider adPlaybackMonitor;
        DependencyProvider adsManager;
        DependencyProvider adsConfig;
        DependencyProvider adScheduleParser;
        DependencyProvider adScheduler;
        DependencyProvider castContextHolder;
        DependencyProvider castContext;
        DependencyProvider castSessionManager;
        DependencyProvider castEventBridge;
        DependencyProvider remoteEventProcessor;
        DependencyProvider castMessageHandler;
        DependencyProvider castController;
        DependencyProvider licenseRequestFactory;
        DependencyProvider drmLicenseManager;
        DependencyProvider offlineManager;
        DependencyProvider player;
        DependencyProvider sessionRegistry;
        DependencyProvider renderingContext;
        DependencyProvider adaptationSettings;
        DependencyProvider cacheController;
        DependencyProvider audioFocusSettings;
        DependencyProvider videoCapabilities;
        DependencyProvider drmCapabilities;
        /**
         * Instance field initializers run before the constructor body, so this self reference is
         * already set when the init methods run. newPlaylistBuilder hands it to each playlist
         * builder, which is how playlists share this graph's providers.
         */
        private final PlayerComponentImpl playerComponent = this;

        /**
         * This constructor is public and does no null checks of its own; those live in
         * PlayerComponentBuilder.create. The three init calls must stay in this order.
         * initPlaybackServices reads dataSource, analyticsDispatcher and playbackEngine from
         * initCoreServices. initEventServices reads castContextHolder, castContext,
         * playbackService and networkStateTracker from initPlaybackServices. Each create call
         * receives a field's value at the moment it runs, so swapping the calls would pass null
         * into factories.
         */
        public PlayerComponentImpl(com.bitmovin.player.core.H.f module, Context context, PlayerConfig config, F source, ExoPlayerConfig exoPlayerConfig) {
            initCoreServices(module, context, config, source, exoPlayerConfig);
            initPlaybackServices(module, context, config, source, exoPlayerConfig);
            initEventServices(module, context, config, source, exoPlayerConfig);
        }

        /**
         * Sets up every provider that depends only on the constructor inputs or on providers
         * assigned earlier in this same method. It reads no field from the other two init steps,
         * which is why it must run first.
         */
        private void initCoreServices(com.bitmovin.player.core.H.f module, Context context, PlayerConfig config, F source, ExoPlayerConfig exoPlayerConfig) {
            // These two inputs are wrapped first because the eventHub, configProvider,
            // bandwidthMeter and cacheDirectory factories below take them as arguments. Moving
            // these lines down would hand those factories null.
            this.playerConfig = InstanceProvider.of(config);
            this.appContext = InstanceProvider.of(context);
            // Starts the chain appContext → eventHub → eventProcessor → playbackEngine, where each
            // step takes the provider made on the line before. The module instance enters the
            // graph here for the first time.
            this.eventHub = MemoizedProvider.of(com.bitmovin.player.core.H.i.create(module, appContext));
            this.eventProcessor = MemoizedProvider.of(com.bitmovin.player.core.H.h.create(module, eventHub));
            this.playbackEngine = MemoizedProvider.of(com.bitmovin.player.core.K.g.create(eventProcessor));
            // mainThread and configProvider are used only as inputs to threadPool, so both must
            // come before it. threadPool is then shared with the ads, cast, media codec and
            // playlist dispatcher factories.
            this.mainThread = MemoizedProvider.of(com.bitmovin.player.core.v.k.create());
            this.configProvider = MemoizedProvider.of(o0.create(playerConfig));
            this.threadPool = MemoizedProvider.of(com.bitmovin.player.core.v.e.create(mainThread, configProvider));
            this.bandwidthMeter = MemoizedProvider.of(com.bitmovin.player.core.source2.c.create(appContext, playerConfig));
            this.cacheDirectory = MemoizedProvider.of(com.bitmovin.player.core.E.k.create(appContext));
            this.cacheStorage = MemoizedProvider.of(com.bitmovin.player.core.E.b.create(cacheDirectory));
            this.downloadManager = MemoizedProvider.of(com.bitmovin.player.core.E.d.create(cacheStorage, playbackEngine));
            // clockSource feeds dataSource, and dataSource in turn feeds, among others,
            // mediaCache, httpClient, sessionController, playbackService, streamController,
            // castSessionManager, offlineManager and each playlist's playlistDataSource.
            // clockSource itself is also handed straight to the player factory.
            this.clockSource = MemoizedProvider.of(t.create());
            this.dataSource = MemoizedProvider.of(s.create(clockSource));
            // sourceContext must be wrapped before httpClient two lines below, its only consumer
            // in this class. Each playlist's mediaSourceFactory also reads it.
            this.sourceContext = InstanceProvider.of(source);
            this.mediaCache = MemoizedProvider.of(com.bitmovin.player.core.source2.h.create(dataSource));
            // httpClient gathers six providers from the chains above: dataSource, playbackEngine,
            // sourceContext, bandwidthMeter, downloadManager and mediaCache. It can only be built
            // once all six exist, and its single consumer is the player factory in
            // initEventServices.
            this.httpClient = MemoizedProvider.of(com.bitmovin.player.core.u.b.create(dataSource, playbackEngine, sourceContext, bandwidthMeter, downloadManager, mediaCache));
            this.adsLoader = MemoizedProvider.of(com.bitmovin.player.core.o.t.create(threadPool));
            this.deviceCapabilities = MemoizedProvider.of(com.bitmovin.player.core.H.l.create());
            // mediaCodec combines playbackEngine, deviceCapabilities and threadPool.
            // deviceCapabilities is built on the line above with no inputs and is later reused by
            // each playlist's adsController and adLoaderController and by each period's ad
            // providers.
            this.mediaCodec = MemoizedProvider.of(e0.create(playbackEngine, deviceCapabilities, threadPool));
            // throttler takes scheduler, so scheduler must come first. throttler is then reused
            // widely: by playbackService, playlistPlaybackHandler, the playlist's video and audio
            // quality controllers and playlistEventRouter, and by each source's mediaSourceBuilder
            // and track and subtitle switch handlers.
            this.scheduler = MemoizedProvider.of(com.bitmovin.player.core.h0.g.create(playerConfig, playbackEngine));
            this.throttler = MemoizedProvider.of(com.bitmovin.player.core.h0.i.create(appContext, scheduler, playerConfig));
            this.exceptionHandler = MemoizedProvider.of(com.bitmovin.player.core.exoplayer.c.create());
            // analyticsQueue feeds analyticsDispatcher, which initPlaybackServices hands to
            // sessionController and playbackService.
            this.analyticsQueue = MemoizedProvider.of(com.bitmovin.player.core.M.d.create());
            this.analyticsDispatcher = MemoizedProvider.of(com.bitmovin.player.core.M.b.create(analyticsQueue));
        }

        /**
         * Builds the playback, DRM, VR, ads and cast providers. Everything here reads core fields
         * or fields assigned earlier in this method, and nothing reads a field from
         * initEventServices, so this step has to sit between the other two.
         */
        private void initPlaybackServices(com.bitmovin.player.core.H.f module, Context context, PlayerConfig config, F source, ExoPlayerConfig exoPlayerConfig) {
            this.sessionController = MemoizedProvider.of(com.bitmovin.player.core.exoplayer.m.create(dataSource, analyticsDispatcher, downloadManager));
            // networkConfig wraps the ExoPlayerConfig argument. It must be assigned before
            // playbackController and playbackService, which both take it.
            this.networkConfig = InstanceProvider.of(exoPlayerConfig);
            this.playbackController = MemoizedProvider.of(com.bitmovin.player.core.V.e.create(appContext, playbackEngine, sessionController, networkConfig));
            this.timeProvider = MemoizedProvider.of(r.create(appContext, playerConfig));
            this.analyticsCollector = MemoizedProvider.of(com.bitmovin.player.core.P.b.create());
            // playbackService needs twelve providers, including sessionController,
            // playbackController, timeProvider and analyticsCollector created just above, so those
            // four lines must stay before it. The playlist and source scopes pass playbackService
            // to many of their own factories.
            this.playbackService = MemoizedProvider.of(com.bitmovin.player.core.exoplayer.k.create(appContext, threadPool, dataSource, playbackEngine, throttler, exceptionHandler, analyticsDispatcher, sessionController, playbackController, timeProvider, analyticsCollector, networkConfig));
            // drmToken has no inputs and feeds only drmSession, which also needs playbackEngine
            // and bandwidthMeter. drmSession reaches the player factory directly and, through
            // drmCapabilities, each source's liveAdaptationPolicy.
            this.drmToken = MemoizedProvider.of(com.bitmovin.player.core.B.f.create());
            this.drmSession = MemoizedProvider.of(com.bitmovin.player.core.B.c.create(playbackEngine, bandwidthMeter, drmToken));
            this.streamController = MemoizedProvider.of(V.create(dataSource, threadPool, playbackEngine, playbackService));
            this.networkStateTracker = MemoizedProvider.of(com.bitmovin.player.core.I.o.create());
            this.pipelineFactory = MemoizedProvider.of(com.bitmovin.player.core.Q0.d.create(appContext, playbackEngine));
            // VR chain: vrRendererFactory → vrConnectionManager → vrController, with vrController
            // also taking pipelineFactory from the line before. Each playlist's vrHandler later
            // receives pipelineFactory, vrController and vrConnectionManager together.
            this.vrRendererFactory = MemoizedProvider.of(z0.create());
            this.vrConnectionManager = MemoizedProvider.of(com.bitmovin.player.core.O0.j.create(vrRendererFactory));
            this.vrController = MemoizedProvider.of(com.bitmovin.player.core.O0.e.create(playbackEngine, pipelineFactory, vrConnectionManager));
            this.engineStatsReporter = MemoizedProvider.of(com.bitmovin.player.core.J0.f.create(playbackEngine));
            this.engineEventRelay = MemoizedProvider.of(com.bitmovin.player.core.n0.c.create(playbackEngine));
            // adPlaybackMonitor feeds only adsManager, which also takes appContext, playerConfig
            // and threadPool. adsManager is read by the player factory and by each period
            // component's view factory, overlay controller, event dispatcher, click handler and
            // period handler.
            this.adPlaybackMonitor = MemoizedProvider.of(y.create(playbackEngine));
            this.adsManager = MemoizedProvider.of(com.bitmovin.player.core.H.n.create(appContext, playerConfig, threadPool, adPlaybackMonitor));
            // adsConfig and adScheduleParser are built before adScheduler, which takes both. The
            // same two providers are later passed to each playlist's adLoaderController, so a
            // playlist sees the very providers the player-level adScheduler was built from.
            this.adsConfig = MemoizedProvider.of(com.bitmovin.player.core.H.m.create(playerConfig));
            this.adScheduleParser = MemoizedProvider.of(J.create());
            this.adScheduler = MemoizedProvider.of(com.bitmovin.player.core.H.p.create(appContext, playbackEngine, adsConfig, adScheduleParser, playerConfig));
            // Cast chain: castContextHolder → castContext (with appContext) → castSessionManager.
            // castContextHolder is also read by offlineManager here and by the playlist-level
            // castStateObserver, castPlaybackController and castPlayerState.
            this.castContextHolder = MemoizedProvider.of(com.bitmovin.player.core.L0.q.create());
            this.castContext = MemoizedProvider.of(q0.create(castContextHolder, appContext));
            this.castSessionManager = MemoizedProvider.of(c0.create(dataSource, threadPool, playbackEngine, castContext));
            // castEventBridge is built from eventProcessor and playbackEngine only. It goes to the
            // player factory and is also taken by each playlist's adsEventRouter and
            // playlistHandler.
            this.castEventBridge = MemoizedProvider.of(com.bitmovin.player.core.source2.F.create(eventProcessor, playbackEngine));
        }

        /**
         * Finishes the graph with providers that need both earlier steps, builds player, and then
         * builds providers that the player factory does not take. Every provider assigned before
         * the player line feeds the player factory, directly or through another provider. None of
         * the seven assigned after it does.
         */
        private void initEventServices(com.bitmovin.player.core.H.f module, Context context, PlayerConfig config, F source, ExoPlayerConfig exoPlayerConfig) {
            // Chain: remoteEventProcessor → castMessageHandler → castController, with
            // castController also taking castContext from initPlaybackServices.
            // remoteEventProcessor is read again by the playlist-level castEventHandler and
            // castEventForwarder.
            this.remoteEventProcessor = MemoizedProvider.of(com.bitmovin.player.core.K.i.create(eventProcessor));
            this.castMessageHandler = MemoizedProvider.of(com.bitmovin.player.core.cast.r.create(threadPool, playbackEngine, remoteEventProcessor));
            this.castController = MemoizedProvider.of(T.create(castContext, castMessageHandler));
            // drmLicenseManager combines licenseRequestFactory with networkStateTracker,
            // appContext, bandwidthMeter and playbackEngine. offlineManager on the next line needs
            // it, and each source's drmMetadataHandler and drmSessionHandler read it as well.
            this.licenseRequestFactory = MemoizedProvider.of(com.bitmovin.player.core.Q.l.create());
            this.drmLicenseManager = MemoizedProvider.of(com.bitmovin.player.core.I.g.create(networkStateTracker, appContext, bandwidthMeter, playbackEngine, licenseRequestFactory));
            this.offlineManager = MemoizedProvider.of(com.bitmovin.player.core.J.c.create(dataSource, playbackEngine, drmLicenseManager, playbackService, castContextHolder));
            // The player factory takes 23 providers drawn from all three init steps, so it can
            // only be assigned once every one of them exists. getPlayer reads this field.
            this.player = MemoizedProvider.of(com.bitmovin.player.core.a.d.create(playerConfig, eventProcessor, playbackEngine, threadPool, bandwidthMeter, downloadManager, httpClient, adsLoader, mediaCodec, playbackService, drmSession, streamController, networkStateTracker, vrController, engineStatsReporter, engineEventRelay, adsManager, adScheduler, castSessionManager, castEventBridge, castController, offlineManager, clockSource));
            // These seven providers are not inputs to player. They exist for the playlist and
            // source scopes, which read them through their playerComponent reference.
            // adaptationSettings needs timeProvider and drmCapabilities needs drmSession, both
            // from initPlaybackServices, so these lines cannot move into initCoreServices.
            this.sessionRegistry = MemoizedProvider.of(com.bitmovin.player.core.L0.l.create());
            this.renderingContext = MemoizedProvider.of(com.bitmovin.player.core.L0.g.create(appContext));
            this.adaptationSettings = MemoizedProvider.of(com.bitmovin.player.core.i0.l.create(appContext, playerConfig, timeProvider));
            this.cacheController = MemoizedProvider.of(com.bitmovin.player.core.source2.e.create(cacheStorage));
            this.audioFocusSettings = MemoizedProvider.of(com.bitmovin.player.core.H.j.create(module, appContext));
            this.videoCapabilities = MemoizedProvider.of(com.bitmovin.player.core.H.g.create(module, appContext));
            this.drmCapabilities = MemoizedProvider.of(com.bitmovin.player.core.b0.g.create(drmSession));
        }

        /**
         * The value from the player provider is cast to Player without a compile-time check. A
         * factory yielding another type would fail here with ClassCastException rather than in the
         * constructor.
         */
        @Override
        public Player getPlayer() {
            return (Player) this.player.get();
        }

        /**
         * Each call returns a new builder bound to this graph. Playlists created through it reuse
         * this graph's provider objects rather than copies, so two playlists from one player
         * share, for example, the same threadPool and playbackService providers.
         */
        @Override
        public PlaylistComponent.Builder newPlaylistBuilder() {
            return new PlaylistComponentBuilder(this.playerComponent);
        }
    }

    /**
     * Holds only the parent player graph. Its constructor is private, and newPlaylistBuilder is
     * the only place here that creates one.
     */
    public static final class PlaylistComponentBuilder implements PlaylistComponent.Builder {
        private final PlayerComponentImpl playerComponent;

        private PlaylistComponentBuilder(PlayerComponentImpl playerComponent) {
            this.playerComponent = playerComponent;
        }

        /**
         * Rejects a null PlaylistConfig through getClass() before wiring begins. Each call builds
         * a fresh PlaylistComponentImpl, so calling it twice gives two independent playlist graphs
         * over the same player graph.
         */
        @Override
        public PlaylistComponent createPlaylist(PlaylistConfig config) {
            config.getClass();
            return new PlaylistComponentImpl(this.playerComponent, config);
        }
    }

    /**
     * Playlist-level scope, one per createPlaylist call. The source and period scopes hold a
     * reference to this object and read its package-private fields directly. This class reaches
     * the player scope through the stored playerComponent.
     */
    public static final class PlaylistComponentImpl implements PlaylistComponent {
        DependencyProvider playlistConfig;
        DependencyProvider playlistOptions;
        DependencyProvider playlistDispatcher;
        DependencyProvider playlistStore;
        DependencyProvider segmentLoader;
        DependencyProvider playlistScheduler;
        DependencyProvider playlistThrottle;
        DependencyProvider playlistPlaybackHandler;
        DependencyProvider playlistDataSource;
        DependencyProvider timelineBuilder;
        DependencyProvider downloadQueue;
        DependencyProvider downloadTracker;
        DependencyProvider playbackStateReader;
        DependencyProvider timelineController;
        DependencyProvider positionTracker;
        DependencyProvider seekController;
        DependencyProvider sourceSwitcher;
        DependencyProvider bufferMonitor;
        DependencyProvider sourceLoader;
        DependencyProvider activeSource;
        DependencyProvider trackSelectionState;
        DependencyProvider videoQualityController;
        DependencyProvider audioQualityController;
        DependencyProvider adsEventBus;
        DependencyProvider adBreakResolver;
        DependencyProvider adConfigSource;
        DependencyProvider adTagParser;
        DependencyProvider adTagProvider;
        DependencyProvider adScheduleBuilder;
        DependencyProvider adBreakScheduler;
        DependencyProvider periodComponentBuilder;
        DependencyProvider adsController;
        DependencyProvider adsPlaybackHandler;
        DependencyProvider videoSessionHandler;
        DependencyProvider playbackStateController;
        DependencyProvider offlineSourceHandler;
        DependencyProvider analyticsSessionHandler;
        DependencyProvider timelineEventRelay;
        DependencyProvider vrHandler;
        DependencyProvider playlistEventRouter;
        DependencyProvider mediaSourceFactory;
        DependencyProvider statsCollector;
        DependencyProvider playbackRateController;
        DependencyProvider castStateObserver;
        DependencyProvider castMediaLoader;
        DependencyProvider castPlaybackController;
        DependencyProvider castStatsReporter;
        DependencyProvider castQueueManager;
        DependencyProvider castEventHandler;
        DependencyProvider castSourceHandler;
        DependencyProvider remotePlaybackController;
        DependencyProvider remoteTimelineController;
        DependencyProvider remoteControlBridge;
        DependencyProvider remotePositionTracker;
        DependencyProvider positionReporter;
        DependencyProvider seekHandler;
        DependencyProvider timeShiftHandler;
        DependencyProvider playbackStatsTracker;
        DependencyProvider adsLoaderHandler;
        DependencyProvider remoteVideoQualityHandler;
        DependencyProvider remoteAudioQualityHandler;
        DependencyProvider castVolumeHandler;
        DependencyProvider castMuteHandler;
        DependencyProvider vrViewingDirectionState;
        DependencyProvider castPlaylistController;
        DependencyProvider adsEventRouter;
        DependencyProvider castPlayerState;
        DependencyProvider errorHandler;
        DependencyProvider subtitleHandler;
        DependencyProvider metadataHandler;
        DependencyProvider periodSwitchHandler;
        DependencyProvider trackSelectionHandler;
        DependencyProvider sourceSwitchPolicy;
        DependencyProvider sourceSwitchHandler;
        DependencyProvider castEventForwarder;
        DependencyProvider remoteTrackHandler;
        DependencyProvider remoteSubtitleHandler;
        DependencyProvider playlistHandler;
        DependencyProvider timelineEventEmitter;
        DependencyProvider adTimelineMapper;
        DependencyProvider adScheduleFactory;
        DependencyProvider adEventForwarder;
        DependencyProvider adTimeSource;
        DependencyProvider adScheduleController;
        DependencyProvider adLoaderSettings;
        DependencyProvider adLoaderEventHandler;
        DependencyProvider adLoaderFactory;
        DependencyProvider adLoaderConfig;
        DependencyProvider adLoaderController;
        DependencyProvider adaptiveAdSettings;
        DependencyProvider adaptiveAdController;
        DependencyProvider adsCoordinator;
        DependencyProvider surfaceRegistry;
        DependencyProvider renderingSettings;
        DependencyProvider renderingController;
        /**
         * Set by the field initializer before the constructor body runs. That lets the anonymous
         * provider in initPlaybackPipeline and newSourceBuilder hand this object to the period and
         * source builders.
         */
        private final PlaylistComponentImpl playlistComponent = this;
        private final PlayerComponentImpl playerComponent;

        /**
         * The player reference is stored first because every init step reads player-level fields
         * through it. The four steps must stay in this order, since each reads fields the earlier
         * ones set. initPlaybackPipeline needs segmentLoader, adsEventBus and adBreakResolver.
         * initStreaming needs castSourceHandler and castPlaybackController. initDelivery needs
         * seekHandler, positionReporter and castEventForwarder.
         */
        public PlaylistComponentImpl(PlayerComponentImpl playerComponent, PlaylistConfig config) {
            this.playerComponent = playerComponent;
            initSourceLoaders(config);
            initPlaybackPipeline(config);
            initStreaming(config);
            initDelivery(config);
        }

        /**
         * Builds the playlist's dispatch and loading core, then the timeline, seek, source, track
         * and quality providers on top of it. playlistDispatcher and segmentLoader, assigned in
         * the first few lines, are inputs to a large share of the providers in this scope and in
         * the source scope.
         */
        private void initSourceLoaders(PlaylistConfig config) {
            // playlistConfig must be wrapped before playlistOptions, which merges it with the
            // player-level playerConfig. playlistOptions then feeds playlistDispatcher together
            // with the player's threadPool, so every playlist's dispatcher draws on the same
            // threadPool provider.
            this.playlistConfig = InstanceProvider.of(config);
            this.playlistOptions = MemoizedProvider.of(m0.create(playerComponent.playerConfig, playlistConfig));
            this.playlistDispatcher = MemoizedProvider.of(com.bitmovin.player.core.v.c.create(playerComponent.threadPool, playlistOptions));
            // playlistStore needs playlistDispatcher and playlistConfig. segmentLoader on the next
            // line takes both the dispatcher and the store, which fixes the order of these three
            // lines.
            this.playlistStore = MemoizedProvider.of(com.bitmovin.player.core.source2.s.create(playerComponent.playbackEngine, playlistDispatcher, playlistConfig, playerComponent.playerConfig));
            this.segmentLoader = MemoizedProvider.of(com.bitmovin.player.core.source2.p.create(playlistDispatcher, playlistStore));
            // playlistScheduler and playlistThrottle both take segmentLoader.
            // playlistPlaybackHandler then combines them with the player-level scheduler,
            // throttler, playbackService and cacheStorage.
            this.playlistScheduler = MemoizedProvider.of(com.bitmovin.player.core.h0.m.create(playerComponent.threadPool, segmentLoader));
            this.playlistThrottle = MemoizedProvider.of(com.bitmovin.player.core.h0.k.create(segmentLoader));
            this.playlistPlaybackHandler = MemoizedProvider.of(N.create(playerComponent.playbackEngine, playerComponent.playerConfig, segmentLoader, playerComponent.throttler, playlistScheduler, playerComponent.scheduler, playlistThrottle, playerComponent.playbackService, playerComponent.cacheStorage));
            // playlistDataSource is built over the player-level dataSource. Each source's
            // sourceDataSource is built over it, and many later playlist factories take it.
            this.playlistDataSource = MemoizedProvider.of(com.bitmovin.player.core.q.b.create(playerComponent.dataSource));
            // timelineBuilder reads playerComponent.sessionRegistry, which the player graph
            // assigns in initEventServices. This works because a playlist can only be made through
            // newPlaylistBuilder, after the player constructor has returned.
            this.timelineBuilder = MemoizedProvider.of(com.bitmovin.player.core.A.b.create(playlistDispatcher, playerComponent.playbackService, playerComponent.sessionRegistry, playlistDataSource, playerComponent.playerConfig, segmentLoader));
            // downloadQueue → downloadTracker and playbackStateReader are all built before
            // timelineController, which takes both along with timelineBuilder. playbackStateReader
            // is reused by playbackStateController in initPlaybackPipeline.
            this.downloadQueue = MemoizedProvider.of(com.bitmovin.player.core.o.b.create(segmentLoader));
            this.downloadTracker = MemoizedProvider.of(com.bitmovin.player.core.A.f.create(downloadQueue));
            this.playbackStateReader = MemoizedProvider.of(com.bitmovin.player.core.A.d.create(playerComponent.playbackService));
            this.timelineController = MemoizedProvider.of(com.bitmovin.player.core.A.k.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, playerComponent.bandwidthMeter, playerComponent.playbackService, timelineBuilder, downloadTracker, playbackStateReader, segmentLoader));
            this.positionTracker = MemoizedProvider.of(com.bitmovin.player.core.A.v.create(playlistDispatcher, segmentLoader, playerComponent.playbackService));
            this.seekController = MemoizedProvider.of(com.bitmovin.player.core.A.N.create(playlistDataSource, playlistDispatcher, playerComponent.playerConfig, playerComponent.playbackEngine));
            this.sourceSwitcher = MemoizedProvider.of(com.bitmovin.player.core.cast.T.create(playlistDispatcher, segmentLoader, timelineController));
            this.bufferMonitor = MemoizedProvider.of(x.create(playlistDispatcher));
            // sourceLoader gathers sourceSwitcher and bufferMonitor from the lines above.
            // activeSource then combines sourceLoader with timelineController and is read by
            // playlistEventRouter, seekHandler, playbackStatsTracker, castEventForwarder,
            // timelineEventEmitter, adTimelineMapper and adLoaderController.
            this.sourceLoader = MemoizedProvider.of(I.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, playerComponent.bandwidthMeter, playerComponent.playbackService, segmentLoader, sourceSwitcher, bufferMonitor));
            this.activeSource = MemoizedProvider.of(l0.create(sourceLoader, timelineController));
            this.trackSelectionState = MemoizedProvider.of(com.bitmovin.player.core.r0.f.create(playlistDispatcher, playerComponent.playbackEngine, playerComponent.playbackService));
            // The video and audio quality controllers receive the same player-level
            // bandwidthMeter, playbackService and throttler. Only the video controller also takes
            // renderingContext.
            this.videoQualityController = MemoizedProvider.of(com.bitmovin.player.core.w0.d.create(playerComponent.playbackEngine, playerComponent.renderingContext, segmentLoader, playerComponent.bandwidthMeter, playerComponent.playbackService, playerComponent.throttler));
            this.audioQualityController = MemoizedProvider.of(com.bitmovin.player.core.q0.g.create(playerComponent.playbackEngine, segmentLoader, playerComponent.bandwidthMeter, playerComponent.playbackService, playerComponent.throttler));
            // These two close this step because initPlaybackPipeline starts with providers that
            // need them: adBreakScheduler takes adsEventBus, and adScheduleBuilder takes
            // adBreakResolver. adsEventBus is also read by each period's adClickHandler.
            this.adsEventBus = MemoizedProvider.of(com.bitmovin.player.core.m.i.create());
            this.adBreakResolver = MemoizedProvider.of(com.bitmovin.player.core.ads2.G.create(playerComponent.adaptationSettings, playerComponent.playbackEngine));
        }

        /**
         * Builds the ad scheduling chain, the period-builder provider, the main event router, the
         * media source factory and the cast chain. It reads segmentLoader, playlistDataSource and
         * playlistDispatcher from initSourceLoaders throughout.
         */
        private void initPlaybackPipeline(PlaylistConfig config) {
            // Ad tag chain: adConfigSource from playerConfig, then adTagParser, adTagProvider,
            // adScheduleBuilder (adding adBreakResolver) and adBreakScheduler (adding
            // playlistDataSource and adsEventBus). Each takes the provider from the line before.
            this.adConfigSource = MemoizedProvider.of(com.bitmovin.player.core.H.d.create(playerComponent.playerConfig));
            this.adTagParser = MemoizedProvider.of(com.bitmovin.player.core.d.c.create(adConfigSource));
            this.adTagProvider = MemoizedProvider.of(com.bitmovin.player.core.H.e.create(adTagParser));
            this.adScheduleBuilder = MemoizedProvider.of(com.bitmovin.player.core.H.c.create(adBreakResolver, adTagProvider));
            this.adBreakScheduler = MemoizedProvider.of(com.bitmovin.player.core.f.f.create(playlistDataSource, adScheduleBuilder, adsEventBus));
            // Hands out a new period component builder on every request.
            this.periodComponentBuilder = new DependencyProvider() {
                @Override
                public PeriodComponent.Builder get() {
                    // Reads the enclosing playerComponent and playlistComponent fields at call
                    // time. Both are assigned before this provider exists, so neither is null
                    // here.
                    return new PeriodComponentBuilder(playerComponent, playlistComponent);
                }
            };
            // adsController receives the periodComponentBuilder provider itself, along with the ad
            // scheduling chain and the player-level adScheduler. adsPlaybackHandler,
            // playlistEventRouter and each source's adsSourceAdapter all build on it.
            this.adsController = MemoizedProvider.of(com.bitmovin.player.core.source2.I.create(playerComponent.playbackEngine, playerComponent.playerConfig, playerComponent.deviceCapabilities, adsEventBus, adBreakScheduler, periodComponentBuilder, playerComponent.adScheduler));
            this.adsPlaybackHandler = MemoizedProvider.of(u.create(playlistDataSource, playlistDispatcher, adsController));
            // The handlers on this and the next five lines are assembled before
            // playlistEventRouter. It takes videoSessionHandler, offlineSourceHandler,
            // analyticsSessionHandler, timelineEventRelay and vrHandler directly, and
            // playbackStateController through offlineSourceHandler.
            this.videoSessionHandler = MemoizedProvider.of(com.bitmovin.player.core.w0.l.create(playerComponent.sessionController, playerComponent.sessionRegistry));
            this.playbackStateController = MemoizedProvider.of(com.bitmovin.player.core.source2.v.create(playlistDataSource, playerComponent.playbackService, playerComponent.playbackEngine, segmentLoader, playbackStateReader));
            this.offlineSourceHandler = MemoizedProvider.of(com.bitmovin.player.core.s.c.create(segmentLoader, playerComponent.downloadManager, playerComponent.playbackService, playbackStateController, playerComponent.cacheController));
            this.analyticsSessionHandler = MemoizedProvider.of(com.bitmovin.player.core.P.d.create(playerComponent.playerConfig, playlistDispatcher, playerComponent.cacheController, segmentLoader, playerComponent.analyticsCollector));
            this.timelineEventRelay = MemoizedProvider.of(com.bitmovin.player.core.n0.f.create(timelineController));
            this.vrHandler = MemoizedProvider.of(com.bitmovin.player.core.O0.b.create(playerComponent.playbackEngine, segmentLoader, playerComponent.pipelineFactory, playerComponent.vrController, playerComponent.vrConnectionManager));
            // playlistEventRouter gathers 20 providers from both scopes. It is later passed to
            // adsEventRouter, castEventForwarder and playlistHandler.
            this.playlistEventRouter = MemoizedProvider.of(com.bitmovin.player.core.ads4.L.create(playlistDispatcher, playerComponent.playbackEngine, playerComponent.bandwidthMeter, timelineController, positionTracker, seekController, activeSource, trackSelectionState, videoQualityController, audioQualityController, adsController, adsPlaybackHandler, videoSessionHandler, offlineSourceHandler, analyticsSessionHandler, timelineEventRelay, vrHandler, playerComponent.vrController, playerComponent.throttler, playerComponent.playbackService));
            // The only playlist factory that takes the player-level sourceContext, mediaCache and
            // audioFocusSettings. Its only consumer is playlistHandler.
            this.mediaSourceFactory = MemoizedProvider.of(com.bitmovin.player.core.t.c.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, playerComponent.sourceContext, playerComponent.bandwidthMeter, playerComponent.audioFocusSettings, playerComponent.mediaCache, playerComponent.sessionRegistry));
            // statsCollector feeds castStatsReporter, which in turn feeds castQueueManager,
            // castPlaylistController and each source's sourceHandler. playlistHandler also takes
            // statsCollector directly.
            this.statsCollector = MemoizedProvider.of(com.bitmovin.player.core.J0.d.create(playlistDispatcher, playerComponent.playbackService, playerComponent.playbackEngine, segmentLoader));
            this.playbackRateController = MemoizedProvider.of(com.bitmovin.player.core.ads2.A.create(playlistDispatcher, playerComponent.playbackEngine, playerComponent.playbackService));
            // castStateObserver and castMediaLoader feed castPlaybackController. castMediaLoader
            // is also passed to castQueueManager, castSourceHandler and castPlaylistController, so
            // the local and remote cast paths share one provider.
            this.castStateObserver = MemoizedProvider.of(com.bitmovin.player.core.cast.m.create(playerComponent.castContextHolder, playlistDataSource, playerComponent.playbackEngine));
            this.castMediaLoader = MemoizedProvider.of(com.bitmovin.player.core.period.B.create(playerComponent.castContext, segmentLoader, playerComponent.threadPool, playlistDataSource));
            this.castPlaybackController = MemoizedProvider.of(X.create(playerComponent.playerConfig, playerComponent.castContextHolder, segmentLoader, playerComponent.castContext, castStateObserver, castMediaLoader));
            this.castStatsReporter = MemoizedProvider.of(z.create(playerComponent.playbackEngine, statsCollector));
            this.castQueueManager = MemoizedProvider.of(com.bitmovin.player.core.cast.x.create(castMediaLoader, castStatsReporter));
            // castEventHandler joins the player-level castContext, remoteEventProcessor,
            // playbackEngine and eventProcessor with castQueueManager. castSourceHandler then
            // takes it, and many remote handlers in initStreaming and initDelivery are built from
            // castSourceHandler.
            this.castEventHandler = MemoizedProvider.of(com.bitmovin.player.core.cast.i.create(playerComponent.castContext, castQueueManager, playerComponent.remoteEventProcessor, playerComponent.playbackEngine, playerComponent.eventProcessor));
            this.castSourceHandler = MemoizedProvider.of(com.bitmovin.player.core.cast.f.create(playerComponent.castContext, playerComponent.eventProcessor, playerComponent.playbackEngine, segmentLoader, castEventHandler, castMediaLoader));
        }

        /**
         * Builds the remote-playback bridge, position and seek handling, cast playlist control and
         * the per-feature handlers that playlistHandler takes. Local and remote paths are paired
         * here. For instance, positionReporter merges positionTracker from initSourceLoaders with
         * remotePositionTracker built from castSourceHandler.
         */
        private void initStreaming(PlaylistConfig config) {
            this.remotePlaybackController = MemoizedProvider.of(com.bitmovin.player.core.source2.e0.create(playlistDispatcher, segmentLoader, castPlaybackController, playerComponent.castContext, castSourceHandler, playerComponent.eventProcessor, playerComponent.playbackEngine, playerComponent.bandwidthMeter));
            this.remoteTimelineController = MemoizedProvider.of(com.bitmovin.player.core.A.q.create(castSourceHandler, playerComponent.playbackEngine, playerComponent.bandwidthMeter));
            // remoteControlBridge takes remotePlaybackController and remoteTimelineController, so
            // both come first. seekHandler, playbackStatsTracker and castPlaylistController read
            // it.
            this.remoteControlBridge = MemoizedProvider.of(s0.create(remotePlaybackController, remoteTimelineController));
            this.remotePositionTracker = MemoizedProvider.of(G.create(castSourceHandler));
            // positionReporter needs positionTracker and remotePositionTracker. seekHandler and
            // timeShiftHandler below both take positionReporter, which fixes the order of these
            // lines.
            this.positionReporter = MemoizedProvider.of(com.bitmovin.player.core.A.h.create(playlistDataSource, playlistDispatcher, positionTracker, remotePositionTracker));
            this.seekHandler = MemoizedProvider.of(Z.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, activeSource, remoteControlBridge, positionReporter));
            this.timeShiftHandler = MemoizedProvider.of(E.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, segmentLoader, playerComponent.playbackService, positionReporter));
            // Combines local state (playlistStore, playlistPlaybackHandler, activeSource) with
            // remote state (castPlaybackController, remoteControlBridge). castEventForwarder and
            // playlistHandler take it.
            this.playbackStatsTracker = MemoizedProvider.of(com.bitmovin.player.core.J0.b.create(playlistDispatcher, playlistStore, segmentLoader, playerComponent.playbackEngine, playlistPlaybackHandler, castPlaybackController, activeSource, remoteControlBridge));
            // Connects segmentLoader with the player-level adsLoader. playlistHandler is its only
            // consumer.
            this.adsLoaderHandler = MemoizedProvider.of(com.bitmovin.player.core.o.r.create(segmentLoader, playerComponent.adsLoader));
            // The remote quality, volume and mute handlers and vrViewingDirectionState are all
            // built before castPlaylistController. It takes each of them along with twelve other
            // providers.
            this.remoteVideoQualityHandler = MemoizedProvider.of(com.bitmovin.player.core.w0.i.create(castSourceHandler, playerComponent.playbackEngine, segmentLoader));
            this.remoteAudioQualityHandler = MemoizedProvider.of(com.bitmovin.player.core.q0.k.create(castSourceHandler, playerComponent.playbackEngine, segmentLoader));
            this.castVolumeHandler = MemoizedProvider.of(com.bitmovin.player.core.source2.Z.create(playlistDispatcher, castSourceHandler));
            this.castMuteHandler = MemoizedProvider.of(com.bitmovin.player.core.source2.V.create(playlistDispatcher, castSourceHandler));
            this.vrViewingDirectionState = MemoizedProvider.of(com.bitmovin.player.core.O0.g.create());
            this.castPlaylistController = MemoizedProvider.of(h0.create(playlistDispatcher, playerComponent.castContext, castSourceHandler, playerComponent.playbackEngine, playerComponent.bandwidthMeter, remoteTimelineController, remotePositionTracker, remoteControlBridge, remoteVideoQualityHandler, remoteAudioQualityHandler, castVolumeHandler, castMuteHandler, timelineEventRelay, vrViewingDirectionState, castStatsReporter, castMediaLoader, castEventHandler));
            // adsEventRouter joins the local playlistEventRouter with castPlaylistController, the
            // player-level castEventBridge and mediaCodec, and playlistDataSource.
            this.adsEventRouter = MemoizedProvider.of(W.create(playlistEventRouter, castPlaylistController, playerComponent.castEventBridge, playerComponent.mediaCodec, playlistDataSource));
            // castPlayerState combines playbackService with castContextHolder. errorHandler reads
            // it here, and each source's loadErrorHandler and mediaSourceBuilder read it through
            // playlistComponent.castPlayerState.
            this.castPlayerState = MemoizedProvider.of(com.bitmovin.player.core.q.g.create(playerComponent.playbackService, playerComponent.castContextHolder));
            this.errorHandler = MemoizedProvider.of(com.bitmovin.player.core.o.h.create(playlistDataSource, playlistDispatcher, playerComponent.exceptionHandler, castPlayerState));
            this.subtitleHandler = MemoizedProvider.of(com.bitmovin.player.core.x0.e.create(playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, segmentLoader, playerComponent.playbackService, playerComponent.sessionController));
            this.metadataHandler = MemoizedProvider.of(com.bitmovin.player.core.Z.b.create(playlistDispatcher, segmentLoader, playerComponent.playbackService));
            this.periodSwitchHandler = MemoizedProvider.of(B.create(playlistDataSource, playlistDispatcher, segmentLoader, playerComponent.playbackEngine, playerComponent.playbackService));
            // Reuses trackSelectionState from initSourceLoaders, the same provider
            // playlistEventRouter received.
            this.trackSelectionHandler = MemoizedProvider.of(com.bitmovin.player.core.r0.j.create(playlistDispatcher, playlistDataSource, trackSelectionState));
            // sourceSwitchPolicy combines sourceSwitcher with playerConfig. sourceSwitchHandler
            // then takes it along with timelineBuilder and timelineController, all built earlier.
            this.sourceSwitchPolicy = MemoizedProvider.of(p0.create(sourceSwitcher, playerComponent.playerConfig));
            this.sourceSwitchHandler = MemoizedProvider.of(Q.create(playlistDispatcher, segmentLoader, playlistDataSource, sourceSwitcher, timelineBuilder, timelineController, sourceSwitchPolicy));
            // Last in this step because it takes playbackStatsTracker, playlistEventRouter,
            // castPlaybackController and castPlaylistController. playlistHandler in initDelivery
            // takes it.
            this.castEventForwarder = MemoizedProvider.of(v.create(playlistDispatcher, playerComponent.playbackEngine, segmentLoader, playbackStatsTracker, activeSource, playlistEventRouter, castPlaybackController, castPlaylistController, playerComponent.remoteEventProcessor));
        }

        /**
         * Builds playlistHandler, then the ad timeline, scheduling, loading and adaptive-ad
         * providers that come together in adsCoordinator, and finally the rendering providers.
         * adsCoordinator, surfaceRegistry and renderingController are read only by the period and
         * source scopes, through their playlistComponent reference.
         */
        private void initDelivery(PlaylistConfig config) {
            // Both remote handlers build on castSourceHandler and must precede playlistHandler,
            // which takes them as its last two arguments.
            this.remoteTrackHandler = MemoizedProvider.of(com.bitmovin.player.core.r0.p.create(playlistDataSource, playlistDispatcher, castSourceHandler));
            this.remoteSubtitleHandler = MemoizedProvider.of(com.bitmovin.player.core.p0.m.create(playlistDataSource, playlistDispatcher, castSourceHandler));
            // Takes playlistConfig directly and providers from all four init steps. It reaches the
            // player scope directly only through playbackEngine and castEventBridge; every other
            // player provider comes in through playlist providers already built over it.
            this.playlistHandler = MemoizedProvider.of(com.bitmovin.player.core.source2.l.create(playlistConfig, playlistDispatcher, playerComponent.playbackEngine, playlistStore, segmentLoader, playlistPlaybackHandler, playlistEventRouter, mediaSourceFactory, statsCollector, playbackRateController, seekHandler, timeShiftHandler, playbackStatsTracker, adsLoaderHandler, adsEventRouter, errorHandler, subtitleHandler, metadataHandler, periodSwitchHandler, trackSelectionHandler, positionReporter, sourceSwitchHandler, playerComponent.castEventBridge, castPlaybackController, castPlaylistController, castEventForwarder, remoteTrackHandler, remoteSubtitleHandler));
            // Collects timeline, position and active-source providers with the player's
            // eventProcessor and playerConfig. Its one consumer is adsCoordinator.
            this.timelineEventEmitter = MemoizedProvider.of(com.bitmovin.player.core.l.c.create(playerComponent.playbackEngine, timelineController, positionTracker, playlistDispatcher, playlistDataSource, activeSource, playerComponent.eventProcessor, playerComponent.playerConfig));
            // The last two arguments are created inline with create() and passed without
            // MemoizedProvider.of. adTimelineMapper is used only by adScheduleController.
            this.adTimelineMapper = MemoizedProvider.of(A.create(playlistDispatcher, playerComponent.playbackEngine, positionTracker, activeSource, com.bitmovin.player.core.ads2.y.create(), K.create()));
            // Reuses adBreakResolver, adTagProvider and adScheduleBuilder from the earlier steps.
            // It therefore shares the adScheduleBuilder provider with adBreakScheduler rather than
            // having its own.
            this.adScheduleFactory = MemoizedProvider.of(com.bitmovin.player.core.H.b.create(adBreakResolver, adTagProvider, adScheduleBuilder));
            // Built from adsEventBus and passed to both adTimeSource and adaptiveAdController, so
            // the scheduling and adaptive-ad paths draw on the same provider.
            this.adEventForwarder = MemoizedProvider.of(com.bitmovin.player.core.ads2.s.create(adsEventBus, playerComponent.playbackEngine));
            this.adTimeSource = MemoizedProvider.of(C.create(adEventForwarder, playerComponent.timeProvider, playerComponent.playerConfig));
            this.adScheduleController = MemoizedProvider.of(w.create(playlistDataSource, timelineController, playerComponent.playbackEngine, adTimelineMapper, playlistDispatcher, adScheduleFactory, adsEventBus, playerComponent.playerConfig, adTimeSource));
            // Loader chain: adLoaderSettings feeds adLoaderEventHandler. Those two, with
            // adLoaderFactory and adLoaderConfig, go into adLoaderController along with the
            // player-level adScheduleParser, adsConfig, adScheduler, downloadManager and
            // deviceCapabilities.
            this.adLoaderSettings = MemoizedProvider.of(com.bitmovin.player.core.ads4.l.create(playlistDataSource));
            this.adLoaderEventHandler = MemoizedProvider.of(com.bitmovin.player.core.ads4.h.create(playlistDataSource, playerComponent.playbackEngine, adLoaderSettings));
            this.adLoaderFactory = MemoizedProvider.of(com.bitmovin.player.core.ads4.o.create());
            this.adLoaderConfig = MemoizedProvider.of(L.create(playlistDispatcher, playlistDataSource, playerComponent.playerConfig));
            this.adLoaderController = MemoizedProvider.of(com.bitmovin.player.core.ads4.q.create(playerComponent.adScheduleParser, playlistDataSource, playlistDispatcher, playerComponent.playbackEngine, playerComponent.downloadManager, playerComponent.playerConfig, playerComponent.adsConfig, timelineController, positionTracker, activeSource, playerComponent.deviceCapabilities, adLoaderSettings, adLoaderEventHandler, adLoaderFactory, adLoaderConfig, playerComponent.adScheduler));
            // adaptiveAdSettings is built from the player-level adaptationSettings, which was
            // itself built with timeProvider. adaptiveAdController adds timelineController and
            // adEventForwarder.
            this.adaptiveAdSettings = MemoizedProvider.of(com.bitmovin.player.core.i.d.create(playerComponent.adaptationSettings, playerComponent.playbackEngine));
            this.adaptiveAdController = MemoizedProvider.of(com.bitmovin.player.core.i.b.create(playlistDataSource, timelineController, playerComponent.playbackEngine, adaptiveAdSettings, playerComponent.playerConfig, adEventForwarder));
            // Combines the four ad paths built above: timelineEventEmitter, adScheduleController,
            // adLoaderController and adaptiveAdController. It must be assigned before any period
            // component is created, since periods read it in their constructors.
            this.adsCoordinator = MemoizedProvider.of(com.bitmovin.player.core.source2.F.create(playerComponent.playbackEngine, timelineEventEmitter, adScheduleController, adLoaderController, adaptiveAdController));
            // surfaceRegistry has no consumer in this scope. Each source's surfaceController,
            // renderersFactory and thumbnailSurface read it, and renderersFactory also reads
            // renderingController, which exists as the sole consumer of renderingSettings.
            this.surfaceRegistry = MemoizedProvider.of(com.bitmovin.player.core.L0.j.create());
            this.renderingSettings = MemoizedProvider.of(com.bitmovin.player.core.s0.b.create());
            this.renderingController = MemoizedProvider.of(com.bitmovin.player.core.t0.d.create(renderingSettings));
        }

        /**
         * The cast to com.bitmovin.player.core.source2.c0 is unchecked at compile time. A value of
         * another type fails here with ClassCastException.
         */
        @Override
        public com.bitmovin.player.core.source2.c0 getPlaylistHandler() {
            return (com.bitmovin.player.core.source2.c0) this.playlistHandler.get();
        }

        /**
         * Returns a new builder bound to this playlist and its player graph. Every source created
         * through it draws on the same playlist-level providers, for example segmentLoader and
         * playlistDispatcher.
         */
        @Override
        public SourceComponent.Builder newSourceBuilder() {
            return new SourceComponentBuilder(this.playerComponent, this.playlistComponent);
        }

        /**
         * playlistStore is the same provider that segmentLoader, playbackStatsTracker and
         * playlistHandler were built from.
         */
        @Override
        public com.bitmovin.player.core.source2.m0 getPlaylistStore() {
            return (com.bitmovin.player.core.source2.m0) this.playlistStore.get();
        }
    }

    /**
     * Per-source scope, one per createSource call, reading both parent scopes through stored
     * references. The init steps must stay in order. initSourceRendering reads sourceCache,
     * renderingCapabilities, viewportSettings, mediaSourceBuilder and metadataBandwidthHandler
     * from initSourceCore. initSourceHandlers reads periodStateHandler, mediaPlayerFactory,
     * renderersFactory and trackFilter from the earlier steps.
     */
    public static final class SourceComponentImpl implements SourceComponent {
        DependencyProvider sourceId;
        DependencyProvider sourceScope;
        DependencyProvider sourceDispatcher;
        DependencyProvider sourceDataSource;
        DependencyProvider sourceItem;
        DependencyProvider sourceStateHolder;
        DependencyProvider sourceTimeline;
        DependencyProvider sourceLoaderHandler;
        DependencyProvider periodBandwidthHandler;
        DependencyProvider sourceCache;
        DependencyProvider videoTrackProvider;
        DependencyProvider periodTrackFilter;
        DependencyProvider trackProvider;
        DependencyProvider audioTrackProvider;
        DependencyProvider subtitleTrackState;
        DependencyProvider subtitleTrackProvider;
        DependencyProvider periodTrackSelector;
        DependencyProvider metadataBandwidthHandler;
        DependencyProvider loadErrorPolicy;
        DependencyProvider loadErrorHandler;
        DependencyProvider periodSubtitleHandler;
        DependencyProvider mediaSourceBuilder;
        DependencyProvider renderingOptions;
        DependencyProvider renderingCapabilities;
        DependencyProvider viewportSettings;
        DependencyProvider viewportHandler;
        DependencyProvider viewportController;
        DependencyProvider surfaceController;
        DependencyProvider drmSettings;
        DependencyProvider drmConfigResolver;
        DependencyProvider renderersFactory;
        DependencyProvider selectionFilterSettings;
        DependencyProvider thumbnailFilterSettings;
        DependencyProvider subtitleFilterSettings;
        DependencyProvider trackFilter;
        DependencyProvider adaptationPolicy;
        DependencyProvider liveConfig;
        DependencyProvider liveAdaptationPolicy;
        DependencyProvider bufferPolicy;
        DependencyProvider bufferController;
        DependencyProvider periodStateHandler;
        DependencyProvider loadControlSettings;
        DependencyProvider mediaPlayerFactory;
        DependencyProvider videoQualityHandler;
        DependencyProvider subtitleTrackHandler;
        DependencyProvider trackSelectionObserver;
        DependencyProvider thumbnailSurface;
        DependencyProvider thumbnailSettings;
        DependencyProvider thumbnailLoader;
        DependencyProvider thumbnailHandler;
        DependencyProvider liveEdgeHandler;
        DependencyProvider drmEventHandler;
        DependencyProvider drmMetadataHandler;
        DependencyProvider errorReporter;
        DependencyProvider errorEventHandler;
        DependencyProvider periodEventHandler;
        DependencyProvider periodTrackHandler;
        DependencyProvider videoTrackHandler;
        DependencyProvider trackChangeHandler;
        DependencyProvider trackSwitchHandler;
        DependencyProvider trackEventHandler;
        DependencyProvider subtitleEventHandler;
        DependencyProvider subtitleStateHandler;
        DependencyProvider subtitleSwitchHandler;
        DependencyProvider audioTrackHandler;
        DependencyProvider periodLoadHandler;
        DependencyProvider adsSourceAdapter;
        DependencyProvider adsSourceHandler;
        DependencyProvider analyticsSourceHandler;
        DependencyProvider drmSessionHandler;
        DependencyProvider sourceHandler;
        private final SourceComponentImpl sourceComponent = this;
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        /**
         * Both parent references must be stored before the init calls, because every step reads
         * their fields. id, item and config each enter the graph once, as sourceId, sourceItem and
         * liveConfig.
         */
        public SourceComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent, String id, com.bitmovin.player.core.K.a item, SourceLiveConfig config) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            initSourceCore(id, item, config);
            initSourceRendering(id, item, config);
            initSourceHandlers(id, item, config);
        }

        /**
         * Builds the source's identity, dispatch and data-source layers, then the track,
         * load-error and media-source providers. A large share of the factories in this scope take
         * sourceId, sourceDispatcher, sourceDataSource or sourceStateHolder, so these come first.
         */
        private void initSourceCore(String id, com.bitmovin.player.core.K.a item, SourceLiveConfig config) {
            // sourceScope is derived from sourceId and combined with the playlist's dispatcher in
            // sourceDispatcher. Each source therefore gets its own dispatcher provider layered
            // over the shared playlist one. Two sources made with the same id still get separate
            // providers, since nothing here looks ids up.
            this.sourceId = InstanceProvider.of(id);
            this.sourceScope = MemoizedProvider.of(com.bitmovin.player.core.v.x.create(sourceId));
            this.sourceDispatcher = MemoizedProvider.of(com.bitmovin.player.core.v.g.create(playlistComponent.playlistDispatcher, sourceScope));
            // sourceDataSource is layered over playlistDataSource, and sourceStateHolder joins the
            // caller's item with playbackEngine. sourceTimeline needs both of them plus
            // sourceDispatcher.
            this.sourceDataSource = MemoizedProvider.of(com.bitmovin.player.core.q.e.create(playlistComponent.playlistDataSource));
            this.sourceItem = InstanceProvider.of(item);
            this.sourceStateHolder = MemoizedProvider.of(v0.create(sourceItem, playerComponent.playbackEngine));
            this.sourceTimeline = MemoizedProvider.of(com.bitmovin.player.core.A.n.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.sourceLoaderHandler = MemoizedProvider.of(com.bitmovin.player.core.source2.j.create(sourceId, sourceStateHolder, sourceDispatcher, playlistComponent.segmentLoader));
            // periodBandwidthHandler and sourceCache come before videoTrackProvider and
            // audioTrackProvider, which take both. sourceCache also reaches the subtitle track
            // provider, viewportController, surfaceController, renderersFactory, bufferController,
            // thumbnailHandler and sourceHandler.
            this.periodBandwidthHandler = MemoizedProvider.of(com.bitmovin.player.core.period.e.create(playerComponent.bandwidthMeter));
            this.sourceCache = MemoizedProvider.of(com.bitmovin.player.core.E.f.create(playerComponent.cacheStorage, sourceStateHolder));
            this.videoTrackProvider = MemoizedProvider.of(com.bitmovin.player.core.w0.f.create(sourceId, playlistComponent.segmentLoader, periodBandwidthHandler, sourceCache));
            this.periodTrackFilter = MemoizedProvider.of(com.bitmovin.player.core.period.l.create());
            this.trackProvider = MemoizedProvider.of(com.bitmovin.player.core.r0.h.create(playerComponent.playerConfig, sourceId, playlistComponent.segmentLoader, periodTrackFilter));
            this.audioTrackProvider = MemoizedProvider.of(com.bitmovin.player.core.q0.i.create(sourceId, playlistComponent.segmentLoader, periodBandwidthHandler, sourceCache));
            // subtitleTrackState is created without inputs and is shared by subtitleTrackProvider,
            // periodSubtitleHandler and sourceHandler, so all three see one provider.
            // subtitleTrackProvider also takes audioTrackProvider, which must precede it.
            this.subtitleTrackState = MemoizedProvider.of(com.bitmovin.player.core.p0.g.create());
            this.subtitleTrackProvider = MemoizedProvider.of(com.bitmovin.player.core.p0.i.create(sourceId, playlistComponent.segmentLoader, audioTrackProvider, sourceCache, subtitleTrackState));
            // periodTrackSelector joins videoTrackProvider, trackProvider and
            // subtitleTrackProvider. periodTrackHandler in initSourceHandlers reads it too.
            this.periodTrackSelector = MemoizedProvider.of(com.bitmovin.player.core.period.i.create(sourceId, sourceDispatcher, videoTrackProvider, trackProvider, subtitleTrackProvider, sourceStateHolder));
            // Error chain: metadataBandwidthHandler → loadErrorPolicy → loadErrorHandler, with
            // loadErrorHandler also taking the playlist's castPlayerState.
            // metadataBandwidthHandler is reused by liveAdaptationPolicy and sourceHandler.
            this.metadataBandwidthHandler = MemoizedProvider.of(com.bitmovin.player.core.Z.f.create(playerComponent.bandwidthMeter));
            this.loadErrorPolicy = MemoizedProvider.of(com.bitmovin.player.core.o.k.create(sourceId, sourceDispatcher, metadataBandwidthHandler));
            this.loadErrorHandler = MemoizedProvider.of(com.bitmovin.player.core.o.m.create(sourceId, sourceDispatcher, sourceDataSource, loadErrorPolicy, playerComponent.playbackService, sourceStateHolder, playlistComponent.castPlayerState));
            this.periodSubtitleHandler = MemoizedProvider.of(com.bitmovin.player.core.period.n.create(sourceId, sourceDispatcher, subtitleTrackState));
            // Gathers the loader, track, error and subtitle providers from the lines above.
            // mediaPlayerFactory and sourceHandler later take it.
            this.mediaSourceBuilder = MemoizedProvider.of(com.bitmovin.player.core.Z.y.create(sourceId, sourceDataSource, sourceDispatcher, playerComponent.playbackService, sourceLoaderHandler, periodTrackSelector, loadErrorHandler, periodSubtitleHandler, playerComponent.throttler, sourceStateHolder, playlistComponent.castPlayerState));
            // renderingOptions, renderingCapabilities and viewportSettings are read only in
            // initSourceRendering. renderingCapabilities draws on the player-level
            // videoCapabilities.
            this.renderingOptions = MemoizedProvider.of(com.bitmovin.player.core.s0.h.create());
            this.renderingCapabilities = MemoizedProvider.of(com.bitmovin.player.core.s0.d.create(playerComponent.videoCapabilities, sourceDataSource));
            this.viewportSettings = MemoizedProvider.of(x0.create());
        }

        /**
         * Builds the viewport, surface, DRM settings, renderer, filter, adaptation, buffer and
         * player-factory providers, then the video-quality, subtitle, selection and thumbnail
         * handlers.
         */
        private void initSourceRendering(String id, com.bitmovin.player.core.K.a item, SourceLiveConfig config) {
            // Chain: viewportSettings → viewportHandler → viewportController, with
            // viewportController also taking renderingCapabilities and sourceCache.
            // surfaceController uses the playlist's surfaceRegistry and the player's
            // renderingContext.
            this.viewportHandler = MemoizedProvider.of(com.bitmovin.player.core.v0.b.create(viewportSettings));
            this.viewportController = MemoizedProvider.of(com.bitmovin.player.core.v0.f.create(renderingCapabilities, viewportHandler, sourceCache));
            this.surfaceController = MemoizedProvider.of(com.bitmovin.player.core.u0.c.create(sourceDataSource, renderingCapabilities, sourceCache, playlistComponent.surfaceRegistry, playerComponent.renderingContext));
            // drmSettings has no inputs and is read by both drmConfigResolver and
            // liveAdaptationPolicy, so they share one provider.
            this.drmSettings = MemoizedProvider.of(u0.create());
            this.drmConfigResolver = MemoizedProvider.of(com.bitmovin.player.core.b0.i.create(drmSettings));
            // renderersFactory takes 16 providers from all three scopes, including the playlist's
            // renderingController and positionTracker. sourceHandler is its only consumer.
            this.renderersFactory = MemoizedProvider.of(com.bitmovin.player.core.s0.f.create(sourceId, sourceDataSource, sourceDispatcher, sourceStateHolder, playlistComponent.segmentLoader, playerComponent.playerConfig, playerComponent.playbackService, playerComponent.renderingContext, sourceCache, renderingOptions, viewportController, surfaceController, playlistComponent.renderingController, playlistComponent.surfaceRegistry, drmConfigResolver, playlistComponent.positionTracker));
            // Each of the three filter settings goes to trackFilter and also to one handler in
            // this step. selectionFilterSettings goes to trackSelectionObserver,
            // thumbnailFilterSettings to thumbnailHandler, and subtitleFilterSettings to
            // subtitleTrackHandler.
            this.selectionFilterSettings = MemoizedProvider.of(i0.create());
            this.thumbnailFilterSettings = MemoizedProvider.of(g0.create());
            this.subtitleFilterSettings = MemoizedProvider.of(com.bitmovin.player.core.H.h0.create());
            this.trackFilter = MemoizedProvider.of(j0.create(selectionFilterSettings, thumbnailFilterSettings, subtitleFilterSettings));
            this.adaptationPolicy = MemoizedProvider.of(com.bitmovin.player.core.d0.e.create(playerComponent.appContext, playerComponent.playerConfig, playerComponent.adaptationSettings));
            // liveConfig wraps the caller's SourceLiveConfig and must precede
            // liveAdaptationPolicy, which joins it with bandwidthMeter, drmCapabilities,
            // metadataBandwidthHandler, drmSettings and sourceStateHolder. sourceHandler also
            // takes liveConfig.
            this.liveConfig = InstanceProvider.of(config);
            this.liveAdaptationPolicy = MemoizedProvider.of(com.bitmovin.player.core.d0.h.create(playerComponent.bandwidthMeter, liveConfig, playerComponent.drmCapabilities, metadataBandwidthHandler, drmSettings, sourceStateHolder));
            // bufferPolicy feeds bufferController together with sourceCache and playbackService.
            // mediaPlayerFactory takes bufferController.
            this.bufferPolicy = MemoizedProvider.of(com.bitmovin.player.core.d0.u.create());
            this.bufferController = MemoizedProvider.of(com.bitmovin.player.core.d0.k.create(sourceCache, playerComponent.playbackService, bufferPolicy));
            this.periodStateHandler = MemoizedProvider.of(com.bitmovin.player.core.period.q.create(sourceId, sourceDispatcher, sourceStateHolder));
            this.loadControlSettings = MemoizedProvider.of(com.bitmovin.player.core.exoplayer.f.create(playerComponent.playerConfig));
            // One argument is created inline with com.bitmovin.player.core.X.b.create() and passed
            // without MemoizedProvider.of. All the others are fields set earlier, including
            // adaptationPolicy, liveAdaptationPolicy, bufferController, periodStateHandler and
            // loadControlSettings from this step.
            this.mediaPlayerFactory = MemoizedProvider.of(com.bitmovin.player.core.d0.i.create(sourceId, playerComponent.playerConfig, playerComponent.eventProcessor, playlistComponent.segmentLoader, mediaSourceBuilder, adaptationPolicy, liveAdaptationPolicy, bufferController, periodStateHandler, loadControlSettings, com.bitmovin.player.core.X.b.create(), sourceDispatcher, playerComponent.playbackService));
            this.videoQualityHandler = MemoizedProvider.of(com.bitmovin.player.core.w0.b.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.subtitleTrackHandler = MemoizedProvider.of(com.bitmovin.player.core.x0.c.create(sourceDataSource, sourceId, sourceDispatcher, sourceStateHolder, playerComponent.playbackService, subtitleFilterSettings));
            this.trackSelectionObserver = MemoizedProvider.of(com.bitmovin.player.core.x0.g.create(sourceId, sourceDataSource, sourceDispatcher, sourceStateHolder, playerComponent.playbackService, selectionFilterSettings));
            // Thumbnail chain: thumbnailSurface over the playlist's surfaceRegistry, plus
            // thumbnailSettings, feed thumbnailLoader. thumbnailHandler then adds sourceCache and
            // thumbnailFilterSettings.
            this.thumbnailSurface = MemoizedProvider.of(com.bitmovin.player.core.y0.q.create(playlistComponent.surfaceRegistry));
            this.thumbnailSettings = MemoizedProvider.of(com.bitmovin.player.core.y0.k.create());
            this.thumbnailLoader = MemoizedProvider.of(com.bitmovin.player.core.y0.m.create(thumbnailSurface, thumbnailSettings));
            this.thumbnailHandler = MemoizedProvider.of(com.bitmovin.player.core.y0.o.create(sourceId, sourceDataSource, sourceDispatcher, sourceStateHolder, playerComponent.playbackService, thumbnailFilterSettings, thumbnailLoader, sourceCache));
        }

        /**
         * Builds per-feature handlers, then sourceHandler, which takes them along with providers
         * from the other two steps.
         */
        private void initSourceHandlers(String id, com.bitmovin.player.core.K.a item, SourceLiveConfig config) {
            this.liveEdgeHandler = MemoizedProvider.of(com.bitmovin.player.core.A.K.create(sourceId, sourceDispatcher, sourceStateHolder, playerComponent.playbackService));
            this.drmEventHandler = MemoizedProvider.of(com.bitmovin.player.core.I.e.create(sourceId, sourceDataSource, sourceDispatcher, sourceStateHolder, playerComponent.playbackService));
            // drmMetadataHandler and drmSessionHandler both read the player-level
            // drmLicenseManager, so every source of a player draws on the same license manager
            // provider.
            this.drmMetadataHandler = MemoizedProvider.of(com.bitmovin.player.core.Z.i.create(sourceId, playerComponent.playerConfig, playlistComponent.playlistDispatcher, playlistComponent.segmentLoader, playerComponent.drmLicenseManager, sourceStateHolder));
            // errorReporter combines sourceId and sourceDispatcher with the player's
            // exceptionHandler. errorEventHandler is built over it and is what sourceHandler
            // receives.
            this.errorReporter = MemoizedProvider.of(com.bitmovin.player.core.o.v.create(sourceId, sourceDispatcher, playerComponent.exceptionHandler));
            this.errorEventHandler = MemoizedProvider.of(com.bitmovin.player.core.o.o.create(sourceDispatcher, errorReporter));
            this.periodEventHandler = MemoizedProvider.of(com.bitmovin.player.core.period.g.create(sourceId, sourceDispatcher));
            this.periodTrackHandler = MemoizedProvider.of(com.bitmovin.player.core.source2.F.create(sourceId, sourceDispatcher, periodTrackSelector, playerComponent.playbackService));
            // The video-track, track-switch and subtitle-switch handlers take the player-level
            // throttler, the same provider the playlist's quality controllers use.
            this.videoTrackHandler = MemoizedProvider.of(com.bitmovin.player.core.w0.p.create(sourceDispatcher, sourceStateHolder, playerComponent.throttler, sourceDataSource));
            this.trackChangeHandler = MemoizedProvider.of(com.bitmovin.player.core.r0.b.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.trackSwitchHandler = MemoizedProvider.of(com.bitmovin.player.core.r0.r.create(sourceDispatcher, sourceStateHolder, playerComponent.throttler, sourceDataSource));
            this.trackEventHandler = MemoizedProvider.of(com.bitmovin.player.core.r0.m.create(sourceId, sourceDispatcher, sourceDataSource));
            this.subtitleEventHandler = MemoizedProvider.of(com.bitmovin.player.core.p0.e.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.subtitleStateHandler = MemoizedProvider.of(com.bitmovin.player.core.p0.o.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.subtitleSwitchHandler = MemoizedProvider.of(com.bitmovin.player.core.p0.k.create(sourceDispatcher, playerComponent.throttler, sourceDataSource));
            this.audioTrackHandler = MemoizedProvider.of(com.bitmovin.player.core.q0.e.create(sourceId, sourceDispatcher, sourceDataSource));
            this.periodLoadHandler = MemoizedProvider.of(com.bitmovin.player.core.period.c.create(sourceId, sourceDataSource, playlistComponent.segmentLoader, sourceDispatcher, sourceStateHolder, playerComponent.playbackService));
            // adsSourceAdapter is built from the playlist's adsController, which ties this source
            // to the playlist's ad handling. adsSourceHandler adds source, dispatcher, playback
            // and config providers on top.
            this.adsSourceAdapter = MemoizedProvider.of(com.bitmovin.player.core.k0.f.create(playlistComponent.adsController));
            this.adsSourceHandler = MemoizedProvider.of(com.bitmovin.player.core.k0.c.create(sourceId, sourceDataSource, sourceDispatcher, playerComponent.playbackService, playerComponent.playerConfig, adsSourceAdapter));
            this.analyticsSourceHandler = MemoizedProvider.of(com.bitmovin.player.core.P.i.create(sourceDataSource, sourceDispatcher, sourceStateHolder));
            this.drmSessionHandler = MemoizedProvider.of(com.bitmovin.player.core.I.k.create(sourceId, sourceDispatcher, sourceStateHolder, playerComponent.playbackService, playerComponent.drmLicenseManager, playlistComponent.segmentLoader, sourceDataSource));
            // Assigned last because it takes providers from every init step, plus the playlist's
            // castStatsReporter. Nothing else in this scope reads it.
            this.sourceHandler = MemoizedProvider.of(k0.create(playerComponent.playbackService, sourceDispatcher, playlistComponent.castStatsReporter, sourceTimeline, mediaSourceBuilder, renderersFactory, trackFilter, mediaPlayerFactory, videoQualityHandler, subtitleTrackHandler, trackSelectionObserver, thumbnailHandler, liveEdgeHandler, drmEventHandler, drmMetadataHandler, metadataBandwidthHandler, errorEventHandler, periodStateHandler, periodEventHandler, periodTrackHandler, videoTrackHandler, trackChangeHandler, trackSwitchHandler, trackEventHandler, subtitleTrackState, subtitleEventHandler, subtitleStateHandler, subtitleSwitchHandler, audioTrackHandler, sourceCache, periodLoadHandler, liveConfig, adsSourceHandler, analyticsSourceHandler, drmSessionHandler));
        }

        /**
         * The cast to com.bitmovin.player.core.source2.j0 is unchecked at compile time. A value of
         * another type throws ClassCastException here.
         */
        @Override
        public com.bitmovin.player.core.source2.j0 getSourceHandler() {
            return (com.bitmovin.player.core.source2.j0) this.sourceHandler.get();
        }
    }

    /**
     * Per-period scope built over one player and one playlist graph. It takes no inputs of its
     * own, so every period of a playlist is wired from the same parent providers and differs only
     * in the providers it builds itself.
     */
    public static final class PeriodComponentImpl implements PeriodComponent {
        DependencyProvider adViewFactory;
        DependencyProvider adOverlayController;
        DependencyProvider adPlaybackObserver;
        DependencyProvider adPlaybackState;
        DependencyProvider adEventDispatcher;
        DependencyProvider adProgressTracker;
        DependencyProvider adUiConfig;
        DependencyProvider adUiController;
        DependencyProvider adPlaybackHandler;
        DependencyProvider adClickHandler;
        DependencyProvider adPositionTracker;
        DependencyProvider periodHandler;
        private final PeriodComponentImpl periodComponent = this;
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        /**
         * Takes no caller data and does no checks. The parent references must be stored before
         * initPeriodServices, which reads them.
         */
        public PeriodComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            initPeriodServices();
        }

        /**
         * Builds the ad view, overlay, state, event, progress, UI, playback, click and position
         * providers and combines them into periodHandler. adPlaybackState is shared: the event
         * dispatcher, progress tracker, UI controller, playback handler, position tracker and
         * period handler all take it.
         */
        private void initPeriodServices() {
            this.adViewFactory = MemoizedProvider.of(b0.create(playerComponent.appContext, playerComponent.adsManager, playerComponent.deviceCapabilities));
            // Reads playlistComponent.adsCoordinator, which initDelivery assigns late in the
            // playlist constructor. A period created before that would pass null here.
            this.adOverlayController = MemoizedProvider.of(Y.create(playerComponent.adsManager, playerComponent.playbackEngine, playlistComponent.adsCoordinator));
            this.adPlaybackObserver = MemoizedProvider.of(U.create(playerComponent.playbackEngine));
            this.adPlaybackState = MemoizedProvider.of(com.bitmovin.player.core.ads2.A.create(playerComponent.playbackEngine));
            this.adEventDispatcher = MemoizedProvider.of(com.bitmovin.player.core.H.X.create(playerComponent.adsManager, playerComponent.playbackEngine, playlistComponent.adsCoordinator, adPlaybackObserver, adPlaybackState));
            // adProgressTracker and adUiConfig come before adUiController, which takes both along
            // with adPlaybackState. adPlaybackHandler then takes all three plus the dispatcher and
            // overlay providers.
            this.adProgressTracker = MemoizedProvider.of(com.bitmovin.player.core.H.c0.create(adPlaybackState));
            this.adUiConfig = MemoizedProvider.of(com.bitmovin.player.core.H.e0.create(playerComponent.playerConfig));
            this.adUiController = MemoizedProvider.of(d0.create(adPlaybackState, adProgressTracker, adUiConfig));
            this.adPlaybackHandler = MemoizedProvider.of(a0.create(playlistComponent.playlistDispatcher, playerComponent.playbackEngine, playlistComponent.playlistDataSource, playerComponent.playerConfig, adEventDispatcher, adOverlayController, playerComponent.deviceCapabilities, adPlaybackState, adProgressTracker, adUiController, playlistComponent.segmentLoader));
            this.adClickHandler = MemoizedProvider.of(com.bitmovin.player.core.H.Z.create(playerComponent.adsManager, playlistComponent.adsEventBus, playerComponent.deviceCapabilities));
            this.adPositionTracker = MemoizedProvider.of(com.bitmovin.player.core.ads.g0.create(playlistComponent.playlistDataSource, adPlaybackState, playerComponent.playbackEngine));
            // periodHandler combines nine providers, among them adsManager from the player and
            // adsCoordinator from the playlist. getPeriodHandler returns its value.
            this.periodHandler = MemoizedProvider.of(com.bitmovin.player.core.ads.b0.create(playerComponent.adsManager, adViewFactory, adOverlayController, adEventDispatcher, adPlaybackHandler, adPlaybackState, adClickHandler, playlistComponent.adsCoordinator, adPositionTracker));
        }

        /**
         * The cast to com.bitmovin.player.core.ads.a0 is unchecked at compile time. A value of
         * another type throws ClassCastException here.
         */
        @Override
        public com.bitmovin.player.core.ads.a0 getPeriodHandler() {
            return (com.bitmovin.player.core.ads.a0) this.periodHandler.get();
        }
    }

    /**
     * Holds the two parent scopes and nothing else, so it can make any number of sources for the
     * same playlist. Its private constructor leaves newSourceBuilder as the place that creates
     * one.
     */
    public static final class SourceComponentBuilder implements SourceComponent.Builder {
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        private SourceComponentBuilder(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }

        /**
         * Rejects a null id, item or live config through getClass() before any provider is built.
         * Each call builds a complete new SourceComponentImpl, so no source-level provider is
         * shared between two sources, even when their ids match.
         */
        @Override
        public SourceComponent createSource(String id, com.bitmovin.player.core.K.a item, SourceLiveConfig config) {
            id.getClass();
            item.getClass();
            config.getClass();
            return new SourceComponentImpl(this.playerComponent, this.playlistComponent, id, item, config);
        }
    }

    /**
     * Captures the two parent scopes. Instances come from the playlist's periodComponentBuilder
     * provider.
     */
    public static final class PeriodComponentBuilder implements PeriodComponent.Builder {
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        private PeriodComponentBuilder(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }

        /**
         * Takes no arguments and does no checks. Each call returns a new PeriodComponentImpl with
         * its own providers over the same parents.
         */
        @Override
        public PeriodComponent createPeriod() {
            return new PeriodComponentImpl(this.playerComponent, this.playlistComponent);
        }
    }
}
