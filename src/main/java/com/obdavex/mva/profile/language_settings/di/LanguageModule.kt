/*
 * Dagger bindings for the language-settings screen, building the chain from API and DAO to data
 * sources, repository and view-model factory. Retrofit and AppDatabase are not provided here, so
 * they must come from AppComponent or InitializerModule. Only the factory is scoped; the other
 * providers create a new instance on each request.
 */
package com.obdavex.mva.profile.language_settings.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.profile.language_settings.data.api.LanguageAPI
import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSourceImpl
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSourceImpl
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepositoryImpl
import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LanguageModule {

    @Provides
    fun provideLanguageAPI(graphQL: Retrofit): LanguageAPI {
        // Retrofit generates the LanguageAPI implementation from the interface each time this
        // provider runs.
        return graphQL.create(LanguageAPI::class.java)
    }

    @Provides
    fun provideLanguageDao(appDatabase: AppDatabase?): LanguageDao? {
        return appDatabase?.languageDao()
    }

    @Provides
    fun provideLanguageSearchLocalDataSource(languageDao: LanguageDao?): LanguageSearchLocalDataSource {
        return LanguageSearchLocalDataSourceImpl(languageDao)
    }

    @Provides
    fun provideLanguageSearchRemoteDataSource(laguageAPI: LanguageAPI): LanguageSearchRemoteDataSource {
        return LanguageSearchRemoteDataSourceImpl(laguageAPI)
    }

    @Provides
    fun provideLanguageSearchRepository(
        languageSearchLocalDataSource: LanguageSearchLocalDataSource,
        languageSearchRemoteDataSource: LanguageSearchRemoteDataSource
    ): LanguageSearchRepository {
        return LanguageSearchRepositoryImpl(languageSearchLocalDataSource, languageSearchRemoteDataSource)
    }

    /**
     * Scoped to the activity component, so one factory, and the repository built for it, lives per
     * component instance.
     */
    @ActivityScope
    @Provides
    fun provideLanguageSearchViewModelFactory(
        languageSearchRepository: LanguageSearchRepository
    ): LanguageSearchViewModelFactory {
        return LanguageSearchViewModelFactory(languageSearchRepository)
    }
}
