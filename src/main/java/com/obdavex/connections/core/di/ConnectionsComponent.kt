/*
 * Declares the singleton Dagger component that joins ConnectionsDatabaseModule and
 * ConnectionsAppModule and exposes their bindings to code that cannot use constructor injection.
 * Each method is a provision getter: a call asks the generated implementation for the bound
 * instance. For @Singleton bindings, every call on one component instance returns the same object.
 * The graph holds application handles, the shared state flows, services built over the DAOs, and
 * the DAOs themselves, which the create-post and profile services also consume.
 */
package com.obdavex.connections.core.di

import android.app.Application
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.core.db.ConnectionsDatabaseModule
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
@Component(
    modules = [
        ConnectionsDatabaseModule::class,
        ConnectionsAppModule::class,
    ]
)
interface ConnectionsComponent {

    fun analytics(): MVAnalyticsHelper

    fun apollo(): ApolloNetworkService

    fun application(): Application

    fun applicationContext(): Context

    fun commentsDao(): CommentsDao

    /**
     * Returns the data source built over the same create-post state flow that createPostState()
     * returns, so both work on one state.
     */
    fun createPostLocalDataSource(): CreatePostLocalDataSource

    fun createPostState(): MutableStateFlow<CreatePostState>

    /**
     * The qualifier selects the user-id String binding; without it, Dagger could not tell that
     * binding apart from the server URL String.
     */
    @CurrentUserId
    fun currentUserId(): String

    fun database(): AppDatabase

    fun eventsListDao(): EventsListDao

    fun firebaseFirestore(): FirebaseFirestore

    fun firebaseRemoteConfig(): FirebaseRemoteConfig

    fun googlePlacesService(): GooglePlacesService

    fun ioDispatcher(): CoroutineDispatcher

    fun mentionsState(): MutableStateFlow<MentionsState>

    fun networkListsDao(): NetworkListDao

    fun networkUpdateState(): MutableStateFlow<NetworksUpdateState>

    fun networksDao(): NetworksDao

    fun networksFeedDao(): NetworksFeedDao

    fun pagesDao(): PagesDao

    fun postDao(): PostDao

    fun profileRefresherService(): ProfileRefresherService

    /**
     * Qualified like currentUserId(), this selects the URL String that the application supplies.
     */
    @ServerUrl
    fun serverUrl(): String

    fun usersDao(): UsersDao

    fun eventsDao(): EventsDao

    fun DiscoverNetworksDao(): DiscoverNetworksDao

    fun NetworkDetailsDao(): NetworkDetailsDao

    fun attendingGuestsDao(): AttendingGuestsDao

    fun invitedGuestsDao(): InvitedGuestsDao

    fun discoverDao(): DiscoverEventsDao

    fun myEventsCategoryDao(): MyEventsCategoryDao

    fun myEventsDao(): MyEventsDao

    fun myNetworksDao(): MyNetworksDao

    fun guestsDao(): GuestsDao

    fun calendarDao(): CalendarDao

    /**
     * context() and applicationContext() both resolve the single Context binding, so they return
     * the same object.
     */
    fun context(): Context
}
