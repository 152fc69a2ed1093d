/*
 * Builds the app's dependencies through static provider functions: each takes a module object plus
 * collaborators and either constructs a new object, wraps its inputs, or returns an instance it
 * was given. The providers share no state, so every call yields a fresh object unless the caller
 * caches it. The TrackingV2 providers chain by type: provideRetrofit builds a Retrofit,
 * provideTrackingV2Service turns a Retrofit into a service, and the repository and view-model
 * factory providers take the service and repository types in turn. Two checks can throw:
 * checkNotNullFromProvides on null results, and provideLoginModule when SessionBridge.loginModule
 * is still null.
 */
package unnamed

import android.app.Application
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.google.gson.Gson
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2RepositoryImpl
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.masterclass.data.attendee.AttendeeApi
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSource
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSourceImpl
import com.obdavex.mva.masterclass.data.repository.AttendeeRepositoryImpl
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class DependencyModule2 : DependencyProvider {
    companion object {
        @JvmStatic
        fun provideNetworksRepository(
            networkModule: NetworkModule,
            networksUpdateState: CreatePostStateHolder,
            myNetworksLocalDataSource: MyNetworksLocalDataSource,
            myNetworksRemoteDataSource: ProfileRepository2,
            discoverNetworksLocalDataSource: PagesRepository,
            discoverNetworksRemoteDataSource: ChatApi
        ): NetworksRepositoryImpl {
            // Only the five data arguments are forwarded, positionally, so their order here must
            // follow the constructor's parameter order.
            return NetworksRepositoryImpl(
                networksUpdateState,
                myNetworksLocalDataSource,
                myNetworksRemoteDataSource,
                discoverNetworksLocalDataSource,
                discoverNetworksRemoteDataSource
            )
        }

        @JvmStatic
        fun provideNetworksUseCase(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            repository: NetworksRepository
        ): RepositoryHolder47 {
            return RepositoryHolder47(repository)
        }

        // TrackingV2 - Service
        @JvmStatic
        fun provideTrackingV2Service(
            @Suppress("UNUSED_PARAMETER") analyticsModule: AnalyticsModule,
            retrofit: Retrofit
        ): TrackingV2Service {
            // The service is a proxy generated by Retrofit from the interface's annotations, so
            // its base URL, converter and client all come from the Retrofit passed in.
            val service: TrackingV2Service = retrofit.create(TrackingV2Service::class.java)
            // Throws NullPointerException if the created service is null, so this provider never
            // hands out null.
            Preconditions.checkNotNullFromProvides(service)
            return service
        }

        // TrackingV2 - Repository
        @JvmStatic
        fun provideTrackingV2Repository(
            @Suppress("UNUSED_PARAMETER") analyticsModule: AnalyticsModule,
            context: Application,
            authHelper: LoginModule?,
            service: TrackingV2Service
        ): TrackingV2RepositoryImpl = TrackingV2RepositoryImpl(
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            authHelper,
            service,
        )

        // TrackingV2 - ViewModel Factory
        @JvmStatic
        fun provideTrackingV2ViewModelFactory(
            @Suppress("UNUSED_PARAMETER") analyticsModule: AnalyticsModule,
            repository: TrackingV2Repository
        ): TrackingV2ViewModelFactory {
            return TrackingV2ViewModelFactory(repository)
        }

        // TrackingV2 - Retrofit
        @JvmStatic
        fun provideRetrofit(
            @Suppress("UNUSED_PARAMETER") analyticsModule: AnalyticsModule,
        ): Retrofit {
            // The builder is only partly configured here; the HTTP client is attached at the end,
            // and build() must come after that.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://analytics.service.example/v2/")
                .addConverterFactory(bj9.d())
            // Connect, read and write each get 120 seconds, so one stalled phase of a request can
            // run up to two minutes before it fails.
            val newBuilder = OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
            // If creating or attaching the performance listener throws, the exception is printed
            // and reported, and the client is still built, just without that listener.
            try {
                newBuilder.eventListener(BugsnagPerformanceOkhttp())
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.report(e)
            }
            // Same guard for the interceptor: a failure here is reported but not printed, and the
            // client is built without it.
            try {
                newBuilder.addInterceptor(RequestInterceptor(0))
            } catch (e2: Exception) {
                ErrorReporter.report(e2)
            }
            // The client must be set before build(), because the built Retrofit keeps whatever
            // client the builder held at that moment.
            retrofit.client(newBuilder.build())
            return retrofit.build()
        }

        // Masterclass - Gson
        @JvmStatic
        fun provideGson(@Suppress("UNUSED_PARAMETER") masterclassModule: MasterclassModule): Gson {
            // A default Gson is created on every call; nothing here shares one instance between
            // callers.
            return Gson()
        }

        // Masterclass - Remote Data Source
        @JvmStatic
        fun provideAttendeeRemoteDataSource(
            @Suppress("UNUSED_PARAMETER") masterclassModule: MasterclassModule,
            api: AttendeeApi,
            gson: Gson
        ): AttendeeRemoteDataSourceImpl {
            return AttendeeRemoteDataSourceImpl(api, gson)
        }

        // Masterclass - Repository
        @JvmStatic
        fun provideAttendeeRepository(
            @Suppress("UNUSED_PARAMETER") masterclassModule: MasterclassModule,
            remoteDataSource: AttendeeRemoteDataSource
        ): AttendeeRepositoryImpl {
            return AttendeeRepositoryImpl(remoteDataSource)
        }

        // Player - MixerPlaybackController
        @JvmStatic
        fun provideMixerManager(
            @Suppress("UNUSED_PARAMETER") playerModule: PlayerModule,
            mixerManager: MixerPlaybackManager,
        ): MixerPlaybackController {
            // Returns the same manager object, now seen through the controller type, after a null
            // check that throws if it is missing.
            Preconditions.checkNotNullFromProvides(mixerManager)
            return mixerManager
        }

        // MyEvents
        @JvmStatic
        fun provideMyEventsLocalDataSource(
            @Suppress("UNUSED_PARAMETER") eventsModule: EventsModule,
            myEventsEventsDao: MyEventsDao
        ): MyEventsLocalDataSourceImpl {
            return MyEventsLocalDataSourceImpl(myEventsEventsDao)
        }

        @JvmStatic
        fun provideMyEventsRepository(
            @Suppress("UNUSED_PARAMETER") eventsModule: EventsModule,
            myEventsLocalDataSource: MyEventsLocalDataSource,
            eventsRemoteDataSource: EventsRemoteDataSource,
        ): ObjectHolder {
            // The holder is constructed first and the two data sources are then assigned to first
            // and second, so it is returned with both fields set.
            val holder = ObjectHolder(8, false)
            holder.first = myEventsLocalDataSource
            holder.second = eventsRemoteDataSource
            return holder
        }

        // Events
        @JvmStatic
        fun provideEventsUseCase(
            @Suppress("UNUSED_PARAMETER") eventsModule: EventsModule,
            repository: MyEventsRepository,
            eventsRepository: EventsRepository,
            getCreateEventPermissionUseCase: GetCreateEventPermissionUseCase
        ): DiscoverViewModelFactory {
            // Dispatchers.IO is fixed here rather than injected, so every factory from this
            // provider receives the IO dispatcher as its fourth argument.
            return DiscoverViewModelFactory(
                repository,
                eventsRepository,
                getCreateEventPermissionUseCase,
                Dispatchers.IO
            )
        }

        // Networks
        @JvmStatic
        fun provideApolloNetworkService(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            apolloNetworkService: GraphqlApiClient
        ): ServiceWrapper {
            // Both this provider and provideApolloFetcher return ServiceWrapper around the same
            // client type and differ only in the integer passed with it, so the module parameter
            // is what tells them apart.
            return ServiceWrapper(apolloNetworkService, 2)
        }

        @JvmStatic
        fun provideNetworkDetailsRepository(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
            networkMembersRemoteDataSource: ContentRequestHelper,
            pagesDao: PagesDao,
        ): NetworkPageRepository2 {
            // The three sources are forwarded in this order: the local source, the members source,
            // then the DAO.
            return NetworkPageRepository2(
                networkDetailsLocalDataSource,
                networkMembersRemoteDataSource,
                pagesDao,
            )
        }

        @JvmStatic
        fun provideSyncScheduler(@Suppress("UNUSED_PARAMETER") networkModule: NetworkModule): SyncScheduler {
            // Each call builds a new scheduler with the same fixed constructor argument.
            return SyncScheduler(12)
        }

        @JvmStatic
        fun provideCacheManager(@Suppress("UNUSED_PARAMETER") networkModule: NetworkModule): CacheManager {
            // A new cache manager on every call, always built with the same argument.
            return CacheManager(0)
        }

        @JvmStatic
        fun provideRetryPolicy(@Suppress("UNUSED_PARAMETER") networkModule: NetworkModule): RetryPolicy {
            // Like the two providers above, this gives a new instance with a fixed argument and no
            // shared state.
            return RetryPolicy(14)
        }

        @JvmStatic
        fun provideNetworkDetailsUseCase(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            networkDetailsRepository: Repository
        ): RepositoryHolder25 {
            // This, provideNetworkDetailsInteractor, provideNetworkDetailsMapper and
            // provideAnalyticsNetworkDetails all wrap the same Repository type, each in a
            // different holder class.
            return RepositoryHolder25(networkDetailsRepository)
        }

        @JvmStatic
        fun provideMentionsUseCase(
            @Suppress("UNUSED_PARAMETER") mentionsModule: MentionsModule,
            mentionsRepository: MentionsRepository
        ): GetMentionUsersUseCase {
            return GetMentionUsersUseCase(mentionsRepository)
        }

        @JvmStatic
        fun provideNetworkDetailsInteractor(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            networkDetailsRepository: Repository
        ): RepositoryHolder42 {
            return RepositoryHolder42(networkDetailsRepository)
        }

        @JvmStatic
        fun provideNetworkDetailsMapper(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            networkDetailsRepository: Repository
        ): RepositoryAccessor {
            return RepositoryAccessor(networkDetailsRepository)
        }

        @JvmStatic
        fun provideAnalyticsNetworkDetails(
            @Suppress("UNUSED_PARAMETER") networkModule: NetworkModule,
            networkDetailsRepository: Repository,
            analyticsHelper: AnalyticsHelper
        ): NetworkJoinTracker {
            // The only one of the repository wrappers that also receives an analytics helper
            // alongside the repository.
            return NetworkJoinTracker(networkDetailsRepository, analyticsHelper)
        }

        @JvmStatic
        fun provideLoginModule(
            @Suppress("UNUSED_PARAMETER") authModule: AuthModule,
        ): LoginModule {
            // Reads the static field at call time; the !! throws NullPointerException if
            // loginModule has not been assigned, so this must only run after it has been set.
            return SessionBridge.loginModule!!
        }

        @JvmStatic
        fun provideMentionsPagesRepository(
            @Suppress("UNUSED_PARAMETER") mentionsModule: MentionsModule,
            pagesDao: PagesDao,
            mentionsState: CreatePostStateHolder
        ): MultiPurposeHolder {
            // Named arguments send the DAO to mentionsDao and the state holder to
            // networksUpdateState, so renaming those constructor parameters breaks this call.
            return MultiPurposeHolder(
                mentionsDao = pagesDao,
                networksUpdateState = mentionsState
            )
        }

        @JvmStatic
        fun provideApolloFetcher(
            @Suppress("UNUSED_PARAMETER") mentionsModule: MentionsModule,
            apolloService: GraphqlApiClient
        ): ServiceWrapper {
            return ServiceWrapper(apolloService, 1)
        }

        @JvmStatic
        fun provideMentionsDataSource(
            @Suppress("UNUSED_PARAMETER") mentionsModule: MentionsModule,
            mentionsRemoteDataSource: MentionsRemoteDataSource,
            mentionsLocalDataSource: ItemsProvider,
        ): ObjectHolder {
            // Uses the two-argument constructor, unlike provideMyEventsRepository, which builds
            // its holder empty and fills its fields afterwards.
            return ObjectHolder(mentionsRemoteDataSource, mentionsLocalDataSource)
        }

        @JvmStatic
        fun provideAppController(): AppController {
            // Needs no module or collaborators and returns a new controller on each call.
            return AppController()
        }

        @JvmStatic
        fun provideAppCoordinator(): AppCoordinator {
            return AppCoordinator()
        }

        @JvmStatic
        fun provideTrackResourceRepository(
            apollo: GraphqlApiClient,
            trackResourceDao: TrackResourceDao?
        ): TrackResourceRepository {
            // The DAO is nullable and passed through unchanged, so the repository must cope with a
            // null DAO.
            return TrackResourceRepository(apollo, trackResourceDao)
        }
    }
}
