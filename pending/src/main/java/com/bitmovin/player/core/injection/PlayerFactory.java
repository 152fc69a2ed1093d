/*
 * Builds the player's object graph in four nested scopes: a player scope per create call, playlist
 * scopes made from it, a source scope per source, and ad-session scopes made on request from a
 * playlist scope. Each scope class holds one DependencyProvider field per dependency and fills
 * them in fixed initialize methods called from its constructor. Child scopes read their parents'
 * package-private provider fields directly when they are constructed. Each provider is built from
 * the values other fields hold at that moment, so a field must be assigned before any later line
 * passes it on; otherwise Java passes null. Each scope hands out its root object through a getter,
 * and hands out the next scope down through a factory.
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
import com.bitmovin.player.core.H.A;
import com.bitmovin.player.core.H.B;
import com.bitmovin.player.core.H.C;
import com.bitmovin.player.core.H.D;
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
import com.bitmovin.player.core.ads2.K;
import com.bitmovin.player.core.ads2.w;
import com.bitmovin.player.core.cast.T;
import com.bitmovin.player.core.cast.X;
import com.bitmovin.player.core.cast.c0;
import com.bitmovin.player.core.cast.v;
import com.bitmovin.player.core.cast.z;
import com.bitmovin.player.core.source2.F;
import com.bitmovin.player.core.source2.I;
import com.bitmovin.player.core.source2.L;
import com.bitmovin.player.core.source2.N;
import com.bitmovin.player.core.source2.Q;
import com.bitmovin.player.core.source2.V;
import com.bitmovin.player.core.source2.Z;
import com.bitmovin.player.core.source2.h0;
import com.bitmovin.player.core.source2.k0;
import com.bitmovin.player.core.source2.p0;

import java.util.Objects;

import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MemoizedProvider;

/**
 * Dependency graph of the player, split into player, playlist, source and ad-session scopes.
 */
public abstract class PlayerFactory {

    /**
     * Returns a new DefaultPlayerFactory on every call. The factory keeps no state of its own, so
     * one instance can build any number of independent player scopes.
     */
    public static PlayerComponentsApi.Builder defaultFactory() {
        return new DefaultPlayerFactory();
    }

    /**
     * Its constructor is private, so only code inside PlayerFactory can create one; callers
     * outside get a builder through defaultFactory.
     */
    public static final class DefaultPlayerFactory implements PlayerComponentsApi.Builder {
        private DefaultPlayerFactory() {
        }

        /**
         * Each argument goes through Objects.requireNonNull, which throws NullPointerException, so
         * a null input fails before any provider is created. Each call makes a new
         * PlayerComponents and constructs new objects for its first two constructor parameters, so
         * no two player scopes built here share those objects.
         */
        @Override
        public PlayerComponentsApi create(Context context, PlayerConfig playerConfig, F networkConfig,
                com.bitmovin.player.core.L.n exoPlayerConfig) {
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(networkConfig);
            Objects.requireNonNull(exoPlayerConfig);
            return new PlayerComponents(new com.bitmovin.player.core.H.f(), new A(), context, playerConfig,
                    networkConfig, exoPlayerConfig);
        }
    }

    /**
     * The player-wide scope, and the root of the graph. Its fields are package-private so that the
     * playlist, source and session scopes in this class can read them. Those scopes assume every
     * field here was assigned by the constructor before they were created.
     */
    public static final class PlayerComponents implements PlayerComponentsApi {
        DependencyProvider loadErrorPolicyProvider;
        DependencyProvider exoPlayerConfigProvider;
        DependencyProvider mediaSourceFactoryProvider;
        DependencyProvider drmProvider;
        DependencyProvider playerLooperProvider;
        /**
         * This provider takes twelve other providers and is passed on by all three child scopes.
         * Its many readers include the playlist's sourceController, playbackController and
         * renderController and the source's mediaSource and sourceState.
         */
        DependencyProvider exoPlayerProvider;
        DependencyProvider timelineCacheProvider;
        DependencyProvider timelineServiceProvider;
        DependencyProvider playbackServiceProvider;
        DependencyProvider audioFocusStateProvider;
        DependencyProvider viewportProvider;
        DependencyProvider surfaceStateProvider;
        DependencyProvider surfaceServiceProvider;
        DependencyProvider videoViewProvider;
        DependencyProvider orientationProvider;
        DependencyProvider lowLatencyProvider;
        DependencyProvider adsLoaderStateProvider;
        DependencyProvider playerStateProvider;
        DependencyProvider uiConfigProvider;
        DependencyProvider castStateProvider;
        DependencyProvider castContextProvider;
        DependencyProvider castSessionProvider;
        DependencyProvider castEventBridgeProvider;
        DependencyProvider castMessagingProvider;
        DependencyProvider castMediaProvider;
        DependencyProvider castPlayerProvider;
        DependencyProvider audioFocusConfigProvider;
        DependencyProvider playerConfigProvider;
        DependencyProvider audioFocusManagerProvider;
        DependencyProvider contextProvider;
        DependencyProvider audioServiceProvider;
        DependencyProvider appContextProvider;
        /**
         * The only reader of this field is getPlayer. It is built from 23 providers, the largest
         * set in this scope.
         */
        DependencyProvider playerProvider;
        DependencyProvider mainScopeProvider;
        DependencyProvider castConnectionProvider;
        /**
         * This provider is built from mainScopeProvider alone and is passed to providers in all
         * four scopes, including the session scope's adsState, adsTimeline and adsClock.
         */
        DependencyProvider networkProvider;
        DependencyProvider castDeviceProvider;
        DependencyProvider deviceInfoProvider;
        DependencyProvider adsManagerProvider;
        DependencyProvider configOptionsProvider;
        DependencyProvider cacheStoreProvider;
        DependencyProvider storeProvider;
        DependencyProvider networkConnectivityProvider;
        DependencyProvider mediaCapabilitiesProvider;
        DependencyProvider displayManagerProvider;
        DependencyProvider cacheDirectoryProvider;
        DependencyProvider bitmapLoaderProvider;
        DependencyProvider cacheProvider;
        DependencyProvider cacheManagerProvider;
        DependencyProvider clockProvider;
        DependencyProvider timeProvider;
        DependencyProvider networkConfigProvider;
        DependencyProvider timeServiceProvider;
        DependencyProvider networkServiceProvider;
        DependencyProvider playerStoreObserverProvider;
        DependencyProvider timeoutProvider;
        DependencyProvider adsServiceProvider;
        DependencyProvider renderConfigProvider;
        DependencyProvider renderServiceProvider;
        DependencyProvider loadControlProvider;
        DependencyProvider bandwidthMeterFactoryProvider;
        DependencyProvider bandwidthMeterProvider;
        /**
         * Refers to the same object as this. createPlaylistFactory passes it on so that a
         * PlaylistFactory is bound to this scope.
         */
        private final PlayerComponents self = this;

        /**
         * The three initialize calls must keep this order because each one reads fields assigned
         * by the ones before it. The public constructor does no null checks, so a caller that
         * skips DefaultPlayerFactory.create must pass non-null arguments itself.
         */
        public PlayerComponents(com.bitmovin.player.core.H.f platformModule, A coreModule, Context context,
                PlayerConfig playerConfig, F networkConfig, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // initializeCore runs first. It needs nothing from the other two methods, and they
            // depend on it: for example, loadErrorPolicyProvider in initializePlayback is built
            // from timeProvider, bandwidthMeterProvider and cacheManagerProvider, all of which are
            // assigned in initializeCore.
            initializeCore(platformModule, coreModule, context, playerConfig, networkConfig, exoPlayerConfig);
            initializePlayback(platformModule, coreModule, context, playerConfig, networkConfig, exoPlayerConfig);
            // initializeServices runs last. Its castPlayerProvider needs castContextProvider and
            // castMediaProvider from initializePlayback, and its playerProvider needs fields from
            // both earlier methods.
            initializeServices(platformModule, coreModule, context, playerConfig, networkConfig, exoPlayerConfig);
        }

        /**
         * Builds the playback engine first, then surface and view handling, then player state, and
         * finally casting. Apart from exoPlayerConfig and coreModule, every input comes from
         * fields that initializeCore set.
         */
        private void initializePlayback(com.bitmovin.player.core.H.f platformModule, A coreModule, Context context,
                PlayerConfig playerConfig, F networkConfig, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // This line must come before mediaSourceFactoryProvider and exoPlayerProvider, because
            // both of them take this provider. The playlist scope's playbackRateProvider and
            // castTrackProvider read it as well.
            loadErrorPolicyProvider = MemoizedProvider.a(com.bitmovin.player.core.L.m.a(timeProvider,
                    bandwidthMeterProvider, cacheManagerProvider));
            // Wraps the exoPlayerConfig argument for providers that take a DependencyProvider.
            // Both mediaSourceFactoryProvider and exoPlayerProvider read it.
            exoPlayerConfigProvider = InstanceProvider.a(exoPlayerConfig);
            mediaSourceFactoryProvider = MemoizedProvider.a(com.bitmovin.player.core.V.e.a(contextProvider,
                    networkProvider, loadErrorPolicyProvider, exoPlayerConfigProvider));
            drmProvider = MemoizedProvider.a(r.a(contextProvider, playerConfigProvider));
            playerLooperProvider = MemoizedProvider.a(com.bitmovin.player.core.P.b.a());
            // Of its twelve inputs, seven come from initializeCore (context, store, time, network,
            // renderService, loadControl, bandwidthMeter) and five are assigned above in this
            // method (loadErrorPolicy, mediaSourceFactory, drm, playerLooper, exoPlayerConfig).
            // Moving any of those five below this line would hand it null.
            exoPlayerProvider = MemoizedProvider.a(com.bitmovin.player.core.L.k.a(contextProvider, storeProvider,
                    timeProvider, networkProvider, renderServiceProvider, loadControlProvider, bandwidthMeterProvider,
                    loadErrorPolicyProvider, mediaSourceFactoryProvider, drmProvider, playerLooperProvider,
                    exoPlayerConfigProvider));
            timelineCacheProvider = MemoizedProvider.a(com.bitmovin.player.core.B.f.a());
            // This line comes after timelineCacheProvider, which it takes. bitmapLoaderProvider in
            // initializeServices and playerProvider both read it.
            timelineServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.B.c.a(networkProvider,
                    mediaCapabilitiesProvider, timelineCacheProvider));
            // Needs exoPlayerProvider from the line above. playerProvider is the only reader of
            // this field.
            playbackServiceProvider = MemoizedProvider.a(V.a(timeProvider, storeProvider, networkProvider,
                    exoPlayerProvider));
            audioFocusStateProvider = MemoizedProvider.a(com.bitmovin.player.core.I.o.a());
            viewportProvider = MemoizedProvider.a(com.bitmovin.player.core.Q0.d.a(contextProvider, networkProvider));
            // This starts a chain in which surfaceState feeds surfaceService, and surfaceService
            // together with viewport feeds videoView. The three lines must stay in this order. The
            // playlist scope's viewServiceProvider and playbackControllerProvider reuse these
            // providers.
            surfaceStateProvider = MemoizedProvider.a(z0.a());
            surfaceServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.O0.j.a(surfaceStateProvider));
            videoViewProvider = MemoizedProvider.a(com.bitmovin.player.core.O0.e.a(networkProvider, viewportProvider,
                    surfaceServiceProvider));
            orientationProvider = MemoizedProvider.a(com.bitmovin.player.core.J0.f.a(networkProvider));
            lowLatencyProvider = MemoizedProvider.a(com.bitmovin.player.core.n0.c.a(networkProvider));
            adsLoaderStateProvider = MemoizedProvider.a(y.a(networkProvider));
            // Takes adsLoaderStateProvider from the line just above. The session scope reads this
            // field for its adsView, adsState, adsTimeline, adsTracking and sessionHandler
            // providers, so all ad sessions share the player's state provider.
            playerStateProvider = MemoizedProvider.a(com.bitmovin.player.core.H.n.a(contextProvider,
                    playerConfigProvider, storeProvider, adsLoaderStateProvider));
            // The only provider in this method built from coreModule. playerProvider reads it, and
            // so does the playlist scope's adsPlayerProvider.
            uiConfigProvider = MemoizedProvider.a(B.a(coreModule));
            // This starts the cast chain. castState feeds castContext, and castContext together
            // with time, store and network feeds castSession. castMessaging then feeds castMedia.
            // castContextProvider and castMediaProvider are also needed by castPlayerProvider in
            // initializeServices.
            castStateProvider = MemoizedProvider.a(com.bitmovin.player.core.L0.q.a());
            castContextProvider = MemoizedProvider.a(q0.a(castStateProvider, contextProvider));
            castSessionProvider = MemoizedProvider.a(c0.a(timeProvider, storeProvider, networkProvider,
                    castContextProvider));
            // The cast event bridge is built from mainScopeProvider and networkProvider, both
            // assigned in initializeCore. The playlist scope's adsSourceProvider and
            // playlistStateProvider read it.
            castEventBridgeProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.F.a(mainScopeProvider,
                    networkProvider));
            castMessagingProvider = MemoizedProvider.a(com.bitmovin.player.core.K.i.a(mainScopeProvider));
            castMediaProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.r.a(storeProvider, networkProvider,
                    castMessagingProvider));
        }

        /**
         * Builds the providers that need fields from both earlier methods, with playerProvider
         * among them, and then a group of platform and cache providers that the child scopes use.
         */
        private void initializeServices(com.bitmovin.player.core.H.f platformModule, A coreModule, Context context,
                PlayerConfig playerConfig, F networkConfig, com.bitmovin.player.core.L.n exoPlayerConfig) {
            castPlayerProvider = MemoizedProvider.a(T.a(castContextProvider, castMediaProvider));
            audioFocusConfigProvider = MemoizedProvider.a(com.bitmovin.player.core.Q.l.a());
            // This line comes after audioFocusConfigProvider on the line above and uses
            // audioFocusStateProvider from initializePlayback. It must also come before
            // audioServiceProvider, which takes it. The source scope's playbackErrorHandler and
            // audioFocusHandler read it too.
            audioFocusManagerProvider = MemoizedProvider.a(com.bitmovin.player.core.I.g.a(audioFocusStateProvider,
                    contextProvider, mediaCapabilitiesProvider, networkProvider, audioFocusConfigProvider));
            audioServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.J.c.a(timeProvider, networkProvider,
                    audioFocusManagerProvider, exoPlayerProvider, castStateProvider));
            // Every one of its 23 inputs is assigned by this point. castPlayerProvider and
            // audioServiceProvider are the two set earlier in this same method.
            playerProvider = MemoizedProvider.a(com.bitmovin.player.core.a.d.a(playerConfigProvider,
                    mainScopeProvider, networkProvider, storeProvider, mediaCapabilitiesProvider, cacheManagerProvider,
                    networkServiceProvider, playerStoreObserverProvider, adsServiceProvider, exoPlayerProvider,
                    timelineServiceProvider, playbackServiceProvider, audioFocusStateProvider, videoViewProvider,
                    orientationProvider, lowLatencyProvider, playerStateProvider, uiConfigProvider,
                    castSessionProvider, castEventBridgeProvider, castPlayerProvider, audioServiceProvider,
                    clockProvider));
            // Takes no inputs. The playlist scope reads it for sourceLoader, castTrack and
            // networkService.
            castConnectionProvider = MemoizedProvider.a(com.bitmovin.player.core.L0.l.a());
            // Read by the playlist scope's audioTrackServiceProvider and by the source scope's
            // castThumbnailProvider and thumbnailServiceProvider.
            castDeviceProvider = MemoizedProvider.a(com.bitmovin.player.core.L0.g.a(contextProvider));
            // Needs drmProvider, which initializePlayback assigns, so this line cannot move into
            // initializeCore. The playlist scope's adsScheduler and adsManagerService read it, and
            // so does the source scope's drmSession.
            adsManagerProvider = MemoizedProvider.a(com.bitmovin.player.core.i0.l.a(contextProvider,
                    playerConfigProvider, drmProvider));
            // Built from cacheProvider, which initializeCore assigns. The playlist scope's
            // bufferService and looperService read it.
            cacheStoreProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.e.a(cacheProvider));
            // This provider and displayManagerProvider below are the only ones in this method
            // built from platformModule. The playlist scope's networkServiceProvider reads this
            // one.
            networkConnectivityProvider = MemoizedProvider.a(com.bitmovin.player.core.H.j.a(platformModule,
                    contextProvider));
            // The source scope's thumbnailLoaderProvider reads this field.
            displayManagerProvider = MemoizedProvider.a(com.bitmovin.player.core.H.g.a(platformModule,
                    contextProvider));
            // Built from timelineServiceProvider, which initializePlayback assigns. The source
            // scope's drmConfigProvider reads it.
            bitmapLoaderProvider = MemoizedProvider.a(com.bitmovin.player.core.b0.g.a(timelineServiceProvider));
        }

        /**
         * Each call goes through playerProvider.get() and casts the result to Player, so a
         * provider that yields another type fails here with ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playerProvider.get();
        }

        /**
         * Builds the providers that need no other initialize method. The order inside matters:
         * config and context come first, then the chain appContext, mainScope, network, then
         * store, cache, clock and time, and finally the services built from them.
         */
        private void initializeCore(com.bitmovin.player.core.H.f platformModule, A coreModule, Context context,
                PlayerConfig playerConfig, F networkConfig, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // The two constructor arguments are wrapped first. appContextProvider reads
            // contextProvider on the next line, and configOptionsProvider,
            // mediaCapabilitiesProvider and renderConfigProvider read playerConfigProvider further
            // down.
            playerConfigProvider = InstanceProvider.a(playerConfig);
            contextProvider = InstanceProvider.a(context);
            // The chain appContext, mainScope, network must stay in this order. networkProvider is
            // passed to cacheManagerProvider, networkServiceProvider, adsServiceProvider and
            // renderConfigProvider below.
            appContextProvider = MemoizedProvider.a(com.bitmovin.player.core.H.i.a(platformModule, contextProvider));
            mainScopeProvider = MemoizedProvider.a(com.bitmovin.player.core.H.h.a(platformModule,
                    appContextProvider));
            networkProvider = MemoizedProvider.a(com.bitmovin.player.core.K.g.a(mainScopeProvider));
            deviceInfoProvider = MemoizedProvider.a(com.bitmovin.player.core.v.k.a());
            configOptionsProvider = MemoizedProvider.a(o0.a(playerConfigProvider));
            // Built from deviceInfoProvider and configOptionsProvider on the two lines above.
            // playerStoreObserverProvider and adsServiceProvider read it later in this method, and
            // so does the playlist scope's playlistStoreProvider.
            storeProvider = MemoizedProvider.a(com.bitmovin.player.core.v.e.a(deviceInfoProvider,
                    configOptionsProvider));
            mediaCapabilitiesProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.c.a(contextProvider,
                    playerConfigProvider));
            // The chain cacheDirectory, cache, cacheManager must stay in this order. cacheManager
            // also needs networkProvider from above.
            cacheDirectoryProvider = MemoizedProvider.a(com.bitmovin.player.core.E.k.a(contextProvider));
            cacheProvider = MemoizedProvider.a(com.bitmovin.player.core.E.b.a(cacheDirectoryProvider));
            cacheManagerProvider = MemoizedProvider.a(com.bitmovin.player.core.E.d.a(cacheProvider,
                    networkProvider));
            // clockProvider has to come before timeProvider, which is built from it.
            // playerProvider reads clockProvider directly as well.
            clockProvider = MemoizedProvider.a(t.a());
            timeProvider = MemoizedProvider.a(s.a(clockProvider));
            networkConfigProvider = InstanceProvider.a(networkConfig);
            timeServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.h.a(timeProvider));
            // All six inputs are assigned above this line: time, network, networkConfig,
            // mediaCapabilities, cacheManager and timeService. The playlist scope keeps a separate
            // networkServiceProvider of its own, built from different inputs.
            networkServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.u.b.a(timeProvider, networkProvider,
                    networkConfigProvider, mediaCapabilitiesProvider, cacheManagerProvider, timeServiceProvider));
            playerStoreObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.o.t.a(storeProvider));
            timeoutProvider = MemoizedProvider.a(com.bitmovin.player.core.H.l.a());
            // Takes timeoutProvider from the line just above. The playlist scope's
            // adsSourceProvider reads it.
            adsServiceProvider = MemoizedProvider.a(e0.a(networkProvider, timeoutProvider, storeProvider));
            // renderConfigProvider has to precede renderServiceProvider, which takes it. The
            // playlist scope's renderControllerProvider reads both.
            renderConfigProvider = MemoizedProvider.a(com.bitmovin.player.core.h0.g.a(playerConfigProvider,
                    networkProvider));
            renderServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.h0.i.a(contextProvider,
                    renderConfigProvider, playerConfigProvider));
            // These three stay in initializeCore because exoPlayerProvider in initializePlayback
            // reads loadControlProvider and bandwidthMeterProvider. The bandwidth meter factory
            // has to be assigned before the meter that is built from it.
            loadControlProvider = MemoizedProvider.a(com.bitmovin.player.core.L.c.a());
            bandwidthMeterFactoryProvider = MemoizedProvider.a(com.bitmovin.player.core.M.d.a());
            bandwidthMeterProvider = MemoizedProvider.a(com.bitmovin.player.core.M.b.a(
                    bandwidthMeterFactoryProvider));
        }

        /**
         * Returns a new PlaylistFactory on every call, bound to this scope. Every playlist made
         * through any of these factories shares this player's providers.
         */
        @Override
        public PlaylistComponentsApi.Factory createPlaylistFactory() {
            return new PlaylistFactory(self);
        }
    }

    /**
     * One playlist scope. Its providers are built over the shared player scope, and its fields are
     * package-private so that the source and session scopes can read them.
     */
    public static final class PlaylistComponents implements PlaylistComponentsApi {
        DependencyProvider adsSchedulerProvider;
        DependencyProvider timeShiftObserverProvider;
        DependencyProvider adsRequestConfigProvider;
        DependencyProvider playlistStateProvider;
        DependencyProvider adsRequestFactoryProvider;
        DependencyProvider adsPlaybackProvider;
        DependencyProvider adsRequestProvider;
        DependencyProvider adsPlayerEventProvider;
        DependencyProvider adsLoaderProvider;
        DependencyProvider adsLoaderFactoryProvider;
        DependencyProvider adsControllerProvider;
        DependencyProvider adsTrackingProvider;
        DependencyProvider periodComponentFactoryProvider;
        DependencyProvider adsConfigServiceProvider;
        DependencyProvider adsPlayerProvider;
        DependencyProvider adsHandlerProvider;
        DependencyProvider adsEventProvider;
        DependencyProvider moduleBindingProvider;
        DependencyProvider castTrackProvider;
        DependencyProvider adsManagerServiceProvider;
        DependencyProvider sourceEventProvider;
        DependencyProvider adsSchedulerServiceProvider;
        DependencyProvider bufferServiceProvider;
        DependencyProvider adsPeriodProvider;
        DependencyProvider looperServiceProvider;
        DependencyProvider castSettingsProvider;
        DependencyProvider latencyServiceProvider;
        DependencyProvider thumbnailParserProvider;
        DependencyProvider viewServiceProvider;
        DependencyProvider thumbnailServiceProvider;
        DependencyProvider playbackControllerProvider;
        DependencyProvider networkServiceProvider;
        DependencyProvider orientationServiceProvider;
        DependencyProvider playlistEventProvider;
        DependencyProvider castStateServiceProvider;
        DependencyProvider castContextServiceProvider;
        DependencyProvider castSessionServiceProvider;
        DependencyProvider castEventProvider;
        DependencyProvider castMediaQueueProvider;
        DependencyProvider castMediaServiceProvider;
        DependencyProvider castPlaylistProvider;
        DependencyProvider sourceEntryProvider;
        DependencyProvider sourceTransitionProvider;
        DependencyProvider playlistConfigProvider;
        DependencyProvider sourceQueueProvider;
        DependencyProvider playlistOptionsProvider;
        DependencyProvider sourceFinderProvider;
        DependencyProvider playlistStoreProvider;
        DependencyProvider sourceProcessorProvider;
        DependencyProvider playlistModelProvider;
        DependencyProvider sourceLifecycleProvider;
        DependencyProvider mediaStoreProvider;
        DependencyProvider sourceStartProvider;
        DependencyProvider renderSettingsProvider;
        DependencyProvider orientationControllerProvider;
        DependencyProvider renderStateProvider;
        DependencyProvider playerObserverProvider;
        DependencyProvider renderControllerProvider;
        DependencyProvider audioTrackSelectionProvider;
        DependencyProvider clockOwnerProvider;
        DependencyProvider subtitleTrackSelectionProvider;
        DependencyProvider sourceLoaderProvider;
        DependencyProvider castQueueSyncProvider;
        DependencyProvider playbackObserverProvider;
        DependencyProvider castVolumeProvider;
        DependencyProvider sourceRegistryProvider;
        DependencyProvider viewStateProvider;
        DependencyProvider sourceErrorHandlerProvider;
        DependencyProvider sourceManagerProvider;
        DependencyProvider sourceControllerProvider;
        DependencyProvider adsSourceProvider;
        DependencyProvider sourceSwitchProvider;
        DependencyProvider exoPlayerListenerProvider;
        DependencyProvider sourceSyncProvider;
        DependencyProvider loadControlServiceProvider;
        DependencyProvider timelineProvider;
        DependencyProvider playbackRateProvider;
        DependencyProvider timelineStateProvider;
        DependencyProvider playbackErrorProvider;
        DependencyProvider playbackTimeProvider;
        DependencyProvider qualityServiceProvider;
        DependencyProvider playheadProvider;
        DependencyProvider seekControllerProvider;
        DependencyProvider seekServiceProvider;
        DependencyProvider timeShiftConfigProvider;
        DependencyProvider audioTrackServiceProvider;
        DependencyProvider timeShiftProvider;
        DependencyProvider subtitleTrackServiceProvider;
        DependencyProvider castControllerProvider;
        DependencyProvider trackingEventProvider;
        DependencyProvider seekObserverProvider;
        private final PlaylistComponents self = this;
        /**
         * Assigned in the constructor before any initialize method runs. Every one of those
         * methods dereferences this field, so a later assignment would cause a
         * NullPointerException.
         */
        private final PlayerComponents playerComponents;

        /**
         * The initialize methods run in dependency order. initializeAds reads adsSchedulerProvider
         * and sourceControllerProvider from initializeSources. initializeControllers reads
         * castPlaylistProvider and playbackControllerProvider from initializeAds.
         * initializeServices reads adsSourceProvider and castControllerProvider from
         * initializeControllers. Only initializeSources reads playlistConfig, and only
         * initializeServices reads playlistModule.
         */
        public PlaylistComponents(PlayerComponents playerComponents, C playlistModule, PlaylistConfig playlistConfig) {
            this.playerComponents = playerComponents;
            initializeSources(playlistModule, playlistConfig);
            initializeAds(playlistModule, playlistConfig);
            initializeControllers(playlistModule, playlistConfig);
            initializeServices(playlistModule, playlistConfig);
        }

        /**
         * Builds source selection, queueing, track selection and the playback controllers. Its
         * inputs come from initializeSources and initializeAds, so it must run after both.
         */
        private void initializeControllers(C playlistModule, PlaylistConfig playlistConfig) {
            // Combines playlist and player providers. castSessionServiceProvider and
            // castPlaylistProvider were assigned in initializeAds.
            sourceEntryProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.e0.a(playlistStoreProvider,
                    mediaStoreProvider, castSessionServiceProvider, playerComponents.castContextProvider,
                    castPlaylistProvider, playerComponents.mainScopeProvider, playerComponents.networkProvider,
                    playerComponents.mediaCapabilitiesProvider));
            sourceTransitionProvider = MemoizedProvider.a(com.bitmovin.player.core.A.q.a(castPlaylistProvider,
                    playerComponents.networkProvider, playerComponents.mediaCapabilitiesProvider));
            // Takes sourceEntryProvider and sourceTransitionProvider, which are assigned on the
            // lines above. sourceLifecycle, orientationController and sourceManager read it.
            sourceQueueProvider = MemoizedProvider.a(s0.a(sourceEntryProvider, sourceTransitionProvider));
            sourceFinderProvider = MemoizedProvider.a(G.a(castPlaylistProvider));
            // sourceSwitchProvider and clockOwnerProvider come from initializeSources, and
            // sourceFinderProvider from the line above. sourceLifecycle, sourceStart and
            // playlistState read this provider.
            sourceProcessorProvider = MemoizedProvider.a(com.bitmovin.player.core.A.h.a(clockOwnerProvider,
                    playlistStoreProvider, sourceSwitchProvider, sourceFinderProvider));
            sourceLifecycleProvider = MemoizedProvider.a(Z.a(clockOwnerProvider, playlistStoreProvider,
                    playerComponents.networkProvider, playheadProvider, sourceQueueProvider,
                    sourceProcessorProvider));
            sourceStartProvider = MemoizedProvider.a(E.a(clockOwnerProvider, playlistStoreProvider,
                    playerComponents.networkProvider, mediaStoreProvider, playerComponents.exoPlayerProvider,
                    sourceProcessorProvider));
            // Uses renderControllerProvider and playheadProvider from initializeSources and
            // sourceQueueProvider from above. castControllerProvider takes it further down.
            orientationControllerProvider = MemoizedProvider.a(com.bitmovin.player.core.J0.b.a(playlistStoreProvider,
                    playlistModelProvider, mediaStoreProvider, playerComponents.networkProvider,
                    renderControllerProvider, castSessionServiceProvider, playheadProvider, sourceQueueProvider));
            playerObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.o.r.a(mediaStoreProvider,
                    playerComponents.playerStoreObserverProvider));
            audioTrackSelectionProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.i.a(castPlaylistProvider,
                    playerComponents.networkProvider, mediaStoreProvider));
            subtitleTrackSelectionProvider = MemoizedProvider.a(com.bitmovin.player.core.q0.k.a(castPlaylistProvider,
                    playerComponents.networkProvider, mediaStoreProvider));
            castQueueSyncProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.Z.a(playlistStoreProvider,
                    castPlaylistProvider));
            castVolumeProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.V.a(playlistStoreProvider,
                    castPlaylistProvider));
            viewStateProvider = MemoizedProvider.a(com.bitmovin.player.core.O0.g.a());
            // Takes 17 providers. The track selections, cast queue sync, cast volume and viewState
            // are assigned on the lines just above; latencyServiceProvider, castEventProvider and
            // the cast services come from initializeAds. adsSource, castController and
            // playlistState read this provider.
            sourceManagerProvider = MemoizedProvider.a(h0.a(playlistStoreProvider,
                    playerComponents.castContextProvider, castPlaylistProvider, playerComponents.networkProvider,
                    playerComponents.mediaCapabilitiesProvider, sourceTransitionProvider, sourceFinderProvider,
                    sourceQueueProvider, audioTrackSelectionProvider, subtitleTrackSelectionProvider,
                    castQueueSyncProvider, castVolumeProvider, latencyServiceProvider, viewStateProvider,
                    castEventProvider, castContextServiceProvider, castMediaServiceProvider));
            // Needs playbackControllerProvider from initializeAds and sourceManagerProvider from
            // the line above.
            adsSourceProvider = MemoizedProvider.a(W.a(playbackControllerProvider, sourceManagerProvider,
                    playerComponents.castEventBridgeProvider, playerComponents.adsServiceProvider,
                    clockOwnerProvider));
            // Assigned here and read immediately by loadControlServiceProvider. The source scope's
            // loadErrorHandlerProvider and mediaSourceProvider also read it.
            exoPlayerListenerProvider = MemoizedProvider.a(com.bitmovin.player.core.q.g.a(
                    playerComponents.exoPlayerProvider, playerComponents.castStateProvider));
            loadControlServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.o.h.a(clockOwnerProvider,
                    playlistStoreProvider, playerComponents.loadControlProvider, exoPlayerListenerProvider));
            playbackRateProvider = MemoizedProvider.a(com.bitmovin.player.core.x0.e.a(clockOwnerProvider,
                    playlistStoreProvider, playerComponents.networkProvider, mediaStoreProvider,
                    playerComponents.exoPlayerProvider, playerComponents.loadErrorPolicyProvider));
            playbackErrorProvider = MemoizedProvider.a(com.bitmovin.player.core.Z.b.a(playlistStoreProvider,
                    mediaStoreProvider, playerComponents.exoPlayerProvider));
            qualityServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.B.a(clockOwnerProvider,
                    playlistStoreProvider, mediaStoreProvider, playerComponents.networkProvider,
                    playerComponents.exoPlayerProvider));
            // seekServiceProvider was assigned in initializeSources. The seek controller is then
            // handed to playlistStateProvider.
            seekControllerProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.j.a(playlistStoreProvider,
                    clockOwnerProvider, seekServiceProvider));
            // The time-shift config is built from timelineProvider and the player config. It must
            // come before timeShiftProvider, which takes it together with sourceLoader and
            // sourceController.
            timeShiftConfigProvider = MemoizedProvider.a(p0.a(timelineProvider,
                    playerComponents.playerConfigProvider));
            timeShiftProvider = MemoizedProvider.a(Q.a(playlistStoreProvider, mediaStoreProvider, clockOwnerProvider,
                    timelineProvider, sourceLoaderProvider, sourceControllerProvider, timeShiftConfigProvider));
            // All nine inputs are assigned above this line. orientationControllerProvider and
            // sourceManagerProvider come from this method.
            castControllerProvider = MemoizedProvider.a(v.a(playlistStoreProvider, playerComponents.networkProvider,
                    mediaStoreProvider, orientationControllerProvider, playheadProvider, playbackControllerProvider,
                    castSessionServiceProvider, sourceManagerProvider, playerComponents.castMessagingProvider));
        }

        /**
         * Runs last because playlistStateProvider takes 28 providers drawn from all three earlier
         * methods. It also builds the ad-period providers that the session scope reads.
         */
        private void initializeServices(C playlistModule, PlaylistConfig playlistConfig) {
            // seekObserverProvider and timeShiftObserverProvider are assigned before
            // playlistStateProvider because it takes both.
            seekObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.p.a(clockOwnerProvider,
                    playlistStoreProvider, castPlaylistProvider));
            timeShiftObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.m.a(clockOwnerProvider,
                    playlistStoreProvider, castPlaylistProvider));
            // This is the scope's root object, returned by getPlaylistState. Moving any of its 28
            // inputs below this line would pass null.
            playlistStateProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.l.a(playlistConfigProvider,
                    playlistStoreProvider, playerComponents.networkProvider, playlistModelProvider, mediaStoreProvider,
                    renderControllerProvider, playbackControllerProvider, networkServiceProvider,
                    orientationServiceProvider, playlistEventProvider, sourceLifecycleProvider, sourceStartProvider,
                    orientationControllerProvider, playerObserverProvider, adsSourceProvider,
                    loadControlServiceProvider, playbackRateProvider, playbackErrorProvider, qualityServiceProvider,
                    seekControllerProvider, sourceProcessorProvider, timeShiftProvider,
                    playerComponents.castEventBridgeProvider, castSessionServiceProvider, sourceManagerProvider,
                    castControllerProvider, seekObserverProvider, timeShiftObserverProvider));
            adsPlaybackProvider = MemoizedProvider.a(com.bitmovin.player.core.l.c.a(playerComponents.networkProvider,
                    sourceControllerProvider, sourceSwitchProvider, playlistStoreProvider, clockOwnerProvider,
                    playheadProvider, playerComponents.mainScopeProvider, playerComponents.playerConfigProvider));
            // The last two arguments are the results of y.a() and K.a(), passed inline rather than
            // through a MemoizedProvider or a field.
            adsPlayerEventProvider = MemoizedProvider.a(com.bitmovin.player.core.module.A.a(playlistStoreProvider,
                    playerComponents.networkProvider, sourceSwitchProvider, playheadProvider,
                    com.bitmovin.player.core.ads2.y.a(), K.a()));
            // adsSchedulerProvider comes from initializeSources, and adsRequestProvider and
            // adsLoaderProvider come from initializeAds.
            adsLoaderFactoryProvider = MemoizedProvider.a(com.bitmovin.player.core.H.b.a(adsSchedulerProvider,
                    adsRequestProvider, adsLoaderProvider));
            // This starts the chain adsTracking, adsConfigService, adsHandler, which must stay in
            // order. trackingEventProvider comes from initializeSources.
            adsTrackingProvider = MemoizedProvider.a(com.bitmovin.player.core.ads2.s.a(trackingEventProvider,
                    playerComponents.networkProvider));
            adsConfigServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.module.C.a(adsTrackingProvider,
                    playerComponents.drmProvider, playerComponents.playerConfigProvider));
            adsHandlerProvider = MemoizedProvider.a(w.a(clockOwnerProvider, sourceControllerProvider,
                    playerComponents.networkProvider, adsPlayerEventProvider, playlistStoreProvider,
                    adsLoaderFactoryProvider, trackingEventProvider, playerComponents.playerConfigProvider,
                    adsConfigServiceProvider));
            // The one use of playlistModule. Unlike its neighbours, the result of D.a is stored
            // without a MemoizedProvider wrapper.
            moduleBindingProvider = D.a(playlistModule);
            // adsManagerService feeds adsSchedulerService, which also takes adsTrackingProvider
            // from above. The two feed adsPeriodProvider.
            adsManagerServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.i.d.a(
                    playerComponents.adsManagerProvider, playerComponents.networkProvider));
            adsSchedulerServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.i.b.a(clockOwnerProvider,
                    sourceControllerProvider, playerComponents.networkProvider, adsManagerServiceProvider,
                    playerComponents.playerConfigProvider, adsTrackingProvider));
            // The session scope's adsState, adsTimeline and sessionHandler read this field when a
            // SessionComponents is constructed. A session created before this line has run would
            // receive null.
            adsPeriodProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.F.a(playerComponents.networkProvider,
                    adsPlaybackProvider, adsHandlerProvider, moduleBindingProvider, adsSchedulerServiceProvider));
            // Takes no inputs. The source scope's castThumbnail, thumbnailService and
            // subtitleSettings providers read it.
            castSettingsProvider = MemoizedProvider.a(com.bitmovin.player.core.L0.j.a());
            // The parser has to come before the playlist thumbnail service built from it. The
            // source scope's thumbnailServiceProvider takes that service.
            thumbnailParserProvider = MemoizedProvider.a(com.bitmovin.player.core.s0.b.a());
            thumbnailServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.t0.d.a(thumbnailParserProvider));
        }

        /**
         * Runs first in the playlist constructor and is the only place that reads playlistConfig.
         * It builds the playlist store, media store, render, clock, source, timeline and track
         * providers that the other methods depend on.
         */
        private void initializeSources(C playlistModule, PlaylistConfig playlistConfig) {
            // Wrapped first because playlistOptionsProvider and playlistModelProvider below read
            // it, and playlistStateProvider reads it later.
            playlistConfigProvider = InstanceProvider.a(playlistConfig);
            // The options combine the player config with the playlist config. The playlist store
            // is then built over the player's storeProvider and these options, and most playlist
            // and source providers take it as input.
            playlistOptionsProvider = MemoizedProvider.a(m0.a(playerComponents.playerConfigProvider,
                    playlistConfigProvider));
            playlistStoreProvider = MemoizedProvider.a(com.bitmovin.player.core.v.c.a(playerComponents.storeProvider,
                    playlistOptionsProvider));
            // playlistModel has to precede mediaStore, which takes it. getPlaylistStore returns
            // this model provider's value.
            playlistModelProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.s.a(
                    playerComponents.networkProvider, playlistStoreProvider, playlistConfigProvider,
                    playerComponents.playerConfigProvider));
            mediaStoreProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.p.a(playlistStoreProvider,
                    playlistModelProvider));
            // renderSettings and renderState come before renderController, which also takes the
            // player's renderService, renderConfig, exoPlayer and cache providers.
            renderSettingsProvider = MemoizedProvider.a(com.bitmovin.player.core.h0.m.a(playerComponents.storeProvider,
                    mediaStoreProvider));
            renderStateProvider = MemoizedProvider.a(com.bitmovin.player.core.h0.k.a(mediaStoreProvider));
            renderControllerProvider = MemoizedProvider.a(N.a(playerComponents.networkProvider,
                    playerComponents.playerConfigProvider, mediaStoreProvider, playerComponents.renderServiceProvider,
                    renderSettingsProvider, playerComponents.renderConfigProvider, renderStateProvider,
                    playerComponents.exoPlayerProvider, playerComponents.cacheProvider));
            // Built from the player's timeProvider. Many playlist providers take it, and the
            // source scope derives sourceClockProvider from it.
            clockOwnerProvider = MemoizedProvider.a(com.bitmovin.player.core.q.b.a(playerComponents.timeProvider));
            sourceLoaderProvider = MemoizedProvider.a(com.bitmovin.player.core.A.b.a(playlistStoreProvider,
                    playerComponents.exoPlayerProvider, playerComponents.castConnectionProvider, clockOwnerProvider,
                    playerComponents.playerConfigProvider, mediaStoreProvider));
            // playbackObserver has to come before sourceRegistry, which is built from it. Together
            // with sourceLoader and sourceErrorHandler they feed sourceControllerProvider below.
            playbackObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.o.b.a(mediaStoreProvider));
            sourceRegistryProvider = MemoizedProvider.a(com.bitmovin.player.core.A.f.a(playbackObserverProvider));
            sourceErrorHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.A.d.a(
                    playerComponents.exoPlayerProvider));
            // Takes nine providers, all assigned above. timeline, playhead, the ads providers,
            // playbackController and timeShift read it.
            sourceControllerProvider = MemoizedProvider.a(com.bitmovin.player.core.A.k.a(clockOwnerProvider,
                    playlistStoreProvider, playerComponents.networkProvider, playerComponents.mediaCapabilitiesProvider,
                    playerComponents.exoPlayerProvider, sourceLoaderProvider, sourceRegistryProvider,
                    sourceErrorHandlerProvider, mediaStoreProvider));
            sourceSwitchProvider = MemoizedProvider.a(com.bitmovin.player.core.A.v.a(playlistStoreProvider,
                    mediaStoreProvider, playerComponents.exoPlayerProvider));
            sourceSyncProvider = MemoizedProvider.a(com.bitmovin.player.core.A.N.a(clockOwnerProvider,
                    playlistStoreProvider, playerComponents.playerConfigProvider, playerComponents.networkProvider));
            // Needs sourceControllerProvider from above. playbackTimeProvider and
            // timeShiftConfigProvider take it.
            timelineProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.T.a(playlistStoreProvider,
                    mediaStoreProvider, sourceControllerProvider));
            timelineStateProvider = MemoizedProvider.a(x.a(playlistStoreProvider));
            // The chain here is timeline and timelineState, then playbackTime, then playhead,
            // which also takes sourceController. Many controllers in the other methods read
            // playheadProvider.
            playbackTimeProvider = MemoizedProvider.a(I.a(clockOwnerProvider, playlistStoreProvider,
                    playerComponents.networkProvider, playerComponents.mediaCapabilitiesProvider,
                    playerComponents.exoPlayerProvider, mediaStoreProvider, timelineProvider, timelineStateProvider));
            playheadProvider = MemoizedProvider.a(l0.a(playbackTimeProvider, sourceControllerProvider));
            seekServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.f.a(playlistStoreProvider,
                    playerComponents.networkProvider, playerComponents.exoPlayerProvider));
            audioTrackServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.d.a(
                    playerComponents.networkProvider, playerComponents.castDeviceProvider, mediaStoreProvider,
                    playerComponents.mediaCapabilitiesProvider, playerComponents.exoPlayerProvider,
                    playerComponents.renderServiceProvider));
            subtitleTrackServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.q0.g.a(
                    playerComponents.networkProvider, mediaStoreProvider, playerComponents.mediaCapabilitiesProvider,
                    playerComponents.exoPlayerProvider, playerComponents.renderServiceProvider));
            // Takes no inputs. It is read by adsController, adsPlayer, adsHandler and adsTracking
            // in this scope and by the session scope's adsTrackingProvider.
            trackingEventProvider = MemoizedProvider.a(com.bitmovin.player.core.m.i.a());
            // Assigned here rather than in initializeAds because adsLoaderProvider there reads it.
            // initializeSources runs before initializeAds.
            adsSchedulerProvider = MemoizedProvider.a(com.bitmovin.player.core.ads2.G.a(
                    playerComponents.adsManagerProvider, playerComponents.networkProvider));
        }

        /**
         * Builds the ad request and loader chain, the session factory provider, the playback
         * controller and the cast services. initializeControllers depends on all of these.
         */
        private void initializeAds(C playlistModule, PlaylistConfig playlistConfig) {
            // The chain adsRequestConfig, adsRequestFactory, adsRequest, adsLoader, adsController
            // must stay in order. adsLoader also takes adsSchedulerProvider from
            // initializeSources.
            adsRequestConfigProvider = MemoizedProvider.a(com.bitmovin.player.core.H.d.a(
                    playerComponents.playerConfigProvider));
            adsRequestFactoryProvider = MemoizedProvider.a(com.bitmovin.player.core.d.c.a(adsRequestConfigProvider));
            adsRequestProvider = MemoizedProvider.a(com.bitmovin.player.core.H.e.a(adsRequestFactoryProvider));
            adsLoaderProvider = MemoizedProvider.a(com.bitmovin.player.core.H.c.a(adsSchedulerProvider,
                    adsRequestProvider));
            adsControllerProvider = MemoizedProvider.a(com.bitmovin.player.core.f.f.a(clockOwnerProvider,
                    adsLoaderProvider, trackingEventProvider));
            // Creates a new ad-session scope on every request.
            periodComponentFactoryProvider = new DependencyProvider() {
                // Each call builds a SessionFactory from this scope's fields as they are at the
                // moment of the call. A SessionComponents reads adsPeriodProvider when it is
                // created, not when this provider is built.
                @Override
                public PeriodComponent.Factory get() {
                    // PlaylistComponents.this.self and PlaylistComponents.this are the same
                    // object.
                    return new SessionFactory(PlaylistComponents.this.playerComponents, PlaylistComponents.this.self);
                }
            };
            // Receives the session factory provider, not a factory, along with trackingEvent,
            // adsController and the player's uiConfig. adsEvent, playbackController and the source
            // scope's adsEventBridge read this provider.
            adsPlayerProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.I.a(playerComponents.networkProvider,
                    playerComponents.playerConfigProvider, playerComponents.timeoutProvider, trackingEventProvider,
                    adsControllerProvider, periodComponentFactoryProvider, playerComponents.uiConfigProvider));
            adsEventProvider = MemoizedProvider.a(u.a(clockOwnerProvider, playlistStoreProvider, adsPlayerProvider));
            castTrackProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.l.a(
                    playerComponents.loadErrorPolicyProvider, playerComponents.castConnectionProvider));
            // sourceEvent needs sourceErrorHandlerProvider from initializeSources, and
            // bufferServiceProvider below takes sourceEvent.
            sourceEventProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.v.a(clockOwnerProvider,
                    playerComponents.exoPlayerProvider, playerComponents.networkProvider, mediaStoreProvider,
                    sourceErrorHandlerProvider));
            bufferServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.s.c.a(mediaStoreProvider,
                    playerComponents.cacheManagerProvider, playerComponents.exoPlayerProvider, sourceEventProvider,
                    playerComponents.cacheStoreProvider));
            looperServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.P.d.a(
                    playerComponents.playerConfigProvider, playlistStoreProvider, playerComponents.cacheStoreProvider,
                    mediaStoreProvider, playerComponents.playerLooperProvider));
            latencyServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.n0.f.a(sourceControllerProvider));
            viewServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.O0.b.a(playerComponents.networkProvider,
                    mediaStoreProvider, playerComponents.viewportProvider, playerComponents.videoViewProvider,
                    playerComponents.surfaceServiceProvider));
            // Takes 20 providers. adsPlayer, adsEvent, castTrack, bufferService, looperService,
            // latencyService and viewService are all assigned on the lines above, so this line
            // must stay after them.
            playbackControllerProvider = MemoizedProvider.a(L.a(playlistStoreProvider,
                    playerComponents.networkProvider, playerComponents.mediaCapabilitiesProvider,
                    sourceControllerProvider, sourceSwitchProvider, sourceSyncProvider, playheadProvider,
                    seekServiceProvider, audioTrackServiceProvider, subtitleTrackServiceProvider, adsPlayerProvider,
                    adsEventProvider, castTrackProvider, bufferServiceProvider, looperServiceProvider,
                    latencyServiceProvider, viewServiceProvider, playerComponents.videoViewProvider,
                    playerComponents.renderServiceProvider, playerComponents.exoPlayerProvider));
            // This is the playlist's own network service and is separate from the player's
            // networkServiceProvider. playlistStateProvider takes this one.
            networkServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.t.c.a(clockOwnerProvider,
                    playlistStoreProvider, playerComponents.networkProvider, playerComponents.networkConfigProvider,
                    playerComponents.mediaCapabilitiesProvider, playerComponents.networkConnectivityProvider,
                    playerComponents.timeServiceProvider, playerComponents.castConnectionProvider));
            orientationServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.J0.d.a(playlistStoreProvider,
                    playerComponents.exoPlayerProvider, playerComponents.networkProvider, mediaStoreProvider));
            playlistEventProvider = MemoizedProvider.a(com.bitmovin.player.core.module.A.a(playlistStoreProvider,
                    playerComponents.networkProvider, playerComponents.exoPlayerProvider));
            // The cast chain has two strands. castStateService and castContextService feed
            // castSessionService. castEvent, which needs orientationService from above, feeds
            // castMediaQueue, then castMediaService, then castPlaylist. castPlaylistProvider is
            // read by many providers in initializeControllers and initializeServices.
            castStateServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.m.a(
                    playerComponents.castStateProvider, clockOwnerProvider, playerComponents.networkProvider));
            castContextServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.module.B.a(
                    playerComponents.castContextProvider, mediaStoreProvider, playerComponents.storeProvider,
                    clockOwnerProvider));
            castSessionServiceProvider = MemoizedProvider.a(X.a(playerComponents.playerConfigProvider,
                    playerComponents.castStateProvider, mediaStoreProvider, playerComponents.castContextProvider,
                    castStateServiceProvider, castContextServiceProvider));
            castEventProvider = MemoizedProvider.a(z.a(playerComponents.networkProvider, orientationServiceProvider));
            castMediaQueueProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.x.a(castContextServiceProvider,
                    castEventProvider));
            castMediaServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.i.a(
                    playerComponents.castContextProvider, castMediaQueueProvider,
                    playerComponents.castMessagingProvider, playerComponents.networkProvider,
                    playerComponents.mainScopeProvider));
            castPlaylistProvider = MemoizedProvider.a(com.bitmovin.player.core.cast.f.a(
                    playerComponents.castContextProvider, playerComponents.mainScopeProvider,
                    playerComponents.networkProvider, mediaStoreProvider, castMediaServiceProvider,
                    castContextServiceProvider));
        }

        /**
         * Casts the value of playlistStateProvider to the playlist-state type. A provider that
         * yields another type fails with ClassCastException.
         */
        @Override
        public com.bitmovin.player.core.source2.c0 getPlaylistState() {
            return (com.bitmovin.player.core.source2.c0) playlistStateProvider.get();
        }

        /**
         * Returns a new SourceFactory on every call, bound to this playlist scope and its player
         * scope.
         */
        @Override
        public SourceComponent.Factory createSourceFactory() {
            return new SourceFactory(playerComponents, self);
        }

        /**
         * The value comes from playlistModelProvider, not from playlistStoreProvider. If the model
         * provider's type changes, this cast fails at runtime.
         */
        @Override
        public com.bitmovin.player.core.source2.m0 getPlaylistStore() {
            return (com.bitmovin.player.core.source2.m0) playlistModelProvider.get();
        }
    }

    /**
     * One scope per source. It is built over a playlist scope and its player scope, and holds
     * providers keyed to the source URL and event emitter binding it was created with.
     */
    public static final class SourceComponents implements SourceComponent {
        DependencyProvider thumbnailLoaderProvider;
        DependencyProvider metadataStateProvider;
        DependencyProvider metadataParserProvider;
        DependencyProvider metadataLoaderProvider;
        DependencyProvider castThumbnailProvider;
        DependencyProvider dataSourceFactoryProvider;
        DependencyProvider bitmapDecoderProvider;
        DependencyProvider thumbnailServiceProvider;
        DependencyProvider metadataDecoderProvider;
        DependencyProvider eventMessageDecoderProvider;
        DependencyProvider scteDecoderProvider;
        DependencyProvider metadataDecoderFactoryProvider;
        DependencyProvider drmSessionProvider;
        DependencyProvider sourceLiveConfigProvider;
        DependencyProvider drmConfigProvider;
        DependencyProvider drmCallbackProvider;
        DependencyProvider drmSessionManagerProvider;
        DependencyProvider qualityChangeProvider;
        DependencyProvider loadPolicyProvider;
        DependencyProvider mediaSourceFactoryProvider;
        DependencyProvider audioTrackObserverProvider;
        DependencyProvider metadataEventProvider;
        DependencyProvider metadataOutputProvider;
        DependencyProvider subtitleSettingsProvider;
        DependencyProvider subtitleParserProvider;
        DependencyProvider subtitleDecoderProvider;
        DependencyProvider subtitleOutputProvider;
        DependencyProvider sourceLoadProvider;
        DependencyProvider audioFocusObserverProvider;
        DependencyProvider sourceUrlProvider;
        DependencyProvider playbackErrorHandlerProvider;
        DependencyProvider sourceIdProvider;
        DependencyProvider loadEventProvider;
        DependencyProvider sourceStoreProvider;
        DependencyProvider loadEventObserverProvider;
        DependencyProvider sourceClockProvider;
        DependencyProvider qualityListenerProvider;
        DependencyProvider eventEmitterBindingProvider;
        DependencyProvider qualitySelectionProvider;
        DependencyProvider sourceEventEmitterProvider;
        DependencyProvider audioTrackSelectionProvider;
        DependencyProvider sourceLoadingProvider;
        DependencyProvider seekEventProvider;
        DependencyProvider sourceMediaProvider;
        DependencyProvider seekRenderProvider;
        DependencyProvider trackCapabilitiesProvider;
        DependencyProvider seekStateProvider;
        DependencyProvider sourceCacheProvider;
        DependencyProvider timeShiftEventProvider;
        DependencyProvider audioTrackProvider;
        DependencyProvider timeShiftObserverProvider;
        DependencyProvider qualityStateProvider;
        DependencyProvider timeShiftRenderProvider;
        DependencyProvider seekRangeProvider;
        DependencyProvider subtitleTrackObserverProvider;
        DependencyProvider subtitleTrackProvider;
        DependencyProvider qualityTrackProvider;
        DependencyProvider timeShiftStateProvider;
        DependencyProvider adsEventBridgeProvider;
        DependencyProvider timeShiftRangeProvider;
        DependencyProvider adsSourceHandlerProvider;
        DependencyProvider qualityProvider;
        DependencyProvider looperObserverProvider;
        DependencyProvider errorMapperProvider;
        DependencyProvider audioFocusHandlerProvider;
        DependencyProvider loadErrorProvider;
        DependencyProvider sourceStateProvider;
        DependencyProvider loadErrorHandlerProvider;
        DependencyProvider qualityObserverProvider;
        DependencyProvider mediaSourceProvider;
        DependencyProvider thumbnailStateProvider;
        private final SourceComponents self = this;
        private final PlayerComponents playerComponents;
        private final PlaylistComponents playlistComponents;

        /**
         * The parent references are assigned before any initialize call because every initialize
         * method dereferences them. initializeTracks reads thumbnailLoader, sourceCache,
         * mediaSource and errorMapper from initializeMedia, and initializeHandlers reads fields
         * from both.
         */
        public SourceComponents(PlayerComponents playerComponents, PlaylistComponents playlistComponents,
                String sourceUrl, com.bitmovin.player.core.K.a sourceEventEmitterBinding,
                SourceLiveConfig sourceLiveConfig) {
            this.playerComponents = playerComponents;
            this.playlistComponents = playlistComponents;
            initializeMedia(sourceUrl, sourceEventEmitterBinding, sourceLiveConfig);
            initializeTracks(sourceUrl, sourceEventEmitterBinding, sourceLiveConfig);
            initializeHandlers(sourceUrl, sourceEventEmitterBinding, sourceLiveConfig);
        }

        /**
         * Builds the source's identity, store, clock and event emitter first, then caches, tracks,
         * quality and the media source. The later methods build on these.
         */
        private void initializeMedia(String sourceUrl, com.bitmovin.player.core.K.a sourceEventEmitterBinding,
                SourceLiveConfig sourceLiveConfig) {
            // Wraps the source URL. sourceIdProvider is derived from it, and many providers in
            // this scope take it directly.
            sourceUrlProvider = InstanceProvider.a(sourceUrl);
            sourceIdProvider = MemoizedProvider.a(com.bitmovin.player.core.v.x.a(sourceUrlProvider));
            // The source store combines the playlist store with the source id from the line above.
            // Almost every provider below takes it.
            sourceStoreProvider = MemoizedProvider.a(com.bitmovin.player.core.v.g.a(
                    playlistComponents.playlistStoreProvider, sourceIdProvider));
            // Derived from the playlist's clockOwnerProvider, so each source's clock is built on
            // the playlist clock owner.
            sourceClockProvider = MemoizedProvider.a(com.bitmovin.player.core.q.e.a(
                    playlistComponents.clockOwnerProvider));
            // The binding passed to the constructor feeds sourceEventEmitterProvider, which takes
            // the player's networkProvider as well. Many handlers below take the emitter.
            eventEmitterBindingProvider = InstanceProvider.a(sourceEventEmitterBinding);
            sourceEventEmitterProvider = MemoizedProvider.a(v0.a(eventEmitterBindingProvider,
                    playerComponents.networkProvider));
            sourceLoadingProvider = MemoizedProvider.a(com.bitmovin.player.core.A.n.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            sourceMediaProvider = MemoizedProvider.a(com.bitmovin.player.core.source2.j.a(sourceUrlProvider,
                    sourceEventEmitterProvider, sourceStoreProvider, playlistComponents.mediaStoreProvider));
            trackCapabilitiesProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.e.a(
                    playerComponents.mediaCapabilitiesProvider));
            // Built from the player's cacheProvider and this source's emitter. Track, metadata,
            // subtitle, drm and thumbnail providers take it.
            sourceCacheProvider = MemoizedProvider.a(com.bitmovin.player.core.E.f.a(playerComponents.cacheProvider,
                    sourceEventEmitterProvider));
            audioTrackProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.f.a(sourceUrlProvider,
                    playlistComponents.mediaStoreProvider, trackCapabilitiesProvider, sourceCacheProvider));
            qualityStateProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.l.a());
            // Takes qualityStateProvider from the line above. qualityProvider reads this seek
            // range.
            seekRangeProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.h.a(
                    playerComponents.playerConfigProvider, sourceUrlProvider, playlistComponents.mediaStoreProvider,
                    qualityStateProvider));
            subtitleTrackProvider = MemoizedProvider.a(com.bitmovin.player.core.q0.i.a(sourceUrlProvider,
                    playlistComponents.mediaStoreProvider, trackCapabilitiesProvider, sourceCacheProvider));
            timeShiftStateProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.g.a());
            // Needs subtitleTrackProvider and timeShiftStateProvider, which are assigned on the
            // lines above.
            timeShiftRangeProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.i.a(sourceUrlProvider,
                    playlistComponents.mediaStoreProvider, subtitleTrackProvider, sourceCacheProvider,
                    timeShiftStateProvider));
            // Combines audioTrack, seekRange and timeShiftRange, so it must follow all three.
            // qualitySelection, mediaSource and the playlist's qualityService path depend on it.
            qualityProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.i.a(sourceUrlProvider,
                    sourceStoreProvider, audioTrackProvider, seekRangeProvider, timeShiftRangeProvider,
                    sourceEventEmitterProvider));
            // The chain errorMapper, loadError, loadErrorHandler must stay in order. drmConfig and
            // sourceState also read errorMapperProvider.
            errorMapperProvider = MemoizedProvider.a(com.bitmovin.player.core.Z.f.a(
                    playerComponents.mediaCapabilitiesProvider));
            loadErrorProvider = MemoizedProvider.a(com.bitmovin.player.core.o.k.a(sourceUrlProvider,
                    sourceStoreProvider, errorMapperProvider));
            loadErrorHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.o.m.a(sourceUrlProvider,
                    sourceStoreProvider, sourceClockProvider, loadErrorProvider, playerComponents.exoPlayerProvider,
                    sourceEventEmitterProvider, playlistComponents.exoPlayerListenerProvider));
            qualityObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.n.a(sourceUrlProvider,
                    sourceStoreProvider, timeShiftStateProvider));
            // Takes eleven providers, including the playlist's exoPlayerListenerProvider.
            // mediaSourceFactory and sourceState read it.
            mediaSourceProvider = MemoizedProvider.a(com.bitmovin.player.core.Z.y.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, playerComponents.exoPlayerProvider, sourceMediaProvider,
                    qualityProvider, loadErrorHandlerProvider, qualityObserverProvider,
                    playerComponents.renderServiceProvider, sourceEventEmitterProvider,
                    playlistComponents.exoPlayerListenerProvider));
            thumbnailStateProvider = MemoizedProvider.a(com.bitmovin.player.core.s0.h.a());
            thumbnailLoaderProvider = MemoizedProvider.a(com.bitmovin.player.core.s0.d.a(
                    playerComponents.displayManagerProvider, sourceClockProvider));
            metadataStateProvider = MemoizedProvider.a(x0.a());
        }

        /**
         * Builds metadata, thumbnail, decoder, drm, media source factory and subtitle providers.
         * It depends on fields from initializeMedia.
         */
        private void initializeTracks(String sourceUrl, com.bitmovin.player.core.K.a sourceEventEmitterBinding,
                SourceLiveConfig sourceLiveConfig) {
            metadataParserProvider = MemoizedProvider.a(com.bitmovin.player.core.v0.b.a(metadataStateProvider));
            // Needs thumbnailLoaderProvider and sourceCacheProvider from initializeMedia and
            // metadataParserProvider from the line above.
            metadataLoaderProvider = MemoizedProvider.a(com.bitmovin.player.core.v0.f.a(thumbnailLoaderProvider,
                    metadataParserProvider, sourceCacheProvider));
            castThumbnailProvider = MemoizedProvider.a(com.bitmovin.player.core.u0.c.a(sourceClockProvider,
                    thumbnailLoaderProvider, sourceCacheProvider, playlistComponents.castSettingsProvider,
                    playerComponents.castDeviceProvider));
            dataSourceFactoryProvider = MemoizedProvider.a(u0.a());
            bitmapDecoderProvider = MemoizedProvider.a(com.bitmovin.player.core.b0.i.a(dataSourceFactoryProvider));
            // Takes sixteen providers from this scope, the playlist scope and the player scope.
            // The playlist's thumbnail service and castSettings providers are assigned in its
            // initializeServices.
            thumbnailServiceProvider = MemoizedProvider.a(com.bitmovin.player.core.s0.f.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, sourceEventEmitterProvider,
                    playlistComponents.mediaStoreProvider, playerComponents.playerConfigProvider,
                    playerComponents.exoPlayerProvider, playerComponents.castDeviceProvider, sourceCacheProvider,
                    thumbnailStateProvider, metadataLoaderProvider, castThumbnailProvider,
                    playlistComponents.thumbnailServiceProvider, playlistComponents.castSettingsProvider,
                    bitmapDecoderProvider, playlistComponents.sourceSwitchProvider));
            // The three decoders feed metadataDecoderFactoryProvider. Each one is also passed
            // directly to a consumer below: scte to metadataEvent, metadata to metadataOutput, and
            // eventMessage to subtitleOutput.
            metadataDecoderProvider = MemoizedProvider.a(i0.a());
            eventMessageDecoderProvider = MemoizedProvider.a(g0.a());
            scteDecoderProvider = MemoizedProvider.a(com.bitmovin.player.core.H.h0.a());
            metadataDecoderFactoryProvider = MemoizedProvider.a(j0.a(metadataDecoderProvider,
                    eventMessageDecoderProvider, scteDecoderProvider));
            drmSessionProvider = MemoizedProvider.a(com.bitmovin.player.core.d0.e.a(playerComponents.contextProvider,
                    playerComponents.playerConfigProvider, playerComponents.adsManagerProvider));
            // Wraps the live config argument. Only drmConfigProvider below and sourceStateProvider
            // read it, so its assignment in mid-method is enough.
            sourceLiveConfigProvider = InstanceProvider.a(sourceLiveConfig);
            drmConfigProvider = MemoizedProvider.a(com.bitmovin.player.core.d0.h.a(
                    playerComponents.mediaCapabilitiesProvider, sourceLiveConfigProvider,
                    playerComponents.bitmapLoaderProvider, errorMapperProvider, dataSourceFactoryProvider,
                    sourceEventEmitterProvider));
            drmCallbackProvider = MemoizedProvider.a(com.bitmovin.player.core.d0.u.a());
            drmSessionManagerProvider = MemoizedProvider.a(com.bitmovin.player.core.d0.k.a(sourceCacheProvider,
                    playerComponents.exoPlayerProvider, drmCallbackProvider));
            qualityChangeProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.q.a(sourceUrlProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            loadPolicyProvider = MemoizedProvider.a(com.bitmovin.player.core.L.f.a(
                    playerComponents.playerConfigProvider));
            // The result of X.b.a() is passed inline. The other providers come from all three
            // scopes, and drm, qualityChange and loadPolicy are assigned on the lines just above.
            mediaSourceFactoryProvider = MemoizedProvider.a(com.bitmovin.player.core.d0.i.a(sourceUrlProvider,
                    playerComponents.playerConfigProvider, playerComponents.mainScopeProvider,
                    playlistComponents.mediaStoreProvider, mediaSourceProvider, drmSessionProvider, drmConfigProvider,
                    drmSessionManagerProvider, qualityChangeProvider, loadPolicyProvider,
                    com.bitmovin.player.core.X.b.a(), sourceStoreProvider, playerComponents.exoPlayerProvider));
            audioTrackObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.b.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            metadataEventProvider = MemoizedProvider.a(com.bitmovin.player.core.x0.c.a(sourceClockProvider,
                    sourceUrlProvider, sourceStoreProvider, sourceEventEmitterProvider,
                    playerComponents.exoPlayerProvider, scteDecoderProvider));
            metadataOutputProvider = MemoizedProvider.a(com.bitmovin.player.core.x0.g.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, sourceEventEmitterProvider,
                    playerComponents.exoPlayerProvider, metadataDecoderProvider));
            // The subtitle chain runs from settings, which are built from the playlist's
            // castSettings, and the parser to the decoder and then the output, which also takes
            // the eventMessage decoder and the source cache.
            subtitleSettingsProvider = MemoizedProvider.a(com.bitmovin.player.core.y0.q.a(
                    playlistComponents.castSettingsProvider));
            subtitleParserProvider = MemoizedProvider.a(com.bitmovin.player.core.y0.k.a());
            subtitleDecoderProvider = MemoizedProvider.a(com.bitmovin.player.core.y0.m.a(subtitleSettingsProvider,
                    subtitleParserProvider));
            subtitleOutputProvider = MemoizedProvider.a(com.bitmovin.player.core.y0.o.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, sourceEventEmitterProvider,
                    playerComponents.exoPlayerProvider, eventMessageDecoderProvider, subtitleDecoderProvider,
                    sourceCacheProvider));
        }

        /**
         * Builds the event, observer and handler providers, and then sourceStateProvider, which
         * gathers them together with fields from the first two methods.
         */
        private void initializeHandlers(String sourceUrl, com.bitmovin.player.core.K.a sourceEventEmitterBinding,
                SourceLiveConfig sourceLiveConfig) {
            sourceLoadProvider = MemoizedProvider.a(com.bitmovin.player.core.A.K.a(sourceUrlProvider,
                    sourceStoreProvider, sourceEventEmitterProvider, playerComponents.exoPlayerProvider));
            audioFocusObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.I.e.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, sourceEventEmitterProvider,
                    playerComponents.exoPlayerProvider));
            // Uses the player's audioFocusManagerProvider and the playlist's store providers, so
            // it depends on both parent scopes being fully built.
            playbackErrorHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.Z.i.a(sourceUrlProvider,
                    playerComponents.playerConfigProvider, playlistComponents.playlistStoreProvider,
                    playlistComponents.mediaStoreProvider, playerComponents.audioFocusManagerProvider,
                    sourceEventEmitterProvider));
            // loadEvent has to come before loadEventObserver, which is built from it.
            loadEventProvider = MemoizedProvider.a(com.bitmovin.player.core.o.v.a(sourceUrlProvider,
                    sourceStoreProvider, playerComponents.loadControlProvider));
            loadEventObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.o.o.a(sourceStoreProvider,
                    loadEventProvider));
            qualityListenerProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.g.a(sourceUrlProvider,
                    sourceStoreProvider));
            qualitySelectionProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.F.a(sourceUrlProvider,
                    sourceStoreProvider, qualityProvider, playerComponents.exoPlayerProvider));
            audioTrackSelectionProvider = MemoizedProvider.a(com.bitmovin.player.core.w0.p.a(sourceStoreProvider,
                    sourceEventEmitterProvider, playerComponents.renderServiceProvider, sourceClockProvider));
            seekEventProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.b.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            seekRenderProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.r.a(sourceStoreProvider,
                    sourceEventEmitterProvider, playerComponents.renderServiceProvider, sourceClockProvider));
            seekStateProvider = MemoizedProvider.a(com.bitmovin.player.core.r0.m.a(sourceUrlProvider,
                    sourceStoreProvider, sourceClockProvider));
            timeShiftEventProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.e.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            timeShiftObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.o.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            timeShiftRenderProvider = MemoizedProvider.a(com.bitmovin.player.core.p0.k.a(sourceStoreProvider,
                    playerComponents.renderServiceProvider, sourceClockProvider));
            subtitleTrackObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.q0.e.a(sourceUrlProvider,
                    sourceStoreProvider, sourceClockProvider));
            qualityTrackProvider = MemoizedProvider.a(com.bitmovin.player.core.o0.c.a(sourceUrlProvider,
                    sourceClockProvider, playlistComponents.mediaStoreProvider, sourceStoreProvider,
                    sourceEventEmitterProvider, playerComponents.exoPlayerProvider));
            // Built from the playlist's adsPlayerProvider, which initializeAds assigns.
            // adsSourceHandler on the next line takes it.
            adsEventBridgeProvider = MemoizedProvider.a(com.bitmovin.player.core.k0.f.a(
                    playlistComponents.adsPlayerProvider));
            adsSourceHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.k0.c.a(sourceUrlProvider,
                    sourceClockProvider, sourceStoreProvider, playerComponents.exoPlayerProvider,
                    playerComponents.playerConfigProvider, adsEventBridgeProvider));
            looperObserverProvider = MemoizedProvider.a(com.bitmovin.player.core.P.i.a(sourceClockProvider,
                    sourceStoreProvider, sourceEventEmitterProvider));
            audioFocusHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.I.k.a(sourceUrlProvider,
                    sourceStoreProvider, sourceEventEmitterProvider, playerComponents.exoPlayerProvider,
                    playerComponents.audioFocusManagerProvider, playlistComponents.mediaStoreProvider,
                    sourceClockProvider));
            // This is the scope's root object, built from 35 providers. It has to stay the last
            // assignment because its inputs come from every initialize method.
            sourceStateProvider = MemoizedProvider.a(k0.a(playerComponents.exoPlayerProvider, sourceStoreProvider,
                    playlistComponents.castEventProvider, sourceLoadingProvider, mediaSourceProvider,
                    thumbnailServiceProvider, metadataDecoderFactoryProvider, mediaSourceFactoryProvider,
                    audioTrackObserverProvider, metadataEventProvider, metadataOutputProvider, subtitleOutputProvider,
                    sourceLoadProvider, audioFocusObserverProvider, playbackErrorHandlerProvider, errorMapperProvider,
                    loadEventObserverProvider, qualityChangeProvider, qualityListenerProvider,
                    qualitySelectionProvider, audioTrackSelectionProvider, seekEventProvider, seekRenderProvider,
                    seekStateProvider, timeShiftStateProvider, timeShiftEventProvider, timeShiftObserverProvider,
                    timeShiftRenderProvider, subtitleTrackObserverProvider, sourceCacheProvider, qualityTrackProvider,
                    sourceLiveConfigProvider, adsSourceHandlerProvider, looperObserverProvider,
                    audioFocusHandlerProvider));
        }

        /**
         * Casts the value of sourceStateProvider. A provider that yields another type fails here
         * with ClassCastException.
         */
        @Override
        public com.bitmovin.player.core.source2.j0 getSourceState() {
            return (com.bitmovin.player.core.source2.j0) sourceStateProvider.get();
        }
    }

    /**
     * One ad-session scope. The SessionFactory from a playlist's periodComponentFactoryProvider
     * creates one per create call, and each scope reads the player and playlist fields as they
     * stand at that moment.
     */
    public static final class SessionComponents implements PeriodComponent {
        DependencyProvider adsViewProvider;
        DependencyProvider adsStateProvider;
        DependencyProvider adsEventEmitterProvider;
        DependencyProvider adsStoreProvider;
        DependencyProvider adsTimelineProvider;
        DependencyProvider adsPlaybackStateProvider;
        DependencyProvider adsConfigProvider;
        DependencyProvider adsScheduleProvider;
        DependencyProvider adsPlayerProvider;
        DependencyProvider adsTrackingProvider;
        DependencyProvider adsClockProvider;
        DependencyProvider sessionHandlerProvider;
        private final SessionComponents self = this;
        private final PlayerComponents playerComponents;
        private final PlaylistComponents playlistComponents;

        /**
         * Both parents are assigned before initialize runs because it dereferences both. The
         * playlist scope must already have assigned adsPeriodProvider, trackingEventProvider and
         * its store and clock providers.
         */
        public SessionComponents(PlayerComponents playerComponents, PlaylistComponents playlistComponents) {
            this.playerComponents = playerComponents;
            this.playlistComponents = playlistComponents;
            initialize();
        }

        /**
         * The order follows the dependencies. adsStore feeds adsTimeline, adsPlaybackState and
         * adsSchedule; these feed adsPlayer; and sessionHandler comes last, gathering the rest.
         */
        private void initialize() {
            adsViewProvider = MemoizedProvider.a(b0.a(playerComponents.contextProvider,
                    playerComponents.playerStateProvider, playerComponents.timeoutProvider));
            // Reads the playlist's adsPeriodProvider together with the player's state and network
            // providers.
            adsStateProvider = MemoizedProvider.a(Y.a(playerComponents.playerStateProvider,
                    playerComponents.networkProvider, playlistComponents.adsPeriodProvider));
            adsEventEmitterProvider = MemoizedProvider.a(U.a(playerComponents.networkProvider));
            adsStoreProvider = MemoizedProvider.a(com.bitmovin.player.core.module.A.a(playerComponents.networkProvider));
            // Takes adsEventEmitterProvider and adsStoreProvider from the two lines above.
            adsTimelineProvider = MemoizedProvider.a(com.bitmovin.player.core.H.X.a(
                    playerComponents.playerStateProvider, playerComponents.networkProvider,
                    playlistComponents.adsPeriodProvider, adsEventEmitterProvider, adsStoreProvider));
            adsPlaybackStateProvider = MemoizedProvider.a(com.bitmovin.player.core.H.c0.a(adsStoreProvider));
            adsConfigProvider = MemoizedProvider.a(com.bitmovin.player.core.H.e0.a(
                    playerComponents.playerConfigProvider));
            // adsStore, adsPlaybackState and adsConfig are all assigned above this line.
            adsScheduleProvider = MemoizedProvider.a(d0.a(adsStoreProvider, adsPlaybackStateProvider,
                    adsConfigProvider));
            // This is the session's own ad player, separate from the playlist's adsPlayerProvider.
            // It takes eleven providers, five of them from this session.
            adsPlayerProvider = MemoizedProvider.a(a0.a(playlistComponents.playlistStoreProvider,
                    playerComponents.networkProvider, playlistComponents.clockOwnerProvider,
                    playerComponents.playerConfigProvider, adsTimelineProvider, adsStateProvider,
                    playerComponents.timeoutProvider, adsStoreProvider, adsPlaybackStateProvider, adsScheduleProvider,
                    playlistComponents.mediaStoreProvider));
            // This is separate from the playlist's adsTrackingProvider and is built from the
            // shared trackingEventProvider.
            adsTrackingProvider = MemoizedProvider.a(com.bitmovin.player.core.H.Z.a(
                    playerComponents.playerStateProvider, playlistComponents.trackingEventProvider,
                    playerComponents.timeoutProvider));
            adsClockProvider = MemoizedProvider.a(com.bitmovin.player.core.ads.g0.a(
                    playlistComponents.clockOwnerProvider, adsStoreProvider, playerComponents.networkProvider));
            // It has to come last because it gathers adsView, adsState, adsTimeline, adsPlayer,
            // adsStore, adsTracking and adsClock from this method.
            sessionHandlerProvider = MemoizedProvider.a(com.bitmovin.player.core.ads.b0.a(
                    playerComponents.playerStateProvider, adsViewProvider, adsStateProvider, adsTimelineProvider,
                    adsPlayerProvider, adsStoreProvider, adsTrackingProvider, playlistComponents.adsPeriodProvider,
                    adsClockProvider));
        }

        /**
         * Casts the value of sessionHandlerProvider. A provider that yields another type fails
         * with ClassCastException.
         */
        @Override
        public com.bitmovin.player.core.ads.a0 getSessionHandler() {
            return (com.bitmovin.player.core.ads.a0) sessionHandlerProvider.get();
        }
    }

    public static final class SourceFactory implements SourceComponent.Factory {
        private final PlayerComponents playerComponents;
        private final PlaylistComponents playlistComponents;

        /**
         * Null arguments fail in Objects.requireNonNull before any provider is built. Each call
         * makes an independent SourceComponents, so two calls with the same URL get separate
         * providers.
         */
        @Override
        public SourceComponent create(String sourceUrl, com.bitmovin.player.core.K.a sourceEventEmitterBinding,
                SourceLiveConfig sourceLiveConfig) {
            Objects.requireNonNull(sourceUrl);
            Objects.requireNonNull(sourceEventEmitterBinding);
            Objects.requireNonNull(sourceLiveConfig);
            return new SourceComponents(playerComponents, playlistComponents, sourceUrl, sourceEventEmitterBinding,
                    sourceLiveConfig);
        }

        /**
         * Private, so only the code in PlayerFactory, through createSourceFactory, can bind a
         * factory to a scope pair.
         */
        private SourceFactory(PlayerComponents playerComponents, PlaylistComponents playlistComponents) {
            this.playerComponents = playerComponents;
            this.playlistComponents = playlistComponents;
        }
    }

    public static final class SessionFactory implements PeriodComponent.Factory {
        private final PlayerComponents playerComponents;
        private final PlaylistComponents playlistComponents;

        /**
         * Each call builds a new SessionComponents over the same player and playlist scopes.
         */
        @Override
        public PeriodComponent create() {
            return new SessionComponents(playerComponents, playlistComponents);
        }

        private SessionFactory(PlayerComponents playerComponents, PlaylistComponents playlistComponents) {
            this.playerComponents = playerComponents;
            this.playlistComponents = playlistComponents;
        }
    }

    public static final class PlaylistFactory implements PlaylistComponentsApi.Factory {
        private final PlayerComponents playerComponents;

        /**
         * A null config fails in Objects.requireNonNull. Each playlist gets its own new C object
         * as its playlistModule, which only moduleBindingProvider reads.
         */
        @Override
        public PlaylistComponentsApi createPlaylist(PlaylistConfig playlistConfig) {
            Objects.requireNonNull(playlistConfig);
            return new PlaylistComponents(playerComponents, new C(), playlistConfig);
        }

        /**
         * Private, so the only way to obtain a factory is PlayerComponents.createPlaylistFactory,
         * which binds it to that player scope.
         */
        private PlaylistFactory(PlayerComponents playerComponents) {
            this.playerComponents = playerComponents;
        }
    }
}
