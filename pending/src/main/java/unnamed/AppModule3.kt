/*
 * Supplies the app's dependency graph for stories, chat messaging, countries, settings, posts,
 * shorts and stand-alone courses as static factory methods on a companion object. Most of them
 * take their feature module as the first parameter without using it in the body. Most providers
 * only wrap their inputs: a DAO or API feeds a local or remote data source, the data sources feed
 * a repository, and the repository feeds a view-model factory, loader or store. So the graph
 * resolves from DAOs and network clients upward. Two providers do real setup: one builds an
 * authenticated, cached HTTP client for the stories API, and one assembles the yk2 chat client and
 * keeps it in the static field yk2.F.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.startup.AppInitializer

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSourceImpl
import com.obdavex.mva.profile.settings.data.repository.SettingsRepositoryImpl
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepositoryImpl
import com.obdavex.mva.quests.stories.data.api.StoriesAPI
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSourceImpl
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.data.repository.StoriesRepositoryImpl
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.UploadAttachmentsNetworkType

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient

abstract class AppModule3: DependencyProvider {
    companion object {
        /**
         * Configures builder d8h with the stories base URL and one extra entry in its list c, then
         * attaches an OkHttp client before building. The client carries login-module auth, a
         * refresh-token interceptor tied to tokenAuthenticator, a network interceptor, an lpd
         * interceptor and a disk cache. The object returned by b().b(StoriesAPI) goes through
         * ac5.i before it is returned.
         */
        @JvmStatic
        fun provideStoriesApi(
            storiesModule: StoriesModule,
            application: MVApplication,
            tokenAuthenticator: UserAuthenticator
        ): StoriesAPI {
            val context: Context = application.applicationContext
            val builder = d8h()
            builder.a("https://stories.example/")
            builder.c.add(bj9.d())

            // androidx.startup runs LoginModuleInitializer on the first request and returns the
            // same initialized component on later calls; the !! throws if the application context
            // is not yet set.
            val loginModule: LoginModule = AppInitializer.getInstance(MVApplication.getAppContext()!!)
                .initializeComponent(LoginModuleInitializer::class.java)

            val client: OkHttpClient
            if (context != null) {
                // 10 MiB response cache in its own folder under the app cache directory
                val cache = Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)
                val okHttpClient: OkHttpClient.Builder = HttpClientFactory.createClientBuilder()
                // OkHttp runs application interceptors in the order they are added, so the auth
                // interceptor sees each request before the refresh-token interceptor does.
                HttpClientFactory.addAuthInterceptor(okHttpClient, loginModule)
                HttpClientFactory.addRefreshTokenInterceptor(
                    okHttpClient,
                    loginModule,
                    tokenAuthenticator,
                    ActionErrorHandler(13)
                )
                // helper is a network interceptor, so it sees only requests that really go out
                // past the cache, while lpd, as an application interceptor, runs once per call
                // even when the cache answers.
                client = okHttpClient
                    .addNetworkInterceptor(HttpClientFactory.helper)
                    .addInterceptor(lpd(context))
                    .cache(cache)
                    .build()
            } else {
                // This branch uses the factory's default client built from the same login module
                // and authenticator, with no response cache attached.
                client = HttpClientFactory.buildClient(loginModule, tokenAuthenticator)
            }
            // The client must be set before builder.b() is called so the built instance uses it.
            builder.c(client)

            val api: StoriesAPI = builder.b().b(StoriesAPI::class.java)
            ac5.i(api)
            return api
        }

        /**
         * The DAOs are nullable and passed on unchanged, so null handling rests with
         * StoriesLocalDataSourceImpl.
         */
        @JvmStatic
        fun provideStoriesLocalDataSource(
            storiesModule: StoriesModule,
            storiesDao: StoriesDao?,
            metaDao: StoriesMetaDao?
        ) : StoriesLocalDataSourceImpl {
            return StoriesLocalDataSourceImpl(storiesDao, metaDao)
        }

        /**
         * Combines local and remote stories sources; the remote one comes from
         * provideStoriesRemoteDataSource, which in turn needs the API from provideStoriesApi.
         */
        @JvmStatic
        fun provideStoriesRepository(
            storiesModule: StoriesModule,
            storiesLocalDataSource: StoriesLocalDataSource,
            storiesRemoteDataSource: StoriesRemoteDataSource
        ) : StoriesRepositoryImpl {
            return StoriesRepositoryImpl(
                storiesLocalDataSource,
                storiesRemoteDataSource
            )
        }


        @JvmStatic
        fun provideStoriesRemoteDataSource(
            storiesModule: StoriesModule,
            storiesAPI: StoriesAPI
        ) : StoriesRemoteDataSourceImpl {
            return StoriesRemoteDataSourceImpl(storiesAPI)
        }


        /**
         * Takes no module argument and builds a new view model on every call.
         */
        @JvmStatic
        fun provideSignUpViewModel():SignUpViewModel{

            return SignUpViewModel()
        }

        /**
         * Returns a view-model factory built on the stories repository rather than an interactor
         * object.
         */
        @JvmStatic
        fun provideStoriesInteractor(
            storiesModule: StoriesModule,
            storiesRepository: StoriesRepository
        ) : StoriesViewModelFactory {
            return StoriesViewModelFactory(storiesRepository)
        }

        /**
         * Builds the chat client by hand. It collects the offline and state plugin factories and
         * fills config with the key, REST, CDN and socket URLs and a NOTHING-level logger. It
         * builds a client module from context, scopes, notifications, token manager and process
         * lifecycle, then takes the API, socket, data store, state source and user fetcher from
         * that module's k, j, l, o and r values. The finished client replaces whatever yk2.F held,
         * so every call supersedes the previous client.
         */
        @JvmStatic
        fun provideChatClient(
            messagingModule: MessagingModule,
            context: Context,
            offlinePluginFactory: p4j,
            statePluginFactory: t4j,
            notificationHandler: lvd,
            notificationConfig: kvd
        ): yk2 {
            val logLevel = im2.NOTHING
            val pluginFactories = ArrayList<c3f>()
            kvd(14, null, false)
            val tokenManager = gr5()
            tokenManager.a = ""
            val clientCallback = t75(13)
            // CONNECTED is handed to hg0 once the client exists, at the end of this method.
            val uploadAttachmentsNetworkType = UploadAttachmentsNetworkType.CONNECTED

            // The offline and state factories are passed to d03.x together with pluginFactories;
            // the same list is later filtered for g2h and given to the client.
            d03.x(pluginFactories, arrayOf<c3f>(offlinePluginFactory))
            d03.x(pluginFactories, arrayOf<c3f>(statePluginFactory))

            // A non-null F means an earlier call already built a client; the code only logs and
            // carries on, and F is overwritten at the end.
            if (yk2.F != null) {
                Log.e(
                    "Chat",
                    "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]"
                )
            }
            val isLocalHost = b7j.z("chat.stream-io-api.com", "localhost", false)
            val httpScheme = if (isLocalHost) "http" else "https"
            val wssScheme = if (isLocalHost) "ws" else "wss"
            // The process-wide lifecycle, not an activity's, is handed to the client module.
            val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle
            val httpUrl = "$httpScheme://chat.stream-io-api.com/"
            val cdnHttpUrl = "$httpScheme://chat.stream-io-api.com/"
            val wssUrl = "$wssScheme://chat.stream-io-api.com/"
            val loggerConfig = jm2(logLevel)
            val config = yo1()
            // Fields k, l, m, n and o receive the key, REST URL, CDN URL, socket URL and logger
            // config in that order.
            config.k = "YOUR_STREAM_API_KEY"
            config.l = httpUrl
            config.m = cdnHttpUrl
            config.n = wssUrl
            config.h = true
            config.o = loggerConfig
            config.i = true
            i4j.a

            // Seed the toggle storage once with the predefined values
            if (dzj.b == null) {
                // Only keys missing from toggle_storage get their predefined value, so stored
                // values are never overwritten; for example, with two defaults of which one is
                // already saved, exactly one put is written.
                val predefinedValues: Map<String, Boolean> = lyb.d()
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("toggle_storage", Context.MODE_PRIVATE)
                for ((key, booleanValue) in predefinedValues) {
                    if (!sharedPreferences.contains(key)) {
                        // Each missing key gets its own apply(), which commits to memory at once
                        // and writes to disk asynchronously.
                        sharedPreferences.edit().putBoolean(key, booleanValue).apply()
                    }
                }
                // Setting dzj.b after seeding makes later calls in the same process skip the whole
                // block.
                dzj.b = dzj(sharedPreferences)
            }

            val clientScope = cx2()
            // userScope is derived from clientScope; both go to the client module, the audio
            // player, the client and the attachment handler.
            val userScope = fyk(clientScope)
            val notificationsHandler = if (notificationHandler == null) {
                //Provide a notification handler
                zb5.k(context, null, 30)
            } else {
                notificationHandler
            }
            val clientModule: p51 = xm2(
                context,
                clientScope,
                userScope,
                config,
                notificationsHandler,
                notificationConfig,
                tokenManager,
                lifecycle
            )
            // The API is read from clientModule.k twice, here for the wrapper and again below for
            // the client; each cast throws ClassCastException if the module holds another type.
            val chatApiWrapper = y1m(clientModule.k.value as jj2)
            // The player is tagged with the music content type before n4j receives it together
            // with userScope.
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            val audioPlayer = n4j(mediaPlayer, userScope)
            val chatApi = clientModule.k.value as jj2
            val chatSocket = clientModule.j.value as bn2
            val contextProvider = wbh(context)
            val moduleState = clientModule.p
            val dataStore = clientModule.l.value as dq2
            // g03.b0 picks from the plugin factories that are g2h; a null result falls back to
            // vtd.a.
            val repositoryFactoryProvider: g2h = g03.b0(pluginFactories.filterIsInstance<g2h>()) ?: vtd.a
            val clientStateSource = clientModule.o.value as qod
            val clientState = aad(clientStateSource)
            val userFetcher = clientModule.r.value as u84
            val chatClient = yk2(
                config,
                chatApi,
                chatSocket,
                tokenManager,
                contextProvider,
                moduleState,
                clientScope,
                userScope,
                clientCallback,
                chatApiWrapper,
                dataStore,
                pluginFactories,
                clientState,
                userFetcher,
                repositoryFactoryProvider,
                audioPlayer
            )
            // B can only be set after construction because hg0 needs the client's own t field.
            chatClient.B = hg0(context, uploadAttachmentsNetworkType, chatClient.t, clientScope)
            // F is published last, so this method never leaves it pointing at a client whose B is
            // unset.
            yk2.F = chatClient
            return chatClient
        }

        @JvmStatic
        fun provideApolloHelper(
            messagingModule: MessagingModule,
            apollo: GraphqlApiClient
        ) : ApolloDataSource {
            return ApolloDataSource(apollo, 1)
        }

        /**
         * This kvd becomes the notificationConfig argument of provideChatClient; it is built from
         * 12, xz2.c applied to ng7(), and true.
         */
        @JvmStatic
        fun provideNotificationConfig(messagingModule: MessagingModule): kvd {
            return kvd(12, xz2.c(ng7()), true)
        }

        @JvmStatic
        fun provideOfflinePluginFactory(
            messagingModule: MessagingModule,
            context: Context
        ): p4j {
            return p4j(context)
        }

        @JvmStatic
        fun provideChatFilter(
            messagingModule: MessagingModule,
            loginModule: LoginModule,
        ): FilterObject {
            // Matches channels of type "messaging" whose members include the current uid; for uid
            // "abc" this is type == messaging AND members in the list xz2.c builds from "abc". A
            // null user or uid falls back to orDefaultValue().
            val eq: FilterObject = Filters.eq("type", "messaging")
            val inMembers: FilterObject = Filters.and(
                eq, Filters.`in`("members", xz2.c(loginModule.userInfo.user?.uid.orDefaultValue()))
            )
            ac5.i(inMembers)
            return inMembers
        }

        @JvmStatic
        fun provideNewChatRepository(
            messagingModule: MessagingModule,
            loginModule: LoginModule,
            chatClient: yk2,
            newChatLocalDataSource: NewChatLocalDataSource,
            newChatUsersRemoteDataSource: NewChatUsersRemoteDataSource,
            firebaseMessaging: FirebaseMessaging,
            chatUserEntityMapper: ChatUserEntityMapper
        ): ChatChannelRepository {
            // The constructor order differs from this method's parameters: loginModule, client and
            // messaging come before the two data sources, and each repository gets a new
            // ChatRepositoryCallback(6).
            return ChatChannelRepository(
                loginModule,
                chatClient,
                firebaseMessaging,
                newChatLocalDataSource,
                newChatUsersRemoteDataSource,
                chatUserEntityMapper,
                ChatRepositoryCallback(6)
            )
        }

        @JvmStatic
        fun provideFirebaseMessaging(messagingModule: MessagingModule): FirebaseMessaging {
            // getInstance returns the messaging instance of the default Firebase app, so that app
            // must be initialized before this provider runs.
            val instance = FirebaseMessaging.getInstance()
            ac5.i(instance)
            return instance
        }

        @JvmStatic
        fun provideStatePluginFactory(
            messagingModule: MessagingModule,
            context: Context,
        ): t4j {
            // Each call creates a fresh eyi for the state plugin factory.
            return t4j(eyi(), context)
        }

        /**
         * Returns the remote country source backed by the GraphQL client, which
         * provideCountryRepository combines with the local source.
         */
        @JvmStatic
        fun provideCountrySearchDatabase(
            storiesModule: StoriesModule,
            apolloNetworkService: GraphqlApiClient
        ): CountryRemoteDataSourceImpl {
            return CountryRemoteDataSourceImpl(apolloNetworkService)
        }

        @JvmStatic
        fun provideCountryLocalDataSource(
            storiesModule: StoriesModule,
            countryDao: CountryDao?
        ): CountryLocalDataSourceImpl {
            return CountryLocalDataSourceImpl(countryDao)
        }

        /**
         * Besides its two sources, the repository also receives loginModule.
         */
        @JvmStatic
        fun provideCountryRepository(
            storiesModule: StoriesModule,
            countryRemoteDataSource: CountryRemoteDataSource,
            countryLocalDataSource: CountryLocalDataSource,
            loginModule: LoginModule
        ): CountryRepositoryImpl {
            return CountryRepositoryImpl(
                countryRemoteDataSource, countryLocalDataSource, loginModule
            )
        }


        @JvmStatic
        fun provideCountryUseCase(
            storiesModule: StoriesModule,
            countryRepository: CountryRepository
        ): CountrySearchViewModelFactory {
            return CountrySearchViewModelFactory(countryRepository)
        }

        @JvmStatic
        fun provideSettingsRepository(
            settingsModule: SettingsModule,
            settingsRemoteDataSource: SettingsRemoteDataSource,
        ): SettingsRepositoryImpl {
            return SettingsRepositoryImpl(settingsRemoteDataSource)
        }

        @JvmStatic
        fun provideSettingsRemoteDataSource(
            settingsModule: SettingsModule,
            apollo: GraphqlApiClient,
        ): SettingsRemoteDataSourceImpl {
            return SettingsRemoteDataSourceImpl(apollo)
        }

        /**
         * The user is read through loginModule.getUser() once, when this provider runs, and that
         * value is what the loader receives.
         */
        @JvmStatic
        fun provideUserUseCase(
            postDetailsModule: PostDetailsModule,
            postsRepository: PostDetailsRepository,
            loginModule: LoginModule,
        ) = PostDetailsLoader(
            postsRepository,
            loginModule.getUser()
        )

        /**
         * The GraphQL client is wrapped with a fixed second argument of 0, while
         * provideApolloHelper passes 1 to ApolloDataSource.
         */
        @JvmStatic
        fun provideApolloSource(
            postsModule: PostsModule,
            apollo: GraphqlApiClient,
        ) =
            NetworkQueryService(
                apollo,
                0
            )

        @JvmStatic
        fun provideCreatePostRepository(
            postsModule: PostsModule,
            remoteDataSource: PostsRemoteDataSource,
            createPostLocalDataSource: CreatePostLocalDataSource,
            commentsLocalDataSource: CommentsLocalDataSource,
            postsLocalDataSource: PostsLocalDataSource,
            commentsRemoteDataSource: CommentsRemoteDataSource,
          ): NetworkPageRepository2 {
            // Arguments follow the parameter order: posts remote, create-post local, comments
            // local, posts local, comments remote.
            return NetworkPageRepository2(
                remoteDataSource,
                createPostLocalDataSource,
                commentsLocalDataSource,
                postsLocalDataSource,
                commentsRemoteDataSource,
            )
        }

        /**
         * details may be null and is passed through unchanged to the state builder.
         */
        @JvmStatic
        fun provideUserDetailsUseCase(
            postsModule: PostsModule,
            postsRepository: PostDetailsRepository,
            details: MVUserProfileDetails?
        ): PostDetailsStateBuilder {
            return PostDetailsStateBuilder(
                postsRepository,
                details
            )
        }

        @JvmStatic
        fun provideCommentsUseCase(
            postsModule: PostsModule,
            commentsRepository: CommentsRepository
        ): CommentsRepositoryWrapper {
            return CommentsRepositoryWrapper(
                commentsRepository
            )
        }

        @JvmStatic
        fun providePostUseCase(
            postsModule: PostsModule,
            postRepository: PostRepository
        ): PostLoaderWithCache {
            return PostLoaderWithCache(
                postRepository
            )
        }

        /**
         * Every call makes a new store, so sharing one instance depends on how the graph scopes
         * this provider.
         */
        @JvmStatic
        fun providePostStore(postsModule: PostsModule, postRepository: PostRepository): PostStore {
            return PostStore(postRepository)
        }

        @JvmStatic
        fun provideCommentsStore(postsModule: PostsModule, commentsRepository: CommentsRepository): CommentsRepositoryHolder {
            return CommentsRepositoryHolder(commentsRepository)
        }

        /**
         * Files live in the shorts_media folder under the app cache directory. The evictor drops
         * least recently used content once the total exceeds 128 MiB (134,217,728 bytes). Media3
         * allows only one SimpleCache per folder at a time, so a second instance throws unless the
         * first is released.
         */
        @JvmStatic
        fun provideShortsMediaCache(
            shortsModule: ShortsModule,
            context: Context
        ): SimpleCache {
            val cacheDir = File(context.cacheDir, "shorts_media")
            val evictor = LeastRecentlyUsedCacheEvictor(128L * 1024 * 1024) // 128MB
            return SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(context))
        }

        /**
         * The courses view-model factory is built from the repository and the analytics helper.
         */
        @JvmStatic
        fun provideCoursesUseCase(
            standAloneCoursesModule: StandAloneCoursesModule,
            repository: StandAloneCoursesRepository,
            analyticsHelper: AnalyticsHelper
        ): StandAloneCoursesViewModelFactory {
            return StandAloneCoursesViewModelFactory(repository, analyticsHelper)
        }
    }

}
