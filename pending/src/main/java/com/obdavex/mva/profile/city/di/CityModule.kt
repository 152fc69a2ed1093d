/*
 * Dagger provisions that build the city data stack as a chain: the Retrofit instance creates
 * CityAPI, which feeds the remote data source, and the database's city DAO feeds the local source.
 * Both sources go into the repository, and the repository goes into the view model factory. Every
 * binding is activity-scoped, so each CityComponent shares one instance of each.
 */
package com.obdavex.mva.profile.city.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.city.data.api.CityAPI
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSourceImpl
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSourceImpl
import com.obdavex.mva.profile.city.data.repository.CityRepository
import com.obdavex.mva.profile.city.data.repository.CityRepositoryImpl
import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CityModule {

    @ActivityScope
    @Provides
    fun providesCityAPI(graphQL: Retrofit): CityAPI = graphQL.create(CityAPI::class.java)

    @ActivityScope
    @Provides
    fun provideCityRemoteDataSourceImp(cityAPI: CityAPI): CityRemoteDataSource =
        CityRemoteDataSourceImpl(cityAPI)

    /**
     * AppDatabase is taken as nullable here; when it is null, the local data source is built with
     * a null DAO instead of the provision failing.
     */
    @ActivityScope
    @Provides
    fun providesCityLocalDataSource(appDatabase: AppDatabase?): CityLocalDataSource =
        CityLocalDataSourceImpl(appDatabase?.cityDao())

    @ActivityScope
    @Provides
    fun providesCityRepositoryImpl(
        cityLocalDataSource: CityLocalDataSource,
        cityRemoteDataSource: CityRemoteDataSource
    ): CityRepository = CityRepositoryImpl(cityLocalDataSource, cityRemoteDataSource)

    @ActivityScope
    @Provides
    fun providesCityViewModelFactory(cityRepository: CityRepository): CityViewModelFactory =
        CityViewModelFactory(cityRepository)
}
