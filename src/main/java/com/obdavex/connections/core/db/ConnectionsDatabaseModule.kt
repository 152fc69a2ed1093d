/*
 * Binds data access objects into Dagger: each provider takes the AppDatabase from the graph, calls
 * its matching accessor and returns the result. One more provider builds the Firestore client with
 * on-disk persistence turned on. Every binding is @Singleton, so within one component each object
 * is created once and shared by all injection sites.
 */
package com.obdavex.connections.core.db

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Holds no state; AppDatabase must be bound elsewhere in the same graph, or building the component
 * fails.
 */
@Module
class ConnectionsDatabaseModule {

    /**
     * Each provider has one shape: one AppDatabase argument and one accessor call. To add a type,
     * add its accessor on AppDatabase and a provider here; a second provider for the same type
     * would fail the build.
     */
    @Provides
    @Singleton
    fun providesEventsDao(database: AppDatabase): EventsDao {
        return database.eventsDao()
    }

    @Provides
    @Singleton
    fun providesEventsListDao(database: AppDatabase): EventsListDao {
        return database.eventsListDao()
    }

    /**
     * The parameter is named connectionsDatabase, unlike the others, but Dagger matches by type,
     * so it receives the same AppDatabase.
     */
    @Provides
    @Singleton
    fun providesCommentsDao(connectionsDatabase: AppDatabase): CommentsDao {
        return connectionsDatabase.commentsDao()
    }

    @Provides
    @Singleton
    fun providesNetworksFeedDao(database: AppDatabase): NetworksFeedDao {
        return database.networksFeedDao()
    }

    @Provides
    @Singleton
    fun providesDiscoverDao(database: AppDatabase): DiscoverEventsDao {
        return database.discoverEventsDao()
    }

    @Provides
    @Singleton
    fun providesMyEventsDao(database: AppDatabase): MyEventsDao {
        return database.myEventsDao()
    }

    @Provides
    @Singleton
    fun providesMyNetworksDao(database: AppDatabase): MyNetworksDao {
        return database.myNetworksDao()
    }

    @Provides
    @Singleton
    fun providesPagesDao(database: AppDatabase): PagesDao {
        return database.pagesDao()
    }

    @Provides
    @Singleton
    fun providesMyEventsCategoryDao(database: AppDatabase): MyEventsCategoryDao {
        return database.myEventsCategoryDao()
    }

    @Provides
    @Singleton
    fun providesCalendarDao(database: AppDatabase): CalendarDao {
        return database.calendarDao()
    }

    @Provides
    @Singleton
    fun providesNetworkListsDao(database: AppDatabase): NetworkListDao {
        return database.networkListDao()
    }

    @Provides
    @Singleton
    fun providesNetworkDetailsDao(database: AppDatabase): NetworkDetailsDao {
        return database.networkDetailsDao()
    }

    @Provides
    @Singleton
    fun providesPostDao(database: AppDatabase): PostDao {
        return database.postDao()
    }
    /**
     * GuestsDao, AttendingGuestsDao and InvitedGuestsDao are separate types, so each needs its own
     * provider even though all come from one database.
     */
    @Provides
    @Singleton
    fun providesGuestsDao(database: AppDatabase): GuestsDao {
        return database.guestsDao()
    }

    @Provides
    @Singleton
    fun providesAttendingGuestsDao(database: AppDatabase): AttendingGuestsDao {
        return database.attendingGuestsDao()
    }

    @Provides
    @Singleton
    fun providesInvitedGuestsDao(database: AppDatabase): InvitedGuestsDao {
        return database.invitedGuestsDao()
    }

    /**
     * The accessor is discoverNetworksDao(), the name matching the DiscoverNetworksDao type.
     * Keep the two in step if either is renamed.
     */
    @Provides
    @Singleton
    fun providesDiscoverNetworksDao(database: AppDatabase): DiscoverNetworksDao {
        return database.discoverNetworksDao()
    }

    /**
     * NetworksDao is a different type from MyNetworksDao, NetworkListDao and DiscoverNetworksDao,
     * so binding it here causes no clash.
     */
    @Provides
    @Singleton
    fun providesNetworksDao(database: AppDatabase): NetworksDao {
        return database.networksDao()
    }

    @Provides
    @Singleton
    fun providesUsersDao(database: AppDatabase): UsersDao {
        return database.usersDao()
    }
    /**
     * Firestore settings can be assigned only before the instance is first used; otherwise the SDK
     * throws IllegalStateException. So this provider must run before any other code reads
     * Firebase.firestore.
     */
    @Provides
    @Singleton
    fun providesFirebaseFirestore(): FirebaseFirestore {
        //Get Instance
        val firestore = Firebase.firestore
        //Set Settings
        firestore.firestoreSettings = firestoreSettings {
            // Keeps a local disk cache, so reads can be served and writes queued while offline.
            isPersistenceEnabled = true
        }
        // This is the default instance, so code reaching Firebase.firestore directly sees the same
        // settings.
        return firestore
    }
}
