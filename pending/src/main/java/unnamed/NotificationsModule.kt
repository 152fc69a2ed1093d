/*
 * Builds the notification, notification-settings, friends, create-post and network-topics objects:
 * each @JvmStatic companion function takes a module-type argument first and its finished
 * dependencies after, and returns one newly constructed object. Dependencies run in layers, with
 * repositories feeding use cases and use cases feeding view models. For example, a
 * NotificationsRepository goes into GetUnseenNotificationCountUseCase and
 * MarkAllNotificationsAsSeenUseCase, and those two go into NotificationCountViewModel. A caller
 * therefore has to produce the lower layer first. No state is kept between calls, and the view
 * model functions fill their coroutine scope provider with the shared
 * DefaultCoroutineScopeProvider object instead of taking it as a parameter.
 */
package unnamed

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository

/**
 * Abstract, so it cannot be instantiated directly; every provider is defined in the companion
 * object below.
 */
abstract class NotificationsModule : DependencyProvider {

    companion object {

        /**
         * Builds the unseen-count view model from the use cases that
         * provideGetUnseenNotificationCountUseCase and provideMarkAllNotificationsAsSeenUseCase
         * create, each from a NotificationsRepository.
         */
        @JvmStatic
        fun provideNotificationCountViewModel(
            module: NotificationCountModule,
            getUnseenNotificationCountUseCase: GetUnseenNotificationCountUseCase,
            markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
        ): NotificationCountViewModel {
            val ioDispatcher = AppDispatchers.io
            // The scope provider is fixed to the shared DefaultCoroutineScopeProvider object, so
            // it cannot be swapped through this function.
            return NotificationCountViewModel(
                getUnseenNotificationCountUseCase = getUnseenNotificationCountUseCase,
                markAllNotificationsAsSeenUseCase = markAllNotificationsAsSeenUseCase,
                coroutineScopeProvider = DefaultCoroutineScopeProvider,
            )
        }

        /**
         * Builds the notifications list view model: its two use cases come from
         * provideGetNotificationsUseCase and provideMarkNotificationAsReadUseCase, and
         * analyticsHelper is handed over as received.
         */
        @JvmStatic
        fun provideNotificationsViewModel(
            module: NotificationsListModule,
            getNotificationsUseCase: GetNotificationsUseCase,
            markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
            analyticsHelper: AnalyticsHelper,
        ): NotificationsViewModel {
            val ioDispatcher = AppDispatchers.io
            // Uses the same fixed scope provider as the count view model.
            return NotificationsViewModel(
                getNotificationsUseCase = getNotificationsUseCase,
                markNotificationAsReadUseCase = markNotificationAsReadUseCase,
                analyticsHelper = analyticsHelper,
                coroutineScopeProvider = DefaultCoroutineScopeProvider,
            )
        }

        /**
         * Passes both use cases positionally, so their order must match the
         * NotificationSettingsViewModel constructor's parameter order.
         */
        @JvmStatic
        fun provideNotificationSettingsViewModel(
            module: NotificationSettingsModule,
            getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
            updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
        ): NotificationSettingsViewModel =
            NotificationSettingsViewModel(getNotificationCategorySettingsUseCase, updateNotificationTypeSettingUseCase)

        /**
         * Takes the same two settings use cases as provideNotificationSettingsViewModel, also
         * positionally, but builds the per-type settings view model instead.
         */
        @JvmStatic
        fun provideNotificationTypeSettingsViewModel(
            module: NotificationSettingsModule,
            getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
            updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
        ): NotificationTypeSettingsViewModel =
            NotificationTypeSettingsViewModel(
                getNotificationCategorySettingsUseCase,
                updateNotificationTypeSettingUseCase,
            )

        /**
         * Builds the locked-card use case over a FriendsRepository; the same repository type also
         * feeds the incomplete-card, introduction-card, request-count and FriendsRepositoryUseCase
         * providers.
         */
        @JvmStatic
        fun provideGetNonMemberLockedCardUseCase(
            module: FriendsModule,
            repository: FriendsRepository,
        ): GetNonMemberLockedCardUseCase = GetNonMemberLockedCardUseCase(repository)

        /**
         * Builds the mapper with the constructor argument 0; provideNetworkTopicsRepository takes
         * two parameters of this type.
         */
        @JvmStatic
        fun provideTopicsMapper(module: NetworkTopicsModule): TopicEntityMapper = TopicEntityMapper(0)

        /**
         * Builds the incomplete-card use case from the friends repository alone.
         */
        @JvmStatic
        fun provideGetIncompleteCardsUseCase(
            module: FriendsModule,
            repository: FriendsRepository,
        ): GetIncompleteCardsUseCase =
            GetIncompleteCardsUseCase(repository)

        /**
         * Uses a no-argument constructor and then sets the three sources as properties, so the
         * data source is fully wired only after all three assignments have run; database may be
         * null and is stored as given.
         */
        @JvmStatic
        fun provideFriendsDataSource(
            module: FriendsModule,
            remote: FriendsRemoteDataSource,
            local: FriendsLocalDataSource,
            database: AppDatabase?,
        ): FriendsDataSource {
            val dataSource = FriendsDataSource()
            dataSource.remoteDataSource = remote
            dataSource.localDataSource = local
            dataSource.database = database
            return dataSource
        }

        /**
         * Wires FriendsRepositoryImpl the same way as provideFriendsDataSource: it constructs an
         * empty object and then assigns remote, local and database. Each call returns a new
         * instance, even when given the same sources.
         */
        @JvmStatic
        fun provideFriendsRepository(
            module: FriendsModule,
            remote: FriendsRemoteDataSource,
            local: FriendsLocalDataSource,
            database: AppDatabase?,
        ): FriendsRepositoryImpl {
            val repository = FriendsRepositoryImpl()
            repository.remoteDataSource = remote
            repository.localDataSource = local
            repository.database = database
            return repository
        }

        /**
         * Builds a DataRepository over the networks DAO; provideRemoteDataSource also returns
         * DataRepository, but its module and source parameter types differ.
         */
        @JvmStatic
        fun provideNetworksRemoteDataSource(module: CreatePostModule, networksDao: NetworksDao): DataRepository =
            DataRepository(networksDao)

        /**
         * Passes the local store, the post data source and the profile refresher to the repository
         * by name, so argument order does not matter here.
         */
        @JvmStatic
        fun provideCreatePostRepository(
            module: CreatePostModule,
            localDataStore: CreatePostLocalDataStore,
            createPostDataSource: CreatePostDataSource,
            profileRefresher: ProfileRefresher,
        ): CreatePostRepository =
            CreatePostRepository(
                localDataStore = localDataStore,
                createPostDataSource = createPostDataSource,
                profileRefresher = profileRefresher,
            )

        /**
         * Unlike the view model providers, this takes its dispatcher as a parameter and passes it
         * positionally after the repository.
         */
        @JvmStatic
        fun provideCreatePostUseCase(
            module: CreatePostModule,
            repository: PostRepository,
            dispatcher: AppDispatcher,
        ): CreatePostUseCase =
            CreatePostUseCase(repository, dispatcher)

        /**
         * Wraps the Apollo service with the integer 2; provideNetworkDataSource builds the same
         * type with 4 under a different module type.
         */
        @JvmStatic
        fun provideApolloService(module: NotificationSettingsModule, apollo: ApolloNetworkService): ApolloRemoteDataSource =
            ApolloRemoteDataSource(apollo, 2)

        /**
         * Wraps the notification-settings remote source in a DataRepository.
         */
        @JvmStatic
        fun provideRemoteDataSource(
            module: NotificationSettingsModule,
            remoteDataSource: NotificationSettingsRemoteDataSource,
        ): DataRepository = DataRepository(remoteDataSource)

        /**
         * Builds the analytics use case from the same AnalyticsHelper type that the notifications
         * and friends view models receive directly.
         */
        @JvmStatic
        fun provideAnalyticsUseCase(module: NotificationSettingsModule, analyticsHelper: AnalyticsHelper): AnalyticsUseCase =
            AnalyticsUseCase(analyticsHelper)

        /**
         * The mark-all-seen use case and the unseen-count use case below are both built from a
         * NotificationsRepository and together feed provideNotificationCountViewModel.
         */
        @JvmStatic
        fun provideMarkAllNotificationsAsSeenUseCase(
            module: NotificationCountModule,
            notificationsRepository: NotificationsRepository,
        ): MarkAllNotificationsAsSeenUseCase =
            MarkAllNotificationsAsSeenUseCase(notificationsRepository)

        @JvmStatic
        fun provideGetUnseenNotificationCountUseCase(
            module: NotificationCountModule,
            notificationsRepository: NotificationsRepository,
        ): GetUnseenNotificationCountUseCase =
            GetUnseenNotificationCountUseCase(notificationsRepository)

        @JvmStatic
        fun provideFriendsRepositoryUseCase(module: FriendsModule, repository: FriendsRepository): FriendsRepositoryUseCase =
            FriendsRepositoryUseCase(repository)

        /**
         * This use case and the mark-as-read use case below both take the NotificationsRepository
         * and feed provideNotificationsViewModel.
         */
        @JvmStatic
        fun provideGetNotificationsUseCase(
            module: NotificationsListModule,
            notificationsRepository: NotificationsRepository,
        ): GetNotificationsUseCase =
            GetNotificationsUseCase(notificationsRepository)

        @JvmStatic
        fun provideMarkNotificationAsReadUseCase(
            module: NotificationsListModule,
            notificationsRepository: NotificationsRepository,
        ): MarkNotificationAsReadUseCase =
            MarkNotificationAsReadUseCase(notificationsRepository)

        /**
         * A second ApolloRemoteDataSource provider, this one for the network-topics module.
         */
        @JvmStatic
        fun provideNetworkDataSource(
            module: NetworkTopicsModule,
            apolloNetworkService: ApolloNetworkService,
        ): ApolloRemoteDataSource {
            return ApolloRemoteDataSource(apolloNetworkService, 4)
        }

        /**
         * Forwards all seven dependencies by name. The two TopicEntityMapper parameters go to
         * different constructor slots, and because they share a type, swapping them would still
         * compile.
         */
        @JvmStatic
        fun provideNetworkTopicsRepository(
            module: NetworkTopicsModule,
            networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
            topicsRemoteDataSource: TopicsRemoteDataSource,
            pagesDao: PagesDao,
            topicsListToTopicEntityListMapper: TopicEntityMapper,
            pageInfoToPageEntityMapper: PageInfoToPageEntityMapper,
            networkTopicEntityListToNetworkTopicPagingDataMapper: NetworkTopicEntityListToNetworkTopicPagingDataMapper,
            networkTopicEntityPageListToNetworkTopicPagingData: TopicEntityMapper,
        ): NetworkTopicsRepository =
            NetworkTopicsRepository(
                networkDetailsLocalDataSource = networkDetailsLocalDataSource,
                topicRemoteDataSource = topicsRemoteDataSource,
                pagesDao = pagesDao,
                topicsListToTopicEntityListMapper = topicsListToTopicEntityListMapper,
                pageInfoToPageEntityMapper = pageInfoToPageEntityMapper,
                networkTopicEntityListToNetworkTopicPagingDataMapper =
                    networkTopicEntityListToNetworkTopicPagingDataMapper,
                networkTopicEntityPageListToNetworkTopicPagingData =
                    networkTopicEntityPageListToNetworkTopicPagingData,
            )

        /**
         * The get, type-update and category-update use cases each wrap a
         * NotificationSettingsRepository and serve as inputs to the settings view models and to
         * the two combined use cases further down.
         */
        @JvmStatic
        fun provideGetNotificationCategorySettingsUseCase(
            module: NotificationSettingsModule,
            repository: NotificationSettingsRepository
        ): GetNotificationCategorySettingsUseCase = GetNotificationCategorySettingsUseCase(repository)

        @JvmStatic
        fun provideUpdateNotificationTypeSettingUseCase(
            module: NotificationSettingsModule,
            repository: NotificationSettingsRepository
        ): UpdateNotificationTypeSettingUseCase = UpdateNotificationTypeSettingUseCase(repository)

        @JvmStatic
        fun provideUpdateNotificationCategorySettingUseCase(
            module: NotificationSettingsModule,
            repository: NotificationSettingsRepository
        ): UpdateNotificationCategorySettingUseCase = UpdateNotificationCategorySettingUseCase(repository)

        /**
         * Combines the read use case with both update use cases;
         * provideNotificationSettingsCombinedUseCase takes the same three inputs and builds
         * NotificationSettingsCombinedUseCase instead.
         */
        @JvmStatic
        fun provideUpdateNotificationSettingsUseCase(
            module: NotificationSettingsModule,
            getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
            updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
            updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
        ): UpdateNotificationSettingsUseCase {
            return UpdateNotificationSettingsUseCase(
                getNotificationCategorySettingsUseCase = getNotificationCategorySettingsUseCase,
                updateNotificationCategorySettingUseCase = updateNotificationCategorySettingUseCase,
                updateNotificationTypeSettingUseCase = updateNotificationTypeSettingUseCase,
            )
        }

        /**
         * Builds the friend-request count use case over the friends repository; it is one of the
         * inputs to provideFriendsViewModel.
         */
        @JvmStatic
        fun provideGetFriendRequestsCountUseCase(
            module: FriendsModule,
            repository: FriendsRepository
        ): GetFriendRequestsCountUseCase = GetFriendRequestsCountUseCase(repository)

        /**
         * Builds the introduction-card use case over the friends repository, also consumed by
         * provideFriendsViewModel.
         */
        @JvmStatic
        fun provideGetIntroductionCardsUseCase(
            module: FriendsModule,
            repository: FriendsRepository
        ): GetIntroductionCardsUseCase = GetIntroductionCardsUseCase(repository)

        /**
         * Collects eleven use cases plus the analytics helper, all passed by name. The coroutine
         * scope provider and build config provider are filled from shared objects rather than
         * parameters.
         */
        @JvmStatic
        fun provideFriendsViewModel(
            module: FriendsModule,
            addFriendUseCase: AddFriendUseCase,
            cancelFriendRequestUseCase: CancelFriendRequestUseCase,
            acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
            rejectFriendRequestUseCase: RejectFriendRequestUseCase,
            getIntroductionCardsUseCase: GetIntroductionCardsUseCase,
            getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
            getNonMemberLockedCardUseCase: GetNonMemberLockedCardUseCase,
            getFriendRequestsUseCase: GetFriendRequestsUseCase,
            getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
            isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
            getFriendsListUseCase: GetFriendsListUseCase,
            analyticsHelper: AnalyticsHelper,
        ): FriendsViewModel {
            val ioDispatcher = AppDispatchers.io
            return FriendsViewModel(
                addFriendUseCase = addFriendUseCase,
                cancelFriendRequestUseCase = cancelFriendRequestUseCase,
                acceptFriendRequestUseCase = acceptFriendRequestUseCase,
                rejectFriendRequestUseCase = rejectFriendRequestUseCase,
                getIntroductionCardsUseCase = getIntroductionCardsUseCase,
                getIncompleteCardsUseCase = getIncompleteCardsUseCase,
                getNonMemberLockedCardUseCase = getNonMemberLockedCardUseCase,
                getFriendRequestsUseCase = getFriendRequestsUseCase,
                getFriendRequestsCountUseCase = getFriendRequestsCountUseCase,
                isUserWhitelistedUseCase = isUserWhitelistedUseCase,
                getFriendsListUseCase = getFriendsListUseCase,
                analyticsHelper = analyticsHelper,
                coroutineScopeProvider = DefaultCoroutineScopeProvider,
                buildConfigProvider = BuildConfigProviders.instance,
            )
        }

        /**
         * Builds from the same three settings use cases as
         * provideUpdateNotificationSettingsUseCase, passed by name.
         */
        @JvmStatic
        fun provideNotificationSettingsCombinedUseCase(
            module: NotificationSettingsModule,
            getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
            updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
            updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
        ): NotificationSettingsCombinedUseCase =
            NotificationSettingsCombinedUseCase(
                getNotificationCategorySettingsUseCase = getNotificationCategorySettingsUseCase,
                updateNotificationCategorySettingUseCase = updateNotificationCategorySettingUseCase,
                updateNotificationTypeSettingUseCase = updateNotificationTypeSettingUseCase,
            )
    }
}
