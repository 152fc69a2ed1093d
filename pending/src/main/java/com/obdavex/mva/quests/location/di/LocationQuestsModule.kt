/*
 * Builds the location quest data layer for Dagger inside the activity scope. The app database
 * supplies the DAO, the DAO backs the local data source, the quest API backs the remote data
 * source, and the repository is built from both. Every provider is marked ActivityScope, so each
 * object is shared within one scoped component.
 */
package com.obdavex.mva.quests.location.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.quest.LocationQuestsDao
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSource
import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSourceImpl
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSource
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSourceImpl
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class LocationQuestsModule {

    @ActivityScope
    @Provides
    fun providesDao(appDatabase: AppDatabase?): LocationQuestsDao? =
        appDatabase?.locationQuestDao()

    @ActivityScope
    @Provides
    fun providesLocalRepo(dao: LocationQuestsDao?): LocationQuestsLocalDataSource =
        LocationQuestsLocalDataSourceImpl(dao)

    @ActivityScope
    @Provides
    fun providesRemoteRepo(api: QuestAPI): LocationQuestsRemoteDataSource =
        LocationQuestsRemoteDataSourceImpl(api)

    /**
     * The repository depends only on the two data source interfaces. To swap an implementation,
     * change its provider above and leave this one as it is.
     */
    @ActivityScope
    @Provides
    fun providesRepository(
        localDataSource: LocationQuestsLocalDataSource, remoteDataSource: LocationQuestsRemoteDataSource
    ): LocationQuestsRepository = LocationQuestsRepositoryImpl(localDataSource, remoteDataSource)
}
