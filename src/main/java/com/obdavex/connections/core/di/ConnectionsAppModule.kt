/*
 * Supplies the Dagger bindings for the connections feature, mostly by handing out objects the
 * ConnectionsApplication passed to the constructor already owns: its analytics, core application,
 * global state flows and server URL. A few bindings build new objects from other bindings in the
 * graph. The create-post data source is built from the shared create-post state, DAOs and
 * preferences, and the profile refresher from the Apollo service, DAOs and context. Every method
 * is @Singleton, so each value is created or read once per component and then reused. The
 * @CurrentUserId and @ServerUrl qualifiers tell the two String bindings apart.
 */
package com.obdavex.connections.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppDatabaseProvider

/**
 * The module takes its application in the constructor, so the component must be built with an
 * instance of this module; Dagger cannot create the module itself.
 */
@Module
class ConnectionsAppModule(private val connectionsApplication: ConnectionsApplication) {

    @Provides
    @Singleton
    fun providesAnalytics(): MVAnalyticsHelper = connectionsApplication.analytics


    @Provides
    @Singleton
    fun providesApplication(): Application = connectionsApplication.coreApplication


    @Provides
    @Singleton
    fun providesApplicationContext(): Context =
        connectionsApplication.coreApplication.applicationContext

    @Provides
    @Singleton
    fun providesConnectionsApplication(): ConnectionsApplication = connectionsApplication

    /**
     * Because of the !!, a null database from AppDatabaseProvider throws NullPointerException the
     * first time the database is requested.
     */
    @Provides
    @Singleton
    fun providesConnectionsDatabase(application: Application): AppDatabase =
        AppDatabaseProvider.getAppDatabase(application)!!

    @Provides
    @Singleton
    fun providesCreatePostLocalDataStore(
        state: MutableStateFlow<CreatePostState>,
        networksDao: NetworksDao,
        usersDao: UsersDao,
        newsDao: PostDao,
        pagesDao: PagesDao,
        sharedPreferences: SharedPreferences
    ): CreatePostLocalDataSource = CreatePostLocalDataSourceImpl(
        state,
        networksDao,
        usersDao,
        newsDao,
        pagesDao,
        sharedPreferences
    )


    /**
     * Returns the same MutableStateFlow that the application's global state holds, so code
     * injected with it and code reading the global state share one flow.
     */
    @Provides
    @Singleton
    fun providesCreatePostState(): MutableStateFlow<CreatePostState> =
        connectionsApplication.globalState.createPostState

    // Reads the stored user profile JSON and falls back to an empty id.
    @CurrentUserId
    @Provides
    @Singleton
    fun providesCurrentUserId(): String =
        PreferenceManager.getPreferences()?.getString(
            "USER_INFO",
            ""
        )?.let {
            // A stored empty string makes Gson return null, which gives an empty id. As a
            // singleton, the id is read only once, so a profile saved later is not picked up.
            Gson().fromJson(it, MVUserProfile::class.java)?.uid ?: ""
        } ?: ""

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideGooglePlacesService(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): GooglePlacesService {
        // The Places key is read from remote config only once, when this singleton is first built,
        // and later config changes do not reach the service.
        return GooglePlacesService(
            context,
            firebaseRemoteConfig.getString("placesAPIKey")
        )
    }

    @Provides
    @Singleton
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun providesMentionsState(): MutableStateFlow<MentionsState> =
        connectionsApplication.globalState.mentionsState

    @Provides
    @Singleton
    fun providesNetworksUpdateState(): MutableStateFlow<NetworksUpdateState> =
        connectionsApplication.globalState.networksUpdateState

    /**
     * As with the database, null preferences throw on the !! the first time they are injected.
     */
    @Provides
    @Singleton
    fun providesPreferences(): SharedPreferences = PreferenceManager.getPreferences()!!

    @Provides
    @Singleton
    fun provideProfileRefresherService(
        apolloNetworkService: ApolloNetworkService,
        networksDao: NetworksDao,
        usersDao: UsersDao,
        context: Context,
    ): ProfileRefresherService = ProfileRefresherService(
        apolloNetworkService,
        networksDao,
        usersDao,
        context
    )

    @Provides
    @Singleton
    fun providesAbsolutePathForCacheDir(): File {
        // Calls the provider method directly instead of taking a Context parameter, so the result
        // is the cache directory of the application context.
        return providesApplicationContext().cacheDir
    }

    @ServerUrl
    @Provides
    @Singleton
    fun providesServerUrl(): String = connectionsApplication.serverUrl
}
