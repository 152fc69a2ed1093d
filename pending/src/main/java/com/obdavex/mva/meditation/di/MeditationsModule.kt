/*
 * Builds the meditation feature's object graph for one activity scope. DAOs come from a nullable
 * AppDatabase and are bundled into one local data source, which the search, meditations and sounds
 * repositories share. Remote data sources get the signed-in user's uid. Every Firebase object is
 * taken from the single MeditationFirebaseManager built from the held Application. Repositories
 * feed the view-model factories, which receive the IO and Main dispatchers. Nulls pass straight
 * through: without a LoginModule there is no Retrofit, no FavouritesAPI and no favourites data
 * source.
 */
package com.obdavex.mva.meditation.di

import android.app.Application

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapperImpl
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSourceImp
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager
import com.obdavex.mva.meditation.controller.firebase.data.MeditationsFirebaseRemoteConfig
import com.obdavex.mva.meditation.controller.network.NetworkModule
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory
import com.obdavex.mva.meditation.search.domain.SearchRepository
import com.obdavex.mva.meditation.search.domain.SearchRepositoryImpl
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSourceImpl
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository
import com.obdavex.mva.meditation.sounds.domain.SoundsRepositoryImpl
import com.obdavex.mva.meditation.sounds.presentation.viewmodel.SoundsViewModelFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

/**
 * The Application given to the constructor is the module's only state, reused by
 * providesApplication and providesFirebaseHelper.
 */
@Module
class MeditationsModule(val application: Application) {

    /**
     * The qualifier name must match the one on provideAddToFavouriteApi's parameter, or Dagger
     * cannot pair the two.
     */
    @Provides
    @Named("graph_v2_meditation")
    @ActivityScope
    fun providesAPI(loginModule: LoginModule?): Retrofit? {
        // A null LoginModule skips the block and yields a null Retrofit instead of failing.
        return loginModule?.run {
            NetworkUtils.getGraphQLV2(loginModule)
        }
    }

    @Provides
    @ActivityScope
    fun providesNetworkModule(): NetworkModule {
        // NetworkModule is returned as a value of its own type, so it is a Kotlin object and this
        // hands out that single instance rather than constructing one.
        return NetworkModule
    }

    /**
     * Each DAO may be null when the database is unavailable, and they are passed on unchecked, so
     * the implementation receives whatever nulls arrive.
     */
    @Provides
    @ActivityScope
    fun providesMeditationsLocalDataSource(
        mediaDao: OVMediaDao?,
        seriesDao: OVSeriesDao?,
        channelDao: OVChannelDao?,
        recommendationDao: MeditationRecommendationDao?,
        remoteKeysDao: RemoteKeysDao?,
        questMeditationsDao: QuestMeditationsDao?

    ): MeditationsLocalDataSource {
        return MeditationsLocalDataSourceImpl(
            mediaDao,
            seriesDao,
            channelDao,
            recommendationDao,
            remoteKeysDao,
            questMeditationsDao,
        )
    }

    /**
     * Within one scope this local data source is the same instance the meditations and sounds
     * repositories get, so all three read one cache.
     */
    @ActivityScope
    @Provides
    fun providesSearchRepository(localDataSource: MeditationsLocalDataSource): SearchRepository {
        return SearchRepositoryImpl(localDataSource)
    }

    /**
     * Like the other DAO providers below, a null AppDatabase yields a null DAO through the safe
     * call rather than an exception.
     */
    @Provides
    @ActivityScope
    fun provideRemoteKeysDao(appDatabase: AppDatabase?): RemoteKeysDao? {
        return appDatabase?.remoteKeysDao()
    }

    @Provides
    @ActivityScope
    fun providesMediaDao(appDatabase: AppDatabase?): OVMediaDao? {
        return appDatabase?.ovMediaDao()
    }

    @Provides
    @ActivityScope
    fun providesSeriesDao(appDatabase: AppDatabase?): OVSeriesDao? {
        return appDatabase?.ovSeriesDao()
    }

    @Provides
    @ActivityScope
    fun providesChannelDao(appDatabase: AppDatabase?): OVChannelDao? {
        return appDatabase?.ovChannelDao()
    }

    @Provides
    @ActivityScope
    fun providesQuestMeditationsDao(appDatabase: AppDatabase?): QuestMeditationsDao? {
        return appDatabase?.questMeditationDao()
    }

    @Provides
    @ActivityScope
    fun providesRecommendation(appDatabase: AppDatabase?): MeditationRecommendationDao? {
        return appDatabase?.recommendationDao()
    }

    @Provides
    @ActivityScope
    fun providesMeditationsRemoteDataSource(
        networkModule: NetworkModule,
        user: MVUserProfile?
    ): MeditationsRemoteDataSource {
        // With no user profile the uid falls back to an empty string, so the data source is still
        // built.
        val uid = user?.uid ?: ""
        return MeditationsRemoteDataSourceImp(uid, networkModule)
    }

    @Provides
    @ActivityScope
    fun providesSoundsRemoteDataSource(
        networkModule: NetworkModule,
        user: MVUserProfile?
    ): SoundsRemoteDataSource {
        val uid = user?.uid ?: ""
        // Unlike the meditations source, only the firebaseService member of the network module is
        // passed, not the module itself.
        return SoundsRemoteDataSourceImpl(uid, networkModule.firebaseService)
    }

    /**
     * The favourites source may be null when no LoginModule exists, and the repository accepts
     * that.
     */
    @Provides
    @ActivityScope
    fun providesMeditationsRepository(
        remoteDataSource: MeditationsRemoteDataSource,
        localDataSource: MeditationsLocalDataSource,
        firebaseDataSource: FirebaseDataSource,
        favouritesRemoteDataSource: FavouritesRemoteDataSource?,
    ): MeditationsRepository {
        return MeditationsRepositoryImp(
            remoteDataSource,
            localDataSource,
            firebaseDataSource,
            favouritesRemoteDataSource
        )
    }

    @Provides
    @ActivityScope
    fun providesSoundsRepository(
        remoteDataSource: SoundsRemoteDataSource,
        localDataSource: MeditationsLocalDataSource,
        firebaseDataSource: FirebaseDataSource,
    ): SoundsRepository {
        return SoundsRepositoryImpl(
            remoteDataSource,
            localDataSource,
            firebaseDataSource
        )
    }

    @ActivityScope
    @Provides
    fun provideAddToFavouriteApi(@Named("graph_v2_meditation") retrofit: Retrofit?): FavouritesAPI? =
        retrofit?.create(FavouritesAPI::class.java)

    @ActivityScope
    @Provides
    fun provideFavouritesRemoteDataSource(favouritesAPI: FavouritesAPI?): FavouritesRemoteDataSource? =
        favouritesAPI?.let { FavouritesRemoteDataSourceImpl(it) }

    @Provides
    @ActivityScope
    fun providesApplication(): Application {
        return application
    }

    @ActivityScope
    @Provides
    fun providesFirebaseHelper(): MeditationFirebaseManager {
        // Activity scoping makes this one manager the common source for remote config,
        // FirebaseAuth, FirebaseDatabase and the auth wrapper within a scope.
        return MeditationFirebaseManager(application)
    }

    @ActivityScope
    @Provides
    fun providesFirebaseRemoteConfig(firebaseHelper: MeditationFirebaseManager): MeditationsFirebaseRemoteConfig {
        return MeditationsFirebaseRemoteConfig(firebaseHelper)
    }

    @Provides
    @ActivityScope
    fun providesFirebaseAuth(firebaseHelper: MeditationFirebaseManager): FirebaseAuth {
        // Hands out the manager's existing instance instead of creating a new FirebaseAuth.
        return firebaseHelper.firebaseAuth
    }

    @Provides
    @ActivityScope
    fun providesFirebaseAuthWrapper(
        meditationFirebaseManager: MeditationFirebaseManager, user: MVUserProfile?
    ): FirebaseAuthWrapper {
        // The user may be null here and is passed through unchanged.
        return FirebaseAuthWrapperImpl(meditationFirebaseManager, user)
    }

    @Provides
    @ActivityScope
    fun providesFirebaseDatabase(firebaseHelper: MeditationFirebaseManager): FirebaseDatabase {
        // Like providesFirebaseAuth, this reuses the database object the manager already holds.
        return firebaseHelper.database
    }

    @Provides
    @ActivityScope
    fun providesFirebaseDatabaseWrapper(
        firebaseDatabase: FirebaseDatabase,
        user: MVUserProfile?,
        firebaseAuthWrapper: FirebaseAuthWrapper,
        firebaseRemoteConfig: MeditationsFirebaseRemoteConfig,
    ): FirebaseDataSource {
        return FirebaseDataSourceImp(
            firebaseAuthWrapper, firebaseDatabase, firebaseRemoteConfig.remoteConfig, user
        )
    }

    @Provides
    @ActivityScope
    fun providesMeditationsViewModelFactory(
        repository: MeditationsRepository,
        analyticsHelper: MVAnalyticsHelper
    ): MeditationsViewModelFactory {
        return MeditationsViewModelFactory(
            repository, analyticsHelper, Dispatchers.IO, Dispatchers.Main
        )
    }

    @Provides
    @ActivityScope
    fun providesSearchViewModelFactory(
        searchRepository: SearchRepository,
        meditationsRepository: MeditationsRepository,
        analyticsHelper: MVAnalyticsHelper
    ): SearchViewModelFactory {
        return SearchViewModelFactory(
            searchRepository, meditationsRepository, analyticsHelper, Dispatchers.IO,
            Dispatchers.Main
        )
    }

    @Provides
    @ActivityScope
    fun providesSoundsViewModelFactory(
        soundsRepository: SoundsRepository,
        meditationsRepository: MeditationsRepository
    ): SoundsViewModelFactory {
        return SoundsViewModelFactory(
            soundsRepository, meditationsRepository, Dispatchers.IO, Dispatchers.Main
        )
    }
}
