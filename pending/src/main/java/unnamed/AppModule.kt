/*
 * Supplies dependency instances through static factory functions. DAO getters take each DAO from
 * AppDatabase and pass it through ProvisionChecks.checkProvided before returning it. The other
 * providers assemble data sources, repositories, use cases and helpers from collaborators passed
 * in as parameters. Several providers take as input the kinds of objects other providers here
 * build, for example an edit profile remote data source for the repository and a DelphiRepo for
 * ObjectWrapper. Some objects are built through a numeric constructor and then have their first
 * and second fields assigned, so their collaborators are set only after construction.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import com.obdavex.mva.delphi.data.DelphiDataSource
import com.obdavex.mva.delphi.data.DelphiDataSourceImpl
import com.obdavex.mva.delphi.data.DelphiRepo
import com.obdavex.mva.delphi.data.DelphiRepoImpl
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepositoryImpl
import com.obdavex.connections.features.events.discover.di.DiscoverModule

/**
 * Has no instance members; every factory lives in the companion object and is exposed as a static
 * method through JvmStatic, so callers need no AppModule instance.
 */
abstract class AppModule : DependencyFactory {

    companion object {

        /**
         * Every DAO provider here follows three steps: ask AppDatabase for the DAO, pass it to
         * ProvisionChecks.checkProvided, then return that same reference, so the check runs before
         * any caller receives the DAO.
         */
        @JvmStatic
        fun provideMyEventsDao(module: DatabaseModule, database: AppDatabase): MyEventsDao {
            val dao = database.myEventsDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getMyEventsCategoryDao(module: DatabaseModule, database: AppDatabase): MyEventsCategoryDao {
            val dao = database.myEventsCategoryDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getInvitedGuestsDao(module: DatabaseModule, database: AppDatabase): InvitedGuestsDao {
            val dao = database.invitedGuestsDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getNetworkListDao(module: DatabaseModule, database: AppDatabase): NetworkListDao {
            val dao = database.networkListDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getEventsListDao(module: DatabaseModule, database: AppDatabase): EventsListDao {
            val dao = database.eventsListDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getEventsDao(module: DatabaseModule, database: AppDatabase): EventsDao {
            val dao = database.eventsDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getPostDao(module: DatabaseModule, database: AppDatabase): PostDao {
            val dao = database.postDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        @JvmStatic
        fun getNetworksFeedDao(module: DatabaseModule, database: AppDatabase): NetworksFeedDao {
            val dao = database.networksFeedDao()
            ProvisionChecks.checkProvided(dao)
            return dao
        }

        /**
         * Forwards its three collaborators positionally: the UserInfoDataSource first, the photo
         * data source second and LoginModule third.
         */
        @JvmStatic
        fun provideEditProfileRemoteDataSourceImpl(
            module: EditProfileModule,
            updateProfileRemoteDataSource: UserInfoDataSource,
            updateProfilePhotoRemoteDataSource: UpdateProfilePhotoRemoteDataSource,
            loginModule: LoginModule
        ): EditProfileRemoteDataSourceImpl {
            return EditProfileRemoteDataSourceImpl(
                updateProfileRemoteDataSource,
                updateProfilePhotoRemoteDataSource,
                loginModule
            )
        }

        /**
         * Depends on the EditProfileRemoteDataSource type rather than the Impl, so whichever
         * implementation is passed in for that type is the one wrapped.
         */
        @JvmStatic
        fun provideEditProfileRepositoryImpl(
            module: EditProfileModule,
            editProfileRemoteDataSource: EditProfileRemoteDataSource
        ): EditProfileRepositoryImpl {
            return EditProfileRepositoryImpl(editProfileRemoteDataSource)
        }

        @JvmStatic
        fun provideDiscoverViewModelFactory(
            module: DiscoverModule,
            repository: DiscoverRepository,
            eventsRepository: EventsRepository,
            getCreateEventPermissionUseCase: GetCreateEventPermissionUseCase,
            remoteConfig: RemoteConfig2
        ): DiscoverViewModelFactory2 {
            // Read only for its static initialisation; the value itself is not used
            val dispatcherProvider = DispatcherProvider2.instance
            // CityTransformer.INSTANCE is taken directly instead of as a parameter, so every
            // factory built here receives that same object.
            return DiscoverViewModelFactory2(
                repository,
                eventsRepository,
                getCreateEventPermissionUseCase,
                remoteConfig,
                CityTransformer.INSTANCE
            )
        }

        @JvmStatic
        fun provideSortOption(module: EventDetailsModule, eventsDao: EventsDao): SortOption {
            // Passes the DAO straight to the constructor, unlike provideDiscoverSortOption, which
            // constructs first and assigns the DAO afterwards.
            return SortOption(eventsDao)
        }

        @JvmStatic
        fun provideCreateEventHelper(
            module: CreateEventModule,
            createEventLocalDataSource: CreateEventLocalDataSource,
            createEventRemoteDataSource: CreateEventRemoteDataSource
        ): MultiRoleHelper {
            return MultiRoleHelper(
                createEventLocalDataSource,
                createEventRemoteDataSource
            )
        }

        @JvmStatic
        fun provideNewsApiClient(module: CreateEventModule, apolloNetworkService: GraphqlApiClient): NewsApiClient {
            return NewsApiClient(apolloNetworkService, 0)
        }

        @JvmStatic
        fun provideDiscoverSortOption(module: DiscoverModule, discoverEventsDao: DiscoverEventsDao): SortOption {
            // The DAO is not a constructor argument here; the object is built with (9, false) and
            // the DAO is stored in first on the next line, so first holds discoverEventsDao only
            // once that assignment has run.
            val sortOption = SortOption(9, false)
            sortOption.first = discoverEventsDao
            return sortOption
        }

        @JvmStatic
        fun provideEveRepositoryUseCase(module: EveModule, repository: EveRepository): EveRepositoryUseCase {
            // Each Eve provider wraps the EveRepository it receives in a use case constructed anew
            // on every call.
            return EveRepositoryUseCase(repository)
        }

        @JvmStatic
        fun provideEveRepositoryHolder5(module: EveModule, repository: EveRepository): DeleteAllMemoriesUseCase {
            return DeleteAllMemoriesUseCase(repository)
        }

        @JvmStatic
        fun provideEveRepositoryHolder11(module: EveModule, repository: EveRepository): GetQuizQuestionsUseCase {
            return GetQuizQuestionsUseCase(repository)
        }

        @JvmStatic
        fun provideEventDetailsHelper(
            module: EventDetailsModule,
            eventDetailsLocalDataSource: EventDetailsLocalDataSource,
            eventsRemoteDataSource: ErrorCallback
        ): MultiRoleHelper {
            // Unlike provideCreateEventHelper, which passes both sources to the MultiRoleHelper
            // constructor, this builds it from (16, false) and then puts the local source in first
            // and the ErrorCallback in second.
            val helper = MultiRoleHelper(16, false)
            helper.first = eventDetailsLocalDataSource
            helper.second = eventsRemoteDataSource
            return helper
        }

        @JvmStatic
        fun provideFilterConverter(module: CreateEventModule, eventsDao: EventsDao): FilterConverter {
            return FilterConverter(eventsDao)
        }

        @JvmStatic
        fun provideEveRepositoryHolder12(module: EveModule, repository: EveRepository): GetMemoriesUseCase {
            return GetMemoriesUseCase(repository)
        }

        @JvmStatic
        fun provideChannelApi(
            module: DiscoverModule,
            discoverLocalDataSource: DiscoverLocalDataSource,
            eventsRemoteDataSource: ErrorCallback
        ): ChannelApi2 {
            // Follows the same construct-then-assign pattern: the object is created with 15 and
            // the NUL character, then the local data source goes in first and the ErrorCallback in
            // second.
            val channelApi = ChannelApi2(15, '\u0000')
            channelApi.first = discoverLocalDataSource
            channelApi.second = eventsRemoteDataSource
            return channelApi
        }

        @JvmStatic
        fun providePostRemoteDataSourceImpl(
            module: PostModule,
            apolloNetworkService: GraphqlApiClient
        ): PostRemoteDataSourceImpl {
            // Passes the GraphqlApiClient with 0 as the second argument, the same shape as
            // provideNewsApiClient.
            return PostRemoteDataSourceImpl(apolloNetworkService, 0)
        }

        @JvmStatic
        fun providePostRepository(
            module: PostModule,
            localDataSource: AudienceLocalDataSource,
            remoteDataSource: PostRemoteDataSource,
            topicAudienceRemoteDataSource: TopicAudienceRemoteDataSource
        ): PostRepositoryImpl2 {
            // Hands the audience local source, post remote source and topic audience source to the
            // repository in that order.
            return PostRepositoryImpl2(
                localDataSource,
                remoteDataSource,
                topicAudienceRemoteDataSource
            )
        }

        @JvmStatic
        fun provideRepositoryHolder50(module: ContentModule, repository: ContentRepository): RepositoryHolder50 {
            // Both content providers wrap the same ContentRepository parameter, each in a new
            // holder per call.
            return RepositoryHolder50(repository)
        }

        @JvmStatic
        fun provideRepositoryHolder23(module: ContentModule, repository: ContentRepository): RepositoryHolder23 {
            return RepositoryHolder23(repository)
        }

        /**
         * The three Delphi providers take no module parameter; together they build a
         * DelphiDataSourceImpl on the GraphqlApiClient, a DelphiRepoImpl on a DelphiDataSource,
         * and an ObjectWrapper on a DelphiRepo.
         */
        @JvmStatic
        fun providesDelphiDataSource(apolloNetworkService: GraphqlApiClient): DelphiDataSourceImpl {
            return DelphiDataSourceImpl(
                apolloNetworkService
            )
        }

        @JvmStatic
        fun providesEveRepository(dataSource: DelphiDataSource): DelphiRepoImpl {
            return DelphiRepoImpl(dataSource)
        }

        @JvmStatic
        fun provideObjectWrapper(delphiRepo: DelphiRepo): ObjectWrapper {
            return ObjectWrapper(delphiRepo)
        }

        @JvmStatic
        fun provideEveRepositoryHolder2(module: EveModule, repository: EveRepository): GetEveRecommendationsPagedUseCase {
            // Like the other Eve providers, wraps the received EveRepository in a new use case.
            return GetEveRecommendationsPagedUseCase(repository)
        }
    }
}
