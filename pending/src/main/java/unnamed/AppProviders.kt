/*
 * Wires the app's objects together for the profession, progress, people, people-nearby,
 * community-feed and pricing features. Remote sources are built from an ApolloNetworkService and
 * local sources from DAOs or a nullable AppDatabase. Repositories combine those sources, sometimes
 * with paging mediators, and use cases and PeopleNearbyViewModel are then built on the
 * repositories. Each provider only receives its dependencies as arguments, so the caller must
 * build sources before repositories and repositories before use cases. The later providers
 * delegate app-wide services elsewhere: Amplitude and the login module come from AndroidX Startup
 * initializers, Firebase, the GraphQL client and Retrofit come from generated factory classes, and
 * billing comes from BillingHelperImpl.getInstance.
 */
package unnamed

import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.person.PersonSearchResultDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSourceImpl
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSourceImpl
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepositoryImpl
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSourceImpl
import com.obdavex.mva.progress.data.repository.ProgressRepositoryImpl
import com.obdavex.mva.sales.data.datasource.remote.PricingTierRemoteDataSourceImpl
import com.obdavex.mva.sales.data.repository.PricingTierRepositoryImpl
import kotlinx.coroutines.Dispatchers
import android.app.Application
import androidx.startup.AppInitializer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.di.AppModule
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseFirestoreFactory
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseRemoteConfigFactory
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.news.notifications.di.NotificationsModule
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesCXNGraphQLFactory
import retrofit2.Retrofit

/**
 * Static factories for the dependency graph. No body here reads its module parameter; each object
 * is built from the other arguments alone.
 */
abstract class AppProviders : ProviderSet {

    companion object {

        /**
         * The remote pricing source is created here from apollo rather than injected, so each call
         * builds a fresh one.
         */
        @JvmStatic
        fun providePricingTierRepository(
            module: PricingTierModule,
            apollo: ApolloNetworkService,
            billingHelper: BillingHelper,
        ): PricingTierRepositoryImpl =
            PricingTierRepositoryImpl(PricingTierRemoteDataSourceImpl(apollo), billingHelper)

        /**
         * database may be null. In that case the local source gets a null DAO instead of this call
         * failing.
         */
        @JvmStatic
        fun provideProfessionLocalDataSource(
            module: ProfessionModule,
            database: AppDatabase?,
        ): ProfessionLocalDataSourceImpl =
            ProfessionLocalDataSourceImpl(database?.professionDao())

        /**
         * Both sources are taken as interfaces and passed in local-then-remote order, which
         * matches the constructor. Any ProfessionLocalDataSource works here, including the one
         * from provideProfessionLocalDataSource whose DAO may be null.
         */
        @JvmStatic
        fun provideProfessionRepository(
            module: ProfessionModule,
            professionLocalDataSource: ProfessionLocalDataSource,
            professionRemoteDataSource: ProfessionRemoteDataSource,
        ): ProfessionRepositoryImpl =
            ProfessionRepositoryImpl(professionLocalDataSource, professionRemoteDataSource)

        /**
         * The use case depends only on the ProfessionRepository interface, so the repository
         * implementation can change without touching this provider.
         */
        @JvmStatic
        fun provideProfessionUseCase(
            module: ProfessionModule,
            professionRepository: ProfessionRepository,
        ): GetProfessionsUseCase = GetProfessionsUseCase(professionRepository)

        /**
         * This is one of six people-nearby use case providers that take a single
         * PeopleNearbyRepository. Whether they share one repository instance depends entirely on
         * what the caller passes to each.
         */
        @JvmStatic
        fun provideGetCarouselPeopleNearbyUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): GetCarouselPeopleNearbyUseCase = GetCarouselPeopleNearbyUseCase(repository)

        /**
         * Takes ProgressDataRepository, which is a different declared type from the
         * ProgressRepositoryImpl that provideProgressRepository returns. Check how the two relate
         * when wiring this use case.
         */
        @JvmStatic
        fun provideGetProgressUseCase(
            module: ProgressModule,
            repository: ProgressDataRepository,
        ): GetProgressUseCase = GetProgressUseCase(repository)

        /**
         * Built the same way as provideGetProgressUseCase, from one ProgressDataRepository and
         * nothing else.
         */
        @JvmStatic
        fun provideGetProgressStatsUseCase(
            module: ProgressModule,
            repository: ProgressDataRepository,
        ): GetProgressStatsUseCase = GetProgressStatsUseCase(repository)

        /**
         * The count use case is the first constructor argument of PeopleNearbyViewModel in
         * providePeopleNearbyViewModel.
         */
        @JvmStatic
        fun provideGetPeopleNearbyCountUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): GetPeopleNearbyCountUseCase = GetPeopleNearbyCountUseCase(repository)

        /**
         * The paged list use case is the third argument to PeopleNearbyViewModel, after the count
         * and carousel use cases.
         */
        @JvmStatic
        fun provideGetPeopleNearbyUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): GetPeopleNearbyUseCase = GetPeopleNearbyUseCase(repository)

        /**
         * Built with 2 as the second argument, while the feed and post sources below pass 1. The
         * declared type is NearbyApolloSource, not the PeopleNearbyRemoteDataSource that other
         * providers take.
         */
        @JvmStatic
        fun providePeopleNearbyRemoteDataSource(
            module: PeopleNearbyModule,
            apollo: ApolloNetworkService,
        ): NearbyApolloSource = NearbyApolloSource(apollo, 2)

        /**
         * Three providers return CompositeRepository, each with different arguments in a different
         * order. They cannot be told apart by return type alone, so check each argument list on
         * its own.
         */
        @JvmStatic
        fun providePeopleNearbyRepository(
            module: PeopleNearbyModule,
            remoteDataSource: PeopleNearbyRemoteDataSource,
            localDataSource: PeopleNearbyLocalDataSource,
            peopleNearbyRemoteMediator: PeopleNearbyRemoteMediator,
        ): CompositeRepository =
            CompositeRepository(remoteDataSource, localDataSource, peopleNearbyRemoteMediator)

        /**
         * The IO and Main dispatchers are fixed here. A caller of this factory cannot substitute
         * other dispatchers, for example in tests.
         */
        @JvmStatic
        fun providePeopleNearbyViewModel(
            module: PeopleNearbyModule,
            getPeopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
            getCarouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
            getPeopleNearbyUseCase: GetPeopleNearbyUseCase,
            updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
            updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
            updateUserLocationUseCase: UpdateUserLocationUseCase,
            analyticsHelper: AnalyticsHelper,
        ): PeopleNearbyViewModel =
            PeopleNearbyViewModel(
                getPeopleNearbyCountUseCase,
                getCarouselPeopleNearbyUseCase,
                getPeopleNearbyUseCase,
                updateLocationAvailabilityUseCase,
                updateNearbyRadiusUseCase,
                updateUserLocationUseCase,
                analyticsHelper,
                Dispatchers.IO,
                Dispatchers.Main
            )

        /**
         * Profession data reaches the network only through this Apollo-backed source.
         * provideProfessionRepository receives it as ProfessionRemoteDataSource.
         */
        @JvmStatic
        fun provideProfessionRemoteDataSource(
            module: ProfessionModule,
            apolloNetworkService: ApolloNetworkService,
        ): ProfessionRemoteDataSourceImpl = ProfessionRemoteDataSourceImpl(apolloNetworkService)

        /**
         * Unlike provideFeedRemoteSource, this constructor takes only the Apollo service and no
         * second number.
         */
        @JvmStatic
        fun provideProgressRemoteDataSource(
            module: ProgressModule,
            apolloNetworkService: ApolloNetworkService,
        ): ProgressRemoteDataSourceImpl = ProgressRemoteDataSourceImpl(apolloNetworkService)

        /**
         * The progress repository has no local source or DAO, unlike the profession and
         * people-nearby repositories. Every read it serves goes through the remote source given
         * here.
         */
        @JvmStatic
        fun provideProgressRepository(
            module: ProgressModule,
            progressRemoteDataSource: ProgressRemoteDataSource,
        ): ProgressRepositoryImpl = ProgressRepositoryImpl(progressRemoteDataSource)

        /**
         * Location availability updates go through the same repository type that the read use
         * cases use.
         */
        @JvmStatic
        fun provideUpdateLocationAvailabilityUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): UpdateLocationAvailabilityUseCase = UpdateLocationAvailabilityUseCase(repository)

        /**
         * This radius use case is the fifth argument to PeopleNearbyViewModel.
         */
        @JvmStatic
        fun provideUpdateNearbyRadiusUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): UpdateNearbyRadiusUseCase = UpdateNearbyRadiusUseCase(repository)

        /**
         * This is the sixth and last use case the view model takes, just before analyticsHelper
         * and the two dispatchers.
         */
        @JvmStatic
        fun provideUpdateUserLocationUseCase(
            module: PeopleNearbyModule,
            repository: PeopleNearbyRepository,
        ): UpdateUserLocationUseCase = UpdateUserLocationUseCase(repository)

        /**
         * The third progress use case, built exactly like the other two from a
         * ProgressDataRepository.
         */
        @JvmStatic
        fun provideGetProgressListUseCase(
            module: ProgressModule,
            repository: ProgressDataRepository,
        ): GetProgressListUseCase = GetProgressListUseCase(repository)

        /**
         * All four DAOs are nullable and are passed through unchecked. Any null handling is left
         * to PeopleLocalDataSourceImpl.
         */
        @JvmStatic
        fun providePeopleLocalDataSource(
            module: PeopleModule,
            introductionCardDao: IntroductionCardDao?,
            personDao: PersonDao?,
            personSearchResultDao: PersonSearchResultDao?,
            remoteKeysDao: RemoteKeysDao?,
        ): PeopleLocalDataSourceImpl =
            PeopleLocalDataSourceImpl(introductionCardDao, personDao, personSearchResultDao, remoteKeysDao)

        /**
         * The people remote source takes only the Apollo service. provideFriendsRepository
         * receives it as PeopleRemoteDataSource.
         */
        @JvmStatic
        fun providePeopleRemoteDataSource(
            module: PeopleModule,
            apollo: ApolloNetworkService,
        ): PeopleRemoteDataSourceImpl = PeopleRemoteDataSourceImpl(apollo)

        /**
         * Unlike the people and nearby DAOs, this DAO is non-null.
         */
        @JvmStatic
        fun provideNetworksLocalDataSource(
            module: CommunityFeedModule,
            networksFeedDao: NetworksFeedDao,
        ): NetworksLocalDataSourceImpl = NetworksLocalDataSourceImpl(networksFeedDao)

        /**
         * Passes 1 as the second argument, the same as the post source.
         */
        @JvmStatic
        fun provideFeedRemoteSource(
            module: CommunityFeedModule,
            apolloNetworkService: ApolloNetworkService,
        ): FeedApolloSource = FeedApolloSource(apolloNetworkService, 1)

        /**
         * The parameters list local before remote, but the constructor receives remote before
         * local. Keep this order if the parameters are reordered.
         */
        @JvmStatic
        fun provideNetworksRepository(
            module: CommunityFeedModule,
            networksUpdateState: NetworksUpdateState,
            networksLocalDataSource: NetworksLocalDataSource,
            networksRemoteDataSource: NetworksRemoteDataSource,
        ): CompositeRepository =
            CompositeRepository(networksUpdateState, networksRemoteDataSource, networksLocalDataSource)

        /**
         * The four dependencies go to the constructor in parameter order, with
         * createPostRepository first. postsLocalDataSource is declared as PostsLocalDataSource,
         * while providePostsLocalDataSource declares CompositeRepository.
         */
        @JvmStatic
        fun providePostsRepository(
            module: CommunityFeedModule,
            createPostRepository: CreatePostRepository,
            postsLocalDataSource: PostsLocalDataSource,
            postRemoteDataSource: PostRemoteDataSource,
            profileRefresherService: ProfileRefresherService,
        ): PostsRepositoryImpl =
            PostsRepositoryImpl(createPostRepository, postsLocalDataSource, postRemoteDataSource, profileRefresherService)

        /**
         * Both DAOs are nullable, matching providePeopleLocalDataSource. remoteKeysDao is a
         * RemoteKeysDao in both.
         */
        @JvmStatic
        fun providePeopleNearbyLocalDataSource(
            module: PeopleNearbyModule,
            peopleNearbyDao: PeopleNearbyDao?,
            remoteKeysDao: RemoteKeysDao?,
        ): PeopleNearbyLocalDataSourceImpl = PeopleNearbyLocalDataSourceImpl(peopleNearbyDao, remoteKeysDao)

        /**
         * The mediator takes the same kinds of remote and local sources as the nearby repository,
         * plus the nullable database.
         */
        @JvmStatic
        fun providePeopleNearbyRemoteMediator(
            module: PeopleNearbyModule,
            remote: PeopleNearbyRemoteDataSource,
            local: PeopleNearbyLocalDataSource,
            database: AppDatabase?,
        ): PeopleNearbyRemoteMediator = PeopleNearbyRemoteMediator(remote, local, database)

        /**
         * Both mediators and the mapper are passed in parameter order. Swapping the two mediator
         * arguments still compiles only if their types allow it, so keep the order.
         */
        @JvmStatic
        fun provideFriendsRepository(
            module: PeopleModule,
            remoteDataSource: PeopleRemoteDataSource,
            localDataSource: PeopleLocalDataSource,
            friendsRemoteMediator: FriendsRemoteMediator,
            friendsRequestRemoteMediator: FriendsRequestRemoteMediator,
            peopleMapper: PeopleMapper,
        ): FriendsRepositoryImpl =
            FriendsRepositoryImpl(
                remoteDataSource,
                localDataSource,
                friendsRemoteMediator,
                friendsRequestRemoteMediator,
                peopleMapper
            )

        /**
         * Although named as a local data source, this returns a CompositeRepository built from
         * three DAOs. The post DAO comes first.
         */
        @JvmStatic
        fun providePostsLocalDataSource(
            module: CommunityFeedModule,
            newsDao: PostDao,
            usersDao: UsersDao,
            pagesDao: PagesDao,
        ): CompositeRepository = CompositeRepository(newsDao, usersDao, pagesDao)

        /**
         * The post source is built the same way as the feed source. The nearby source differs only
         * in its second argument.
         */
        @JvmStatic
        fun providePostRemoteSource(
            module: CommunityFeedModule,
            apolloNetworkService: ApolloNetworkService,
        ): PostApolloSource = PostApolloSource(apolloNetworkService, 1)
    

        /**
         * This overload is picked when the argument's static type is AppModule, and the one below
         * when it is InitializerModule; the bodies are identical. AppInitializer runs
         * AmplitudeInitializer at most once and returns its cached result on later calls, so both
         * overloads yield the same helper. The !! throws NullPointerException if
         * MVApplication.appContext is still null, so this must run after that context is assigned.
         */
        @JvmStatic
        fun provideAmplitudeHelper(module: AppModule): AmplitudeHelper =
            AppInitializer.getInstance(MVApplication.appContext!!)
                .initializeComponent(AmplitudeInitializer::class.java)

        /**
         * Same body as the AppModule overload, so a graph that uses InitializerModule receives the
         * same Startup-managed helper instance.
         */
        @JvmStatic
        fun provideAmplitudeHelper(module: InitializerModule): AmplitudeHelper =
            AppInitializer.getInstance(MVApplication.appContext!!)
                .initializeComponent(AmplitudeInitializer::class.java)

        /**
         * initializeComponent is generic in the initializer's result type, so the LoginModule
         * return type is inferred from LoginModuleInitializer. The initializer runs at most once
         * per process, and the same appContext precondition applies.
         */
        @JvmStatic
        fun provideLoginModule(module: AppModule): LoginModule =
            AppInitializer.getInstance(MVApplication.appContext!!)
                .initializeComponent(LoginModuleInitializer::class.java)

        /**
         * Identical to the AppModule overload apart from the module type used to pick it.
         */
        @JvmStatic
        fun provideLoginModule(module: InitializerModule): LoginModule =
            AppInitializer.getInstance(MVApplication.appContext!!)
                .initializeComponent(LoginModuleInitializer::class.java)

        /**
         * This provider does read its module: it passes it to the generated factory, which builds
         * the FirebaseRemoteConfig from that module.
         */
        @JvmStatic
        fun provideRemoteConfig(module: AppModule): FirebaseRemoteConfig =
            AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(module)

        /**
         * Forwards the module to the generated Firestore factory and returns its result unchanged.
         */
        @JvmStatic
        fun provideFirestore(module: AppModule): FirebaseFirestore =
            AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(module)

        /**
         * Makes the same factory call as provideFirestore with the same module. Both names
         * therefore yield whatever that factory returns for the module.
         */
        @JvmStatic
        fun provideFirebaseService(module: AppModule): FirebaseFirestore =
            AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(module)

        /**
         * The helper comes from BillingHelperImpl.getInstance rather than a constructor call. Only
         * application, analytics and loginModule are passed, in that order.
         */
        @JvmStatic
        fun provideBillingHelper(
            module: AppModule,
            application: MVApplication,
            analytics: MVAnalyticsHelper,
            loginModule: LoginModule,
            appsFlyerLib: AppsFlyerLib,
        ): BillingHelper = BillingHelperImpl.getInstance(application, analytics, loginModule)

        /**
         * Same body as the AppModule overload; only the module type that selects it differs.
         */
        @JvmStatic
        fun provideBillingHelper(
            module: InitializerModule,
            application: MVApplication,
            analytics: MVAnalyticsHelper,
            loginModule: LoginModule,
            appsFlyerLib: AppsFlyerLib,
        ): BillingHelper = BillingHelperImpl.getInstance(application, analytics, loginModule)

        /**
         * Delegates all four arguments, including the module, to the generated V2 factory. The
         * declared result is GraphqlApiClient, not ApolloNetworkService.
         */
        @JvmStatic
        fun provideGraphQLV2ApolloNetworkService(
            module: ApolloNetworkModule,
            application: Application,
            userAuthentication: UserAuthenticator,
            loginModule: LoginModule,
        ): GraphqlApiClient =
            ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory
                .provideGraphQLV2ApolloNetworkService(module, application, userAuthentication, loginModule)

        /**
         * Makes the same factory call with the same arguments as
         * provideGraphQLV2ApolloNetworkService. Both providers therefore yield whatever that one
         * V2 factory returns.
         */
        @JvmStatic
        fun provideApolloNetworkService(
            module: ApolloNetworkModule,
            application: Application,
            userAuthentication: UserAuthenticator,
            loginModule: LoginModule,
        ): GraphqlApiClient =
            ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory
                .provideGraphQLV2ApolloNetworkService(module, application, userAuthentication, loginModule)

        /**
         * Only the module is forwarded to the generated factory, which builds the Retrofit
         * instance.
         */
        @JvmStatic
        fun provideCxnRetrofit(module: NotificationsModule, userAuthentication: UserAuthenticator): Retrofit =
            NotificationsModule_ProvidesCXNGraphQLFactory.providesCXNGraphQL(module)

        /**
         * The body is the same as provideCxnRetrofit, so the named binding comes from the same
         * factory call.
         */
        @JvmStatic
        fun provideNamedRetrofit(module: NotificationsModule, userAuthentication: UserAuthenticator): Retrofit =
            NotificationsModule_ProvidesCXNGraphQLFactory.providesCXNGraphQL(module)
    }
}
