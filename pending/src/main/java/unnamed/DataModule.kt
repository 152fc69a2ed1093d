/*
 * Supplies static factory functions that build repositories, holders, data sources and view models
 * from dependencies passed in as arguments. Most of them wrap one PeopleRepository or one GraphQL
 * client in a new holder. A few build an object with no arguments and then fill its properties
 * inside apply. provideRemoteMediatorStore returns the BlockedUserRemoteMediator that
 * provideProfileRepository takes as input, so the mediator has to be built first. The two
 * providers also take the same remote and local data source types. Every function except
 * provideCacheV calls a constructor directly, so each call returns a new object.
 */
package unnamed

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

abstract class DataModule : DependencyProvider {

    companion object {

        /**
         * Wraps the people repository in a new RepositoryHolder48; the A, D, G, H, I, L and M
         * providers and provideChatRepositoryA follow the same pattern with other holder types.
         */
        @JvmStatic
        fun provideNetworkServiceA(
            module: ViewableProfileModule,
            repository: PeopleRepository
        ): RepositoryHolder48 = RepositoryHolder48(repository)

        @JvmStatic
        fun provideChatRepositoryA(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): ContentRepositoryFacade = ContentRepositoryFacade(repository)

        /**
         * Puts the blocked-user DAO and the remote-keys DAO into one bundle, in that argument
         * order.
         */
        @JvmStatic
        fun provideBlockedUserStore(
            module: ViewableProfileModule,
            blockedUserDao: BlockedUserDao,
            remoteKeysDao: RemoteKeysDao,
        ): DaoBundle = DaoBundle(blockedUserDao, remoteKeysDao)

        @JvmStatic
        fun provideRepositoryD(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): RepositoryWrapper5 = RepositoryWrapper5(repository)

        /**
         * Passes Firestore, the remote data source and the GraphQL client to ContentSource in the
         * order they arrive.
         */
        @JvmStatic
        fun provideViewableProfileRepository(
            module: ViewableProfileModule,
            firestore: FirebaseFirestore,
            viewableProfileRemoteDataSource: ViewableProfileRemoteDataSource,
            apollo: GraphqlApiClient,
        ): ContentSource = ContentSource(
            firestore,
            viewableProfileRemoteDataSource,
            apollo,
        )

        /**
         * MediaDatabase is built empty and its five dependencies are set inside apply before the
         * instance is returned. The mediator comes from provideRemoteMediatorStore, which is built
         * from the same remote and local data source types.
         */
        @JvmStatic
        fun provideProfileRepository(
            module: ViewableProfileModule,
            remoteDataSource: ProfileApiHolder,
            localDataSource: BlockedUserRemoteKeyStore,
            blockedUserRemoteMediator: BlockedUserRemoteMediator,
            peopleLocalDataSource: PeopleSearchLocalDataSource,
            ioDispatcher: IoDispatcher,
        ): MediaDatabase = MediaDatabase().apply {
            this.remoteDataSource = remoteDataSource
            this.localDataSource = localDataSource
            this.remoteMediator = blockedUserRemoteMediator
            this.peopleLocalDataSource = peopleLocalDataSource
            this.dispatcher = ioDispatcher
            StateStore.of(FriendStatusState())
        }


        @JvmStatic
        fun provideRepositoryG(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): RepositoryHolder44 = RepositoryHolder44(repository)

        @JvmStatic
        fun provideRepositoryH(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): UserProfileFetcher = UserProfileFetcher(repository)

        @JvmStatic
        fun provideRepositoryI(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): RepositoryHolder18 = RepositoryHolder18(repository)

        @JvmStatic
        fun provideProfileViewModelSource(
            module: ProfileModule,
            repository: ProfileRepository,
        ): ProfileRepositoryHolder3 = ProfileRepositoryHolder3(repository)

        /**
         * Takes no inputs and returns a ProxyDispatcher built with a fixed argument.
         */
        @JvmStatic
        fun provideDefaultDispatcherConfig(): ProxyDispatcher = ProxyDispatcher(23)

        @JvmStatic
        fun provideRepositoryL(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): ProfileStateHolder = ProfileStateHolder(repository)

        @JvmStatic
        fun provideRepositoryM(
            module: ViewableProfileModule,
            repository: PeopleRepository,
        ): ProfileHolder = ProfileHolder(repository)

        /**
         * Both UserDetailsModule providers wrap the same GraphQL client type in different result
         * types.
         */
        @JvmStatic
        fun provideNetworkServiceN(
            module: UserDetailsModule,
            apolloNetworkService: GraphqlApiClient,
        ): AvatarDetailsRepository = AvatarDetailsRepository(apolloNetworkService)

        @JvmStatic
        fun provideNetworkServiceO(
            module: UserDetailsModule,
            apolloNetworkService: GraphqlApiClient,
        ): UserDetailsFetcher = UserDetailsFetcher(apolloNetworkService)

        /**
         * Sets the data sources and the database on a new mediator; provideProfileRepository then
         * receives this mediator as an argument.
         */
        @JvmStatic
        fun provideRemoteMediatorStore(
            module: ViewableProfileModule,
            remoteDataSource: ProfileApiHolder,
            localDataSource: BlockedUserRemoteKeyStore,
            appDatabase: AppDatabase,
        ): BlockedUserRemoteMediator = BlockedUserRemoteMediator().apply {
            this.remoteDataSource = remoteDataSource
            this.localDataSource = localDataSource
            this.appDatabase = appDatabase
        }

        /**
         * Sorts channels by last_updated, newest first. provideChatRequestChannelsQuery uses the
         * same sort, filters and ChannelQueryLambda kind, so a change here should be made there
         * too, or the two lists will order channels differently.
         */
        @JvmStatic
        fun provideChatRequestChannelsPagerQuery(
            module: ChatModule,
            chatClient: StreamChatApi,
            filters: FilterObject,
        ): ChannelListViewModel = ChannelListViewModel(
            chatClient,
            QuerySortByField.descByName("last_updated"),
            filters,
            ChannelQueryLambda(6)
        )

        @JvmStatic
        fun provideChatRequestChannelsQuery(
            module: ChatModule,
            chatClient: StreamChatApi,
            filters: FilterObject,
        ): MessageListViewModelFactory = MessageListViewModelFactory(
            chatClient,
            QuerySortByField.descByName("last_updated"),
            filters,
            ChannelQueryLambda(6)
        )

        /**
         * Unlike the two query providers, this passes the client together with a use case instead
         * of a sort and a filter.
         */
        @JvmStatic
        fun provideChatRequestChannelsUseCase(
            module: ChatModule,
            chatClient: StreamChatApi,
            getChatRequestChannelsUseCase: GetChatRequestChannelsUseCase,
        ): ChatRequestsViewModel = ChatRequestsViewModel(
            chatClient,
            getChatRequestChannelsUseCase
        )

        @JvmStatic
        fun provideRepositoryT(
            module: EventPermissionModule,
            repository: EventPermissionRepository,
        ): GetCreateEventPermissionUseCase = GetCreateEventPermissionUseCase(repository)

        /**
         * Chat counterpart of provideBlockedUserStore: the chat users DAO plus a RemoteKeysDao.
         */
        @JvmStatic
        fun provideChatUsersStore(
            module: ChatModule,
            chatUsersDao: ChatUsersDao,
            remoteKeysDao: RemoteKeysDao,
        ): ChatLocalDatabase = ChatLocalDatabase(chatUsersDao, remoteKeysDao)

        /**
         * Delegates to AppUtils6.createNotificationHandler with the context, an AppUtils8 built
         * from the same context, and a fixed number. Whether each call returns a new object
         * depends on that helper.
         */
        @JvmStatic
        fun provideCacheV(
            module: ChatModule,
            context: Context
        ): PermissionManager = AppUtils6.createNotificationHandler(
            context,
            AppUtils8(context, 6),
            28
        )

        /**
         * Gives NetworkQueryService the GraphQL client and a fixed second argument.
         */
        @JvmStatic
        fun provideTopicService(
            module: TopicModule,
            apolloNetworkService: GraphqlApiClient
        ): NetworkQueryService = NetworkQueryService(apolloNetworkService, 1)

        /**
         * Combines the audience local store and the topic remote source into one holder, with the
         * local store first.
         */
        @JvmStatic
        fun provideCreatePostRepository(
            module: TopicModule,
            createPostLocalDataStore: AudienceLocalDataSource,
            topicRemoteDataSource: TopicRemoteDataSource
        ): MultiPurposeHolder = MultiPurposeHolder(createPostLocalDataStore, topicRemoteDataSource)
    }
}
