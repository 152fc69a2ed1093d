/*
 * Builds the profession feature's object chain for Dagger: the supplied Retrofit instance creates
 * the API, which feeds the remote data source, while the database's DAO feeds the local one. Both
 * data sources go into the repository, which the view-model factory wraps. Every provider is
 * activity-scoped, so each component instance keeps one shared object per binding.
 */
package com.obdavex.mva.profile.profession.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.profession.data.api.ProfessionAPI
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSourceImpl
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSourceImpl
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepositoryImpl
import com.obdavex.mva.profile.profession.presentation.viewmodel.ProfessionViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProfessionModule {

    @ActivityScope
    @Provides
    fun providesProfessionAPI(
        graphQL: Retrofit,
    ): ProfessionAPI {
        // Retrofit generates an implementation of the ProfessionAPI interface from its
        // annotations, using whichever Retrofit instance the dependency graph supplies.
        return graphQL.create(ProfessionAPI::class.java)
    }

    @ActivityScope
    @Provides
    fun provideProfessionRemoteDataSourceImp(professionAPI: ProfessionAPI): ProfessionRemoteDataSource =
        ProfessionRemoteDataSourceImpl(professionAPI)

    @ActivityScope
    @Provides
    fun providesProfessionLocalDataSource(appDatabase: AppDatabase?): ProfessionLocalDataSource {
        // If the database is null, the safe call skips professionDao() and hands a null DAO to the
        // local data source instead of throwing.
        return ProfessionLocalDataSourceImpl(appDatabase?.professionDao())
    }

    @ActivityScope
    @Provides
    fun providesProfessionRepositoryImpl(
        professionLocalDataSource: ProfessionLocalDataSource,
        professionRemoteDataSource: ProfessionRemoteDataSource,
    ): ProfessionRepository {
        return ProfessionRepositoryImpl(
            professionLocalDataSource = professionLocalDataSource,
            professionRemoteDataSource = professionRemoteDataSource
        )
    }

    @ActivityScope
    @Provides
    fun providesProfessionViewModelFactory(professionRepository: ProfessionRepository): ProfessionViewModelFactory {
        return ProfessionViewModelFactory(professionRepository)
    }
}
