/*
 * Dagger module that wires the on-ramp data layer for one activity scope. Retrofit creates the
 * API, and the API feeds the remote data source. The database's DAO feeds the local data source.
 * The repository combines both with a quiz remote data source that comes from another binding in
 * the same graph, such as the one in OnRampQuizModule.
 */
package com.obdavex.mva.onramp.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.onramp.OnRampDao
import com.obdavex.mva.onramp.data.api.OnRampAPI
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSourceImpl
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
@Suppress("unused")
internal class OnRampModule {

    @ActivityScope
    @Provides
    fun providesDao(appDatabase: AppDatabase?): OnRampDao? {
        // A null database gives a null DAO, which reaches the local data source unchanged rather
        // than failing here.
        return appDatabase?.onRampDao()
    }

    @ActivityScope
    @Provides
    fun onRampAPI(retrofit: Retrofit): OnRampAPI = retrofit.create(OnRampAPI::class.java)

    @ActivityScope
    @Provides
    fun providesRemoteDataSource(api: OnRampAPI): OnRampRemoteDataSource = OnRampRemoteDataSourceImpl(api)

    @ActivityScope
    @Provides
    fun providesLocalDataSource(dao: OnRampDao?): OnRampLocalDataSource = OnRampLocalDataSourceImpl(dao)

    /**
     * Dagger rejects the graph at compile time unless OnRampQuizRemoteDataSource is bound by some
     * module installed alongside this one.
     */
    @ActivityScope
    @Provides
    fun providesRepository(
        remoteDataSource: OnRampRemoteDataSource,
        remoteQuizDataSource: OnRampQuizRemoteDataSource,
        localDataSource: OnRampLocalDataSource
    ): OnRampRepository = OnRampRepositoryImpl(remoteDataSource, remoteQuizDataSource, localDataSource)
}
