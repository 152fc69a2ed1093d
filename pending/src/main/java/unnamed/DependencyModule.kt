/*
 * Builds the app's API services, data sources, repositories, DAOs and view-model factories as
 * plain functions on a companion object, each taking the instances it needs as parameters and
 * passing them into the constructor it returns. Outputs feed one another: the two city data
 * sources go into provideCityRepository, whose result goes into provideCityUseCase, and the DAO
 * from provideCalendarDao goes into provideCalendarDataSource. Values read from an AppDatabase,
 * from LoginModule or from the shared state store pass through ProvidesChecks.checkNotNull before
 * being returned. Nothing is cached here, so caching or scoping is up to the caller.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.domain.repository.ResetPasswordRepository
import com.obdavex.loginmodule.domain.repository.UserSignupRepository
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.agegender.data.AgeGenderRepository
import com.obdavex.mva.agegender.data.AgeGenderRepositoryImpl
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSourceImpl
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSourceImpl
import com.obdavex.mva.profile.billing.data.repository.BillingRepositoryImpl
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSourceImpl
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSourceImpl
import com.obdavex.mva.profile.city.data.repository.CityRepository
import com.obdavex.mva.profile.city.data.repository.CityRepositoryImpl
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.quests.changecohort.data.ChangeCohortRepository
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource

/**
 * The class has no members of its own; every provider sits in the companion object, so callers
 * reach them as DependencyModule.provideX without an instance.
 */
abstract class DependencyModule : DependencyProvider {
    companion object {

        fun provideAuthService(
            networkModule: NetworkModule,
            userAuthentication: UserAuthenticator
        ): ReferralAndBillingApi {
            // The Retrofit instance comes from CoreServices with the given authenticator, and
            // create turns the ReferralAndBillingApi interface into a callable service.
            val service: ReferralAndBillingApi =
                CoreServices.buildRetrofit(userAuthentication).create(ReferralAndBillingApi::class.java)
            ProvidesChecks.checkNotNull(service)
            return service
        }

        /**
         * The remote billing source gets the service from provideAuthService together with the
         * login module and the same authenticator type used to build that service.
         */
        fun provideBillingRemoteDataSource(
            networkModule: NetworkModule,
            service: ReferralAndBillingApi,
            loginModule: LoginModule,
            userAuthentication: UserAuthenticator
        ): BillingRemoteDataSourceImpl =
            BillingRemoteDataSourceImpl(service, loginModule, userAuthentication)

        /**
         * Argument order matters to the constructor: local source first, remote source second.
         */
        fun provideBillingRepository(
            networkModule: NetworkModule,
            localDataSource: BillingLocalDataSource,
            remoteDataSource: BillingRemoteDataSource
        ) = BillingRepositoryImpl(localDataSource, remoteDataSource)

        /**
         * Despite the name, this returns a view-model factory, not a repository; the edit-profile
         * repository is passed first and the age/gender repository second.
         */
        fun provideProfileRepository(
            profileModule: ProfileModule,
            editProfileRepository: EditProfileRepository,
            ageGenderRepository: AgeGenderRepository
        ) = EditProfileViewModelFactory(
            editProfileRepository,
            ageGenderRepository
        )

        fun provideResetPasswordRepository(authModule: AuthModule): ResetPasswordRepository {
            // Nothing is built here: the value already held by LoginModule is cast, so a value of
            // another type fails with ClassCastException on this line.
            val repository = LoginModule.resetPasswordRepository.value as ResetPasswordRepository
            ProvidesChecks.checkNotNull(repository)
            return repository
        }

        fun provideUserSignupRepository(authModule: AuthModule): UserSignupRepository {
            // Same lookup as provideResetPasswordRepository, but for the signup repository held by
            // LoginModule.
            val repository = LoginModule.userSignupRepository.value as UserSignupRepository
            ProvidesChecks.checkNotNull(repository)
            return repository
        }

        fun provideChangeCohortRepository(
            questsModule: QuestsModule,
            questsRemoteDataSource: QuestsRemoteDataSource
        ): ChangeCohortRepository =
            ChangeCohortRepository(questsRemoteDataSource)

        /**
         * Named as state, but returns the view-model factory wrapped around the repository from
         * provideChangeCohortRepository.
         */
        fun provideChangeCohortState(
            questsModule: QuestsModule,
            changeCohortRepository: ChangeCohortRepository
        ): ChangeCohortViewModelFactory =
            ChangeCohortViewModelFactory(changeCohortRepository)

        fun provideCityRemoteDataSource(
            cityModule: CityModule,
            apolloNetworkService: GraphqlApiClient
        ) = CityRemoteDataSourceImpl(apolloNetworkService)

        fun providePlacesClient(
            connectionsModule: ConnectionsModule,
            context: Context,
            firebaseRemoteConfig: RemoteConfig2
        ): PlacesSearchHelper {
            // The key is read from remote config each time this provider runs, so a changed value
            // reaches only helpers built after the change.
            val apiKey: String =
                firebaseRemoteConfig.getString("placesAPIKey")
            return PlacesSearchHelper(context, apiKey)
        }

        fun provideAgeGenderRepository(
            profileModule: ProfileModule,
            loginModule: LoginModule
        ): AgeGenderRepositoryImpl = AgeGenderRepositoryImpl(loginModule)

        fun provideAttendingGuestsDao(
            databaseModule: DatabaseModule,
            database: AppDatabase
        ): AttendingGuestsDao {
            // Same pattern as the calendar and comments DAOs: the DAO comes from the database and
            // is checked before being handed out.
            val dao = database.attendingGuestsDao()
            ProvidesChecks.checkNotNull(dao)
            return dao
        }

        /**
         * Callers get the ObjectWrapper, not the audience store itself.
         */
        fun provideCreatePostLocalDataSource(
            createPostModule: CreatePostModule,
            createPostLocalDataStore: AudienceLocalDataSource
        ) = ObjectWrapper(createPostLocalDataStore)

        /**
         * Named as a repository provider, but returns the audience-selection view-model factory
         * built from the repository and the IO dispatcher.
         */
        fun provideRepositoryWithDispatcher(
            createPostModule: CreatePostModule,
            repository: AudienceSelectionRepository,
            dispatcher: IoDispatcher
        ) = AudienceSelectionViewModelFactory(repository, dispatcher)

        fun provideCalendarDao(
            databaseModule: DatabaseModule,
            database: AppDatabase
        ): CalendarDao {
            val dao = database.calendarDao()
            ProvidesChecks.checkNotNull(dao)
            return dao
        }

        fun provideCalendarDataSource(
            calendarModule: CalendarModule,
            calendarDao: CalendarDao
        ): DelegatingAdapter =
            DelegatingAdapter(calendarDao)

        /**
         * Constructor order is local source, remote source, then mapper.
         */
        fun provideEventsRepository(
            calendarModule: CalendarModule,
            calendarLocalDataSource: CalendarLocalDataSource,
            eventsRemoteDataSource: ErrorCallback,
            eventItemsFragmentToEventItemModelMapper: EventItemMapper
        ): TaskDispatcher3 =
            TaskDispatcher3(
                calendarLocalDataSource,
                eventsRemoteDataSource,
                eventItemsFragmentToEventItemModelMapper
            )

        /**
         * The scheduler is not a parameter: DefaultIoScheduler is always passed, so callers cannot
         * substitute another one through this provider.
         */
        fun provideEventResponseRepository(
            calendarModule: CalendarModule,
            repository: CalendarRepository,
            eventsRepository: EventsRepository,
            acceptEventUseCase: AcceptEventUseCase,
            declineEventUseCase: RepositoryHolder
        ): DiscoverEventsViewModelFactory =
            DiscoverEventsViewModelFactory(
                repository,
                eventsRepository,
                acceptEventUseCase,
                declineEventUseCase,
                DefaultIoScheduler
            )

        /**
         * A new AppStorage is created on each call, with no constructor arguments.
         */
        fun provideAppStorage(
            storageModule: StorageModule,
            application: Application
        ): AppStorage = AppStorage()

        /**
         * With a null database the safe call passes a null DAO to CityLocalDataSourceImpl, so this
         * provider does not throw.
         */
        fun provideCityLocalDataSource(
            cityModule: CityModule,
            database: AppDatabase?
        ) = CityLocalDataSourceImpl(database?.cityDao())

        fun provideCityRepository(
            cityModule: CityModule,
            cityLocalDataSource: CityLocalDataSource,
            cityRemoteDataSource: CityRemoteDataSource
        ) =
            CityRepositoryImpl(cityLocalDataSource, cityRemoteDataSource)

        fun provideCityUseCase(
            cityModule: CityModule,
            cityRepository: CityRepository
        ) = CityViewModelFactory(cityRepository)

        fun provideCommentsDao(
            databaseModule: DatabaseModule,
            connectionsDatabase: AppDatabase
        ): CommentsDao {
            val dao = connectionsDatabase.commentsDao()
            ProvidesChecks.checkNotNull(dao)
            return dao
        }

        /**
         * The comments local source combines three DAOs, in the order comments, posts, pages.
         */
        fun provideCommentsLocalDataSource(
            commentsModule: CommentsModule,
            commentsDao: CommentsDao,
            postDao: PostDao,
            pagesDao: PagesDao
        ): ServiceHolder =
            ServiceHolder(commentsDao, postDao, pagesDao)

        fun provideCommentsRemoteDataSource(
            commentsModule: CommentsModule,
            apolloNetworkService: GraphqlApiClient
        ) = ApolloRemoteSource(apolloNetworkService, 0)

        /**
         * A null profile is passed through unchanged to the repository.
         */
        fun provideCommentsRepository(
            commentsModule: CommentsModule,
            commentsLocalDataSource: CommentsLocalDataSource,
            commentsRemoteDataSource: CommentsRemoteDataSource,
            userProfileDetails: MVUserProfileDetails?
        ) = CommentsRepositoryImpl(
            commentsLocalDataSource,
            commentsRemoteDataSource,
            userProfileDetails
        )

        /**
         * The state argument has the type returned by provideSessionState and
         * provideCachedSessionState.
         */
        fun provideFeedRepository(
            connectionsModule: ConnectionsModule,
            state: CreatePostStateHolder,
            networksDao: NetworksDao,
            usersDao: UsersDao,
            newsDao: PostDao,
            pagesDao: PagesDao,
            loginModule: LoginModule
        ) = NetworkTopicsRepository(
            state,
            networksDao,
            usersDao,
            newsDao,
            pagesDao,
            loginModule
        )

        fun provideSessionState(connectionsModule: ConnectionsModule): CreatePostStateHolder {
            // Reads the owner of the store held by RemoteConfigUpdater; either cast fails with
            // ClassCastException if the stored objects have other types.
            val state = (RemoteConfigUpdater.instance.stateStore as StateStore).owner as SharedStateHolder
            ProvidesChecks.checkNotNull(state)
            return state
        }

        /**
         * As with the city source, a null database becomes a null DAO for
         * BillingLocalDataSourceImpl instead of an exception.
         */
        fun provideBillingLocalDataSource(
            networkModule: NetworkModule,
            database: AppDatabase?
        ) = BillingLocalDataSourceImpl(database?.billingDao())

        fun provideCachedSessionState(connectionsModule: ConnectionsModule): CreatePostStateHolder {
            // This differs from provideSessionState only in reading the store's source rather than
            // its owner.
            val state = (RemoteConfigUpdater.instance.stateStore as StateStore).source as SharedStateHolder
            ProvidesChecks.checkNotNull(state)
            return state
        }
    }
}
