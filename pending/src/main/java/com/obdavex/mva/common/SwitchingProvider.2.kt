// Set aside from SwitchingProvider.kt: branches whose bindings are not built yet (lines kept, same order).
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
            25 -> {
                return AppModule3.provideFirebaseMessaging(
                    SingletonCImpl.getChatModule(component)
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
            43 -> {
                return FeatureProviders.provideEventItemRepositoryFactory(
                    SingletonCImpl.getEventsModule(component),
                    component.eventsRemoteDataSource(),
                    LiveClassMapper(),
                    component.getMVAnalytics()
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
import com.obdavex.mva.core.di.ObservabilityModule_ProvideOpenTelemetryFactory
import com.obdavex.mva.masterclass.data.attendee.AttendeeApi
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSource
import com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher
import com.obdavex.mva.shorts.data.prefetch.ShortsSegmentCacher
