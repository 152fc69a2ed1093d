/*
 * Supplies objects to a dependency graph through static factory functions on the companion object
 * of an abstract DependencyProvider. Each function takes its module plus dependencies that other
 * providers supply, and returns one object. The outputs of some providers are the parameter types
 * of others: the language-search data sources feed provideLanguageSearchRepository, whose
 * repository type feeds provideLanguageSearchUseCase, and the quest-rating remote source feeds its
 * repository. Most functions are a single constructor call. provideEventsListSource,
 * provideGuestsLocalSource and provideGuestsListsRepository construct an object first and assign
 * its properties afterwards. provideAttendeeApi assembles a network client whose base URL depends
 * on the login module's staging flag.
 */
package unnamed

import androidx.startup.AppInitializer
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.audio.di.MVAudioPlayerControllerModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.masterclass.data.attendee.AttendeeApi
import com.obdavex.mva.profile.languagesettings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.languagesettings.data.datasource.local.LanguageSearchLocalDataSourceImpl
import com.obdavex.mva.profile.languagesettings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.languagesettings.data.datasource.remote.LanguageSearchRemoteDataSourceImpl
import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository
import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepositoryImpl
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.learningmode.data.repository.LearningModeRepositoryImpl
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSourceImpl
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepositoryImpl

/**
 * Static provider functions for dependency wiring. Most build a new object on every call.
 * provideAudioPlayerController instead returns the instance its module already exposes.
 */
public abstract class ServiceProviders : DependencyProvider {
    /**
     * The abstract class declares nothing outside this companion object, so every provider here is
     * reached through it.
     */
    public companion object {
        @JvmStatic
        public fun provideEventItemRepository(
            module: LiveClassModule,
            eventsRemoteDataSource: ErrorCallback,
            eventItemFragmentToLiveClassModelMapper: LiveClassMapper,
            analytics: AnalyticsHelper,
        ): EventRsvpSyncer = EventRsvpSyncer(
            eventsRemoteDataSource,
            eventItemFragmentToLiveClassModelMapper,
            analytics
        )

        /**
         * Several providers take eventsRemoteDataSource with the same ErrorCallback type: this
         * one, provideEventItemRepository, provideEventsSearchRepository and
         * provideGuestsListsRepository. A single ErrorCallback binding therefore satisfies all
         * four.
         */
        @JvmStatic
        public fun provideEventsListSource(
            module: EventsListModule,
            eventsListRemoteDataSource: TaskSupplier,
            eventsRemoteDataSource: ErrorCallback,
        ): MultiPurposeHolder {
            // The holder is constructed without its data sources. primary and secondary are
            // assigned here, before it is returned, so callers never receive it half-filled.
            val holder = MultiPurposeHolder(9, false)
            holder.primary = eventsListRemoteDataSource
            holder.secondary = eventsRemoteDataSource
            return holder
        }

        /**
         * The returned ObjectWrapper holds the MyEventsCategoryDao passed in, and nothing else is
         * configured on it.
         */
        @JvmStatic
        public fun provideMyEventsCategoryRepository(
            module: EventsListModule,
            eventsCategoryDao: MyEventsCategoryDao,
        ): ObjectWrapper = ObjectWrapper(eventsCategoryDao)

        /**
         * The EventsListRepository is passed straight to the EventsCategoryUseCase constructor.
         */
        @JvmStatic
        public fun provideEventsCategoryUseCase(
            module: EventsListModule,
            repository: EventsListRepository,
        ): EventsCategoryUseCase = EventsCategoryUseCase(repository)

        @JvmStatic
        public fun provideAudioPlayerController(module: MVAudioPlayerControllerModule): AudioPlayerController {
            // Taken from the module rather than built here, so every consumer gets whatever
            // controller the module exposes.
            val audioPlayerController = module.audioPlayerController
            // checkProvided receives the controller before it is returned, and callers get the
            // same reference that was checked.
            ProvisionChecks.checkProvided(audioPlayerController)
            return audioPlayerController
        }

        /**
         * Takes no module or dependencies. Each call returns a fresh StateViewModel from its
         * no-argument constructor.
         */
        @JvmStatic
        public fun provideEmptyConfig(): StateViewModel = StateViewModel()

        /**
         * Each call assembles a new builder, HTTP client and API object in a fixed order:
         * configure the builder, build it, then create the API from the built instance.
         */
        @JvmStatic
        public fun provideAttendeeApi(
            module: AttendeeModule,
            userAuthentication: UserAuthenticator,
        ): AttendeeApi {
            // The staging flag is read once, at the moment this API is provided. An AttendeeApi
            // built earlier keeps its base URL if staging is toggled later. The `!!` throws if the
            // application context is not yet available. Both URLs end in a slash, so relative
            // endpoint paths resolve beneath them instead of replacing the last path segment.
            val baseUrl = if (
                    (AppInitializer.getInstance(MVApplication.getAppContext()!!)
                        .initializeComponent(LoginModuleInitializer::class.java) as LoginModule).isStagingEnabled()
                ) "https://platform-api.staging.example/" else "https://platform-api.example/"
            val retrofitBuilder = RetrofitBuilder()
            retrofitBuilder.baseUrl(baseUrl)
            // The JSON converter factory is appended to the builder's converterFactories list, not
            // set in place of it, so it is added alongside any factories the builder already
            // holds.
            retrofitBuilder.converterFactories.add(JsonConverterFactory.create())
            // AppInitializer caches initialized components, so this second lookup returns the same
            // LoginModule that chose the base URL above. The client is therefore built against the
            // same login state.
            retrofitBuilder.client(
                HttpClientFactory.instance.buildClient(
                    (
                            AppInitializer.getInstance(MVApplication.getAppContext()!!)
                                .initializeComponent(LoginModuleInitializer::class.java) as LoginModule
                            ),
                    userAuthentication
                )
            )
            // build() runs only after the base URL, converter factory and client are all set. The
            // client comes from HttpClientFactory.instance.buildClient, given the LoginModule and
            // the UserAuthenticator.
            val retrofit = retrofitBuilder.build()

            // create is called with the AttendeeApi class on the built instance. The object it
            // returns is the one callers receive after the check below.
            val api = retrofit.create(AttendeeApi::class.java)
            ProvisionChecks.checkProvided(api)
            return api
        }

        /**
         * The holder is built from a fixed constructor argument alone, so every call yields a new
         * holder with the same setup.
         */
        @JvmStatic
        public fun provideDispatcherSettings(module: AttendeeModule): ServiceHolder = ServiceHolder(12)

        /**
         * Each call builds a new FriendsViewModel. The two use cases go first, then the background
         * dispatcher instance, then the main dispatcher.
         */
        @JvmStatic
        public fun provideFriendsViewModel(
            module: FriendsModule,
            getFriendsUsersUseCase: RepositoryWrapper,
            getFriendRequestsCountUseCase: RepositoryWrapper4,
        ): FriendsViewModel {
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            // The dispatchers here come from process-wide holders. provideFriendRequestsViewModel,
            // by contrast, receives them as parameters.
            return FriendsViewModel(
                getFriendsUsersUseCase,
                getFriendRequestsCountUseCase,
                BackgroundDispatcher.instance,
                MainDispatcherHolder.dispatcher
            )
        }

        /**
         * ioDispatcher and mainDispatcher share one type and are passed by position, so swapping
         * them would still compile but run work on the wrong dispatcher.
         */
        @JvmStatic
        public fun provideFriendRequestsViewModel(
            module: FriendRequestsModule,
            acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
            rejectFriendRequestUseCase: RepositoryHolder48,
            getFriendRequestsUseCase: RepositoryHolder41,
            analyticsHelper: AnalyticsHelper,
            ioDispatcher: IoDispatcher,
            mainDispatcher: IoDispatcher,
        ): FriendRequestsViewModel = FriendRequestsViewModel(
            acceptFriendRequestUseCase,
            rejectFriendRequestUseCase,
            getFriendRequestsUseCase,
            analyticsHelper,
            ioDispatcher,
            mainDispatcher
        )

        /**
         * provideGetFriendsUsersUseCase takes the same LearningRepository type, so both friend use
         * cases are built on one repository binding.
         */
        @JvmStatic
        public fun provideGetFriendRequestsUseCase(
            module: FriendRequestsModule,
            repository: LearningRepository,
        ): RepositoryHolder41 = RepositoryHolder41(repository)

        @JvmStatic
        public fun provideGetFriendsUsersUseCase(
            module: FriendsModule,
            repository: LearningRepository,
        ): RepositoryWrapper = RepositoryWrapper(repository)

        /**
         * Returns the concrete Impl type. provideLanguageSearchRepository declares the
         * LanguageSearchLocalDataSource type as its parameter instead.
         */
        @JvmStatic
        public fun provideLanguageSearchLocalDataSource(module: LanguageSearchModule, languageDao: LanguageDao): LanguageSearchLocalDataSourceImpl = LanguageSearchLocalDataSourceImpl(languageDao)

        @JvmStatic
        public fun provideLanguageSearchRemoteDataSource(module: LanguageSearchModule, apolloNetworkService: GraphqlApiClient): LanguageSearchRemoteDataSourceImpl = LanguageSearchRemoteDataSourceImpl(apolloNetworkService)

        /**
         * In the constructor call the local source comes first and the remote source second.
         */
        @JvmStatic
        public fun provideLanguageSearchRepository(module: LanguageSearchModule, languageSearchLocalDataSource: LanguageSearchLocalDataSource, languageSearchRemoteDataSource: LanguageSearchRemoteDataSource): LanguageSearchRepositoryImpl = LanguageSearchRepositoryImpl(languageSearchLocalDataSource, languageSearchRemoteDataSource)

        /**
         * Although the function is named for a use case, the object it returns is a
         * LanguageSearchViewModelFactory built directly from the repository.
         */
        @JvmStatic
        public fun provideLanguageSearchUseCase(module: LanguageSearchModule, languageSearchRepository: LanguageSearchRepository): LanguageSearchViewModelFactory = LanguageSearchViewModelFactory(languageSearchRepository)

        /**
         * The EnrollUserRemoteDataSource is handed straight to the repository implementation.
         */
        @JvmStatic
        public fun provideLearningModeRepository(module: LearningModeModule, enrollUserRemoteDataSource: EnrollUserRemoteDataSource): LearningModeRepositoryImpl = LearningModeRepositoryImpl(enrollUserRemoteDataSource)

        @JvmStatic
        public fun provideQuestLessonRatingRemoteDataSource(module: QuestLessonRatingModule, apolloNetworkService: GraphqlApiClient): QuestLessonRatingRemoteDataSourceImpl = QuestLessonRatingRemoteDataSourceImpl(apolloNetworkService)

        /**
         * The QuestLessonRatingRemoteDataSource type is this repository's only dependency,
         * matching what provideQuestLessonRatingRemoteDataSource builds from a GraphqlApiClient.
         */
        @JvmStatic
        public fun provideQuestLessonRatingRepository(module: QuestLessonRatingModule, questLessonRatingRemoteDataSource: QuestLessonRatingRemoteDataSource): QuestLessonRatingRepositoryImpl = QuestLessonRatingRepositoryImpl(
            questLessonRatingRemoteDataSource
        )

        /**
         * The EventsDao is wrapped in a CompositeHelper, with no other setup.
         */
        @JvmStatic
        public fun provideEventsLocalDataSource(module: EventInviteModule, eventsDao: EventsDao): CompositeHelper = CompositeHelper(eventsDao)

        /**
         * provideEventsRemoteService, provideEventInviteApiService and
         * provideApolloMutationService all take the same GraphqlApiClient type and pass one extra
         * integer argument, 0 here.
         */
        @JvmStatic
        public fun provideEventsRemoteService(module: EventInviteModule, apolloNetworkService: GraphqlApiClient): ApolloDataSource = ApolloDataSource(apolloNetworkService, 0)

        /**
         * The CrashDispatcher is built from the EventInviteNetworkRepository alone.
         */
        @JvmStatic
        public fun provideEventInviteNetworkRepository(module: EventInviteModule, eventInviteNetworkRemoteDataSource: EventInviteNetworkRepository): CrashDispatcher = CrashDispatcher(
            eventInviteNetworkRemoteDataSource
        )

        /**
         * Passes the same 0 as provideEventsRemoteService, but into an ApolloQueryService.
         */
        @JvmStatic
        public fun provideEventInviteApiService(module: EventInviteModule, apolloNetworkService: GraphqlApiClient): ApolloQueryService = ApolloQueryService(apolloNetworkService, 0)

        /**
         * Both data sources go through the constructor, local first and remote second.
         */
        @JvmStatic
        public fun provideEventInviteRepository(
            module: EventInviteModule,
            eventInviteLocalDataSource: EventInviteLocalDataSource,
            eventInviteRemoteDataSource: EventInviteRemoteDataSource,
        ): EventRsvpSyncerHolder = EventRsvpSyncerHolder(
            eventInviteLocalDataSource, eventInviteRemoteDataSource
        )

        /**
         * Passes 1 where the two GraphqlApiClient providers above pass 0.
         */
        @JvmStatic
        public fun provideApolloMutationService(module: EventInviteModule, apolloNetworkService: GraphqlApiClient): ChannelApi2 = ChannelApi2(apolloNetworkService, 1)

        /**
         * The single RepositoryHolder dependency becomes the MultiRoleHolder's constructor
         * argument.
         */
        @JvmStatic
        public fun provideEventInviteUserRepository(module: EventInviteModule, eventInviteUserRemoteDataSource: RepositoryHolder): MultiRoleHolder = MultiRoleHolder(eventInviteUserRemoteDataSource)

        /**
         * The EventsListDao is passed directly into SortOption.
         */
        @JvmStatic
        public fun provideEventsListLocalDataSource(module: EventsListModule, eventsListDao: EventsListDao): SortOption = SortOption(eventsListDao)

        /**
         * Arguments are positional: the list source comes first, then the events source, then the
         * mapper.
         */
        @JvmStatic
        public fun provideEventsSearchRepository(
            module: EventsListModule,
            eventsListRemoteDataSource: EventsListRemoteDataSource,
            eventsRemoteDataSource: ErrorCallback,
            eventsSearchMapper: EventsSearchMapper,
        ): ContentSource {
            return ContentSource(
                eventsListRemoteDataSource, eventsRemoteDataSource, eventsSearchMapper
            )
        }

        /**
         * The parameter types are non-null, so each of the four properties set below receives a
         * non-null DAO before the instance is returned.
         */
        @JvmStatic
        public fun provideGuestsLocalSource(
            module: GuestsModule,
            invitedGuestsDao: InvitedGuestsDao,
            attendingGuestsDao: AttendingGuestsDao,
            networkListDao: NetworkListDao,
            pagesDao: PagesDao,
        ): GuestsLocalDataSource {
            // The DAOs are set through properties after construction rather than through the
            // constructor. All four are filled in before the instance leaves this method.
            val guestsLocalDataSource = GuestsLocalDataSource()
            guestsLocalDataSource.invitedGuestsDao = invitedGuestsDao
            guestsLocalDataSource.attendingGuestsDao = attendingGuestsDao
            guestsLocalDataSource.networkListDao = networkListDao
            guestsLocalDataSource.pagesDao = pagesDao
            return guestsLocalDataSource
        }

        @JvmStatic
        public fun provideGuestsListsRepository(
            module: GuestsModule,
            guestsListsRemoteDataSource: GuestsHolder,
            eventsRemoteDataSource: ErrorCallback,
        ): EventRsvpSyncerHolder {
            // Unlike provideEventInviteRepository, this uses the overload that takes no data
            // sources. source and delegate are assigned before the holder is returned.
            val holder = EventRsvpSyncerHolder(23, '\u0000')
            holder.source = guestsListsRemoteDataSource
            holder.delegate = eventsRemoteDataSource
            return holder
        }
    }
}
