package com.obdavex.mva.common

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.startup.AppInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.braze.BrazeModule_ProvidesBrazeRemoteDataSourceFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesIODispatcherFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesMainDispatchersFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesMainImmediateFactory
import com.obdavex.mva.core.di.ObservabilityModule_ProvideOpenTelemetryFactory
import com.obdavex.mva.core.download.DownloadUtilImpl
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.masterclass.data.attendee.AttendeeApi
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSource
import com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher
import com.obdavex.mva.shorts.data.prefetch.ShortsSegmentCacher
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import unnamed.AppDatabaseHolder
import unnamed.BitmovinDownloadManager
import unnamed.CacheDataSourceFactoryProvider
import unnamed.ChatClient2
import unnamed.ChatProviders
import unnamed.ChatRepositoryFactoryPlugin
import unnamed.ChatStatePluginFactory
import unnamed.CompositeHelper
import unnamed.ConfigLoader
import unnamed.CoreProviders
import dagger.internal.Provider
import unnamed.FeatureProviders
import unnamed.GraphClientBuilder
import unnamed.HttpClientFactory
import unnamed.IoDispatcher
import unnamed.LiveClassMapper
import unnamed.MediaRemoteDataSource
import unnamed.MediaRepositoryImpl
import unnamed.MeditationDataSources
import unnamed.MeditationPerfTracker
import unnamed.MixerPlaybackManager
import unnamed.MrrtOtelTokenProvider
import unnamed.NetworkProviders
import unnamed.NotificationConfig
import unnamed.NotificationHandler
import unnamed.OpenTelemetryApi
import unnamed.PerfTraceStarter
import unnamed.PlayerTelemetry
import unnamed.PricingProviders
import dagger.internal.Preconditions
import unnamed.QuestThreadStore
import unnamed.RelatedMeditationsRemoteDataSource
import unnamed.RelatedMeditationsRepositoryImpl
import unnamed.ResponseConverterFactory
import unnamed.ServiceProviders
import unnamed.SessionTokenStore
import unnamed.ShortsSegmentCacherFactory
import unnamed.TaskScheduler2
import unnamed.UserAuthenticator
import unnamed.PricingTierModule_ProvidesPricingTierRepositoryFactory
import unnamed.AppModule2
import unnamed.AppModule3
import unnamed.DataModule
import unnamed.DependencyModule2

/**
 * This is one binding of the singleton component, chosen by providerId. The component creates one
 * instance per id. Each get() call runs that id's branch, and this class keeps nothing between
 * calls.
 */
internal class SwitchingProvider(
    @JvmField val component: SingletonCImpl,
    @JvmField val providerId: Int
) : Provider<Any?> {

    /**
     * Dependencies are fetched through the component's own providers, so resolving one id can
     * trigger others. For example, 44 needs 45, which needs 46, which needs 47, and 33 needs 34,
     * which needs 35 and 36. Each "as" cast throws ClassCastException if a provider yields a
     * different type.
     */
    override fun get(): Any? {
        // This is read for every id but used only by ids 16 and 18. Both build their HTTP client
        // from it with the same login module and authenticator.
        val httpClientFactory = HttpClientFactory
        when (providerId) {
            0 -> {
                SingletonCImpl.getFirebaseSource(component)
                val authenticationAPIClient = LoginModule.authenticationAPIClient
                // This throws if LoginModule.authenticationAPIClient is null, so id 0 never
                // returns null. It depends on the login module having set that field before this
                // binding is resolved.
                Preconditions.checkNotNullFromProvides(authenticationAPIClient)
                return authenticationAPIClient
            }
            1 -> {
                // The four plugin and config arguments are resolved through ids 2, 3 and 5 and the
                // notification handler binding. Asking for the chat client can therefore build all
                // of them first.
                return AppModule3.provideChatClient(
                    SingletonCImpl.getChatModule(component),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(component)
                    ),
                    component.provideOfflinePluginProvider.get() as ChatRepositoryFactoryPlugin,
                    component.provideStatePluginProvider.get() as ChatStatePluginFactory,
                    component.providesNotificationHandlerProvider.get() as NotificationHandler,
                    component.provideNotificationConfigStreamProvider.get() as NotificationConfig
                )
            }
            2 -> {
                return AppModule3.provideOfflinePluginFactory(
                    SingletonCImpl.getChatModule(component),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(component)
                    )
                )
            }
            3 -> {
                return AppModule3.provideStatePluginFactory(
                    SingletonCImpl.getChatModule(component),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(component)
                    )
                )
            }
            4 -> {
                return ChatProviders.provideCache(
                    SingletonCImpl.getChatModule(component),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(component)
                    )
                )
            }
            5 -> {
                return AppModule3.provideNotificationConfig(
                    SingletonCImpl.getChatModule(component)
                )
            }
            6 -> {
                return CoroutinesScopesModule_ProvidesIODispatcherFactory.providesIODispatcher(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            7 -> {
                // The OpenTelemetry instance comes from id 8, which builds it from the application
                // context.
                return PlayerTelemetry(component.provideOpenTelemetryProvider.get() as OpenTelemetryApi)
            }
            8 -> {
                return ObservabilityModule_ProvideOpenTelemetryFactory.provideOpenTelemetry(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    )
                )
            }
            9 -> {
                // The trace starter and delay scheduler come from ids 10 and 11, which take no
                // arguments.
                return MeditationPerfTracker(
                    component.provideTraceFactoryProvider.get() as PerfTraceStarter,
                    component.provideDelaySchedulerProvider.get() as TaskScheduler2
                )
            }
            10 -> {
                return NetworkProviders.provideTraceFactory()
            }
            11 -> {
                return NetworkProviders.provideDelayScheduler()
            }
            12 -> {
                return MixerPlaybackManager(
                    component.meditationDownloadUtil(),
                    component.providesIODispatcherProvider.get() as IoDispatcher,
                    component.providesMainDispatchersProvider.get() as IoDispatcher
                )
            }
            13 -> {
                return BitmovinDownloadManager(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    )
                )
            }
            14 -> {
                return CoroutinesScopesModule_ProvidesMainDispatchersFactory.providesMainDispatchers(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            15 -> {
                // This uses CoreProviders' app context rather than the ApplicationContextModule
                // context that the other branches use.
                return BitmovinOfflineManager(
                    AppModule2.provideAppContext(
                        SingletonCImpl.getAppContextModule(
                            component
                        )
                    )
                )
            }
            16 -> {
                SingletonCImpl.getFirebaseSource(component)
                // The authenticator comes from provider 0, which requires
                // LoginModule.authenticationAPIClient to be non-null at this point.
                val userAuthentication = component.provideAuthenticationClientProvider.get() as UserAuthenticator
                // The !! throws NullPointerException if the application context has not been set
                // yet. Ids 16 and 18 therefore must not be requested before the application has
                // stored its context.
                val context: Context = MVApplication.getAppContext()!!
                val loginModule: LoginModule =
                    AppInitializer.getInstance(context).initializeComponent(LoginModuleInitializer::class.java)
                val builder = GraphClientBuilder()
                // Id 18 builds an identical client against the v2 path. The two ids differ only in
                // this string.
                builder.baseUrl("https://platform-api.example/graph/")
                builder.converterFactories.add(ResponseConverterFactory.create())
                // The client is set after the converter factory is added, and build() is called
                // last. A builder change that reorders these steps affects both graph clients.
                builder.client(httpClientFactory.createClient(loginModule, userAuthentication))
                return builder.build()
            }
            17 -> {
                return DownloadUtilImpl(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    )
                )
            }
            18 -> {
                SingletonCImpl.getFirebaseSource(component)
                val userAuthentication = component.provideAuthenticationClientProvider.get() as UserAuthenticator
                val context: Context = MVApplication.getAppContext()!!
                val loginModule: LoginModule =
                    AppInitializer.getInstance(context).initializeComponent(LoginModuleInitializer::class.java)
                val builder = GraphClientBuilder()
                // This is the same construction as id 16 except for the base URL, which here has
                // the v2 path. Any change to the converter or client setup must be made in both
                // branches.
                builder.baseUrl("https://platform-api.example/v2/graph/")
                builder.converterFactories.add(ResponseConverterFactory.create())
                builder.client(httpClientFactory.createClient(loginModule, userAuthentication))
                return builder.build()
            }
            19 -> {
                SingletonCImpl.getFirebaseSource(component)
                return SessionTokenStore()
            }
            20 -> {
                // Both arguments are built from the same analytics module, which is fetched twice.
                return FeatureDisplayTracker(
                    AppModule2.provideLoginModuleComponent(
                        SingletonCImpl.accessInitializerModule(
                            component
                        )
                    ),
                    AppModule2.provideAmplitudeHelper(
                        SingletonCImpl.accessInitializerModule(
                            component
                        )
                    )
                )
            }
            21 -> {
                return BrazeModule_ProvidesBrazeRemoteDataSourceFactory.providesBrazeRemoteDataSource(
                    SingletonCImpl.getBrazeModule(component),
                    component.brazeHelper()
                )
            }
            22 -> {
                return QuestThreadStore()
            }
            23 -> {
                // The chat client comes from id 1 and Firebase Messaging from id 25. The chat
                // module and analytics module are read directly from the component.
                return AppModule3.provideNewChatRepository(
                    SingletonCImpl.getChatModule(component),
                    AppModule2.provideLoginModuleComponent(
                        SingletonCImpl.accessInitializerModule(
                            component
                        )
                    ),
                    component.provideChatClientProvider.get() as ChatClient2,
                    component.getChatUsersLocalDataSource(),
                    component.getChatUsersRemoteDataSource(),
                    component.provideFirebaseMessagingProvider.get() as FirebaseMessaging,
                    CompositeHelper(21)
                )
            }
            24 -> {
                SingletonCImpl.getChatModule(component)
                SingletonCImpl.getDatabaseModule(component)
                val database: AppDatabase? = AppDatabaseHolder.getInstance()
                // Falls through to null when the database is not available.
                if (database != null) {
                    return database.streamChatV2UsersDao()
                }
            }
            25 -> {
                return AppModule3.provideFirebaseMessaging(
                    SingletonCImpl.getChatModule(component)
                )
            }
            26 -> {
                return CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            27 -> {
                // This shares the chat client from id 1 with ids 23 and 32.
                return DataModule.provideChatRequestChannelsUseCase(
                    SingletonCImpl.getChatModule(component),
                    component.provideChatClientProvider.get() as ChatClient2,
                    component.getChatRequestChannelsUseCase()
                )
            }
            28 -> {
                return ConfigLoader()
            }
            29 -> {
                return MeditationDataSources(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    ),
                    component.meditationsRepository(),
                    component.providesIODispatcherProvider.get() as IoDispatcher
                )
            }
            30 -> {
                return CoroutinesScopesModule_ProvidesMainImmediateFactory.providesMainImmediate(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            31 -> {
                // The authenticator is the same binding that ids 16, 18 and 35 use. The token
                // provider is tied to the login module's authentication client.
                return MrrtOtelTokenProvider(
                    component.provideAuthenticationClientProvider.get() as UserAuthenticator
                )
            }
            32 -> {
                return ChatProviders.provideChatChannelsPagerQuery(
                    SingletonCImpl.getChatModule(component),
                    component.provideChatClientProvider.get() as ChatClient2,
                    component.filterObject()
                )
            }
            33 -> {
                // The remote data source comes from id 34. That in turn needs the attendee API
                // from id 35 and Gson from id 36.
                return DependencyModule2.provideAttendeeRepository(
                    SingletonCImpl.accessMasterclassModule(component),
                    component.provideAttendeeRemoteDataSourceProvider.get() as AttendeeRemoteDataSource
                )
            }
            34 -> {
                return DependencyModule2.provideAttendeeRemoteDataSource(
                    SingletonCImpl.accessMasterclassModule(component),
                    component.provideAttendeeApiProvider.get() as AttendeeApi,
                    component.provideGsonProvider.get() as Gson
                )
            }
            35 -> {
                return ServiceProviders.provideAttendeeApi(
                    SingletonCImpl.getNetworkModule(component),
                    component.provideAuthenticationClientProvider.get() as UserAuthenticator
                )
            }
            36 -> {
                return DependencyModule2.provideGson(
                    SingletonCImpl.accessMasterclassModule(
                        component
                    )
                )
            }
            37 -> {
                return PricingTierModule_ProvidesPricingTierRepositoryFactory.providesPricingTierRepository(
                    SingletonCImpl.getPricingModule(component),
                    component.graphQLV2ApolloApolloNetworkService(),
                    component.billingHelper()
                )
            }
            38 -> {
                // The remote data source is id 39, which wraps the v2 graph network service.
                return MediaRepositoryImpl(
                    component.bindMediaRemoteDataSourceProvider.get() as MediaRemoteDataSource
                )
            }
            39 -> {
                return MediaRemoteDataSource(component.graphQLV2ApolloApolloNetworkService())
            }
            40 -> {
                // The remote data source is id 41. It uses the same v2 graph network service as
                // ids 37, 39 and 48.
                return RelatedMeditationsRepositoryImpl(
                    component.bindRelatedMeditationsRemoteDataSourceProvider.get() as RelatedMeditationsRemoteDataSource
                )
            }
            41 -> {
                return RelatedMeditationsRemoteDataSource(component.graphQLV2ApolloApolloNetworkService())
            }
            42 -> {
                SingletonCImpl.getDatabaseModule(component)
                val database: AppDatabase? = AppDatabaseHolder.getInstance()
                // Falls through to null when the database is not available.
                if (database != null) {
                    return database.wikiDao()
                }
            }
            43 -> {
                return FeatureProviders.provideEventItemRepositoryFactory(
                    SingletonCImpl.getEventsModule(component),
                    component.eventsRemoteDataSource(),
                    LiveClassMapper(),
                    component.getMVAnalytics()
                )
            }
            44 -> {
                // This needs the segment cacher from id 45 and the IO dispatcher from id 6.
                // Building it therefore goes down to the media cache in id 47.
                return ShortsMediaPrefetcher(
                    component.providesShortsSegmentCacherProvider.get() as ShortsSegmentCacher,
                    component.providesIODispatcherProvider.get() as IoDispatcher
                )
            }
            45 -> {
                return ShortsSegmentCacherFactory.providesShortsSegmentCacher(
                    SingletonCImpl.getShortsCacheModule(
                        component
                    ),
                    component.providesShortsCacheDataSourceFactoryProvider.get() as CacheDataSource.Factory
                )
            }
            46 -> {
                // The SimpleCache comes from id 47, which is built from the application context.
                return CacheDataSourceFactoryProvider.providesShortsCacheDataSourceFactory(
                    SingletonCImpl.getShortsCacheModule(
                        component
                    ),
                    component.providesShortsMediaCacheProvider.get() as SimpleCache
                )
            }
            47 -> {
                return ServiceProviders.providesShortsMediaCache(
                    SingletonCImpl.getShortsCacheModule(component),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    )
                )
            }
            48 -> {
                // The DAO comes from the component's track resource provider, not from
                // AppDatabaseHolder as in ids 24 and 42.
                return DependencyModule2.provideTrackResourceRepository(
                    component.graphQLV2ApolloApolloNetworkService(),
                    component.provideTrackResourceDaoProvider.get() as TrackResourceDao
                )
            }
            else -> {
                // Valid ids run from 0 to 48. Any other value means the component and this switch
                // disagree, so it fails loudly with the id in the message instead of returning
                // null.
                throw AssertionError(providerId)
            }
        }
        // Only ids 24 and 42 reach this line, and only when AppDatabaseHolder.getInstance()
        // returns null. Every other branch returns or throws, so callers of those two ids must
        // handle a null DAO.
        return null
    }
}
