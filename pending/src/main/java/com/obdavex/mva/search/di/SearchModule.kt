/*
 * Builds the search screen's Dagger graph. An Algolia ClientSearch feeds AlgoliaSearchHelperImpl,
 * which together with three language-code strings builds the remote data source. DAOs from
 * AppDatabase build the local data source, SearchRepositoryImpl takes both data sources, and the
 * view-model factory wraps the repository. Every provider is @ActivityScope, so each
 * SearchComponent creates one instance of each and reuses it.
 */
package com.obdavex.mva.search.di

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.extensions.getCurrentUILanguageCode
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.search.algolia.AlgoliaSearchHelper
import com.obdavex.mva.search.algolia.AlgoliaSearchHelperImpl
import com.obdavex.mva.search.data.datasaource.local.SearchLocalDataSource
import com.obdavex.mva.search.data.datasaource.local.SearchLocalDataSourceImpl
import com.obdavex.mva.search.data.datasaource.remote.SearchRemoteDataSource
import com.obdavex.mva.search.data.datasaource.remote.SearchRemoteDataSourceImpl
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.search.data.repository.SearchRepositoryImpl
import com.obdavex.mva.search.presentation.viewmodel.SearchViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

@Module
class SearchModule {

  @Provides
  @ActivityScope
  fun providesSearchViewModelFactory(searchRepository: SearchRepository): SearchViewModelFactory {
    // The dispatchers are passed by position, IO first and Main second, so swapping them would
    // give each factory parameter the other dispatcher.
    return SearchViewModelFactory(searchRepository, Dispatchers.IO, Dispatchers.Main)
  }

  @Provides
  @ActivityScope
  fun providesSearchRepository(
    searchLocalDataSource: SearchLocalDataSource,
    searchRemoteDataSource: SearchRemoteDataSource
  ): SearchRepository {
    return SearchRepositoryImpl(
      searchLocalDataSource = searchLocalDataSource,
      searchRemoteDataSource = searchRemoteDataSource
    )
  }

  @Provides
  @ActivityScope
  fun providesSearchLocalDataSource(appDatabase: AppDatabase?): SearchLocalDataSource {
    return SearchLocalDataSourceImpl(
      appDatabase?.questSearchResultDao(),
      appDatabase?.recentQuestSearchResultDao()
    )
  }

  @Provides
  @ActivityScope
  fun providesSearchRemoteDataSource(
    algoliaSearchHelper: AlgoliaSearchHelper,
    @Named("currentDeviceUILanguageCode") currentDeviceLanguageCode: String,
    @Named("programsFilterLanguageCode") programsFilterLanguageCode: String,
    @Named("defaultSearchLanguageCode") defaultSearchLanguageCode: String,
  ): SearchRemoteDataSource {
    return SearchRemoteDataSourceImpl(
      algoliaSearchHelper = algoliaSearchHelper,
      currentDeviceLanguageCode = currentDeviceLanguageCode,
      programsFilterLanguageCode = programsFilterLanguageCode,
      defaultSearchLanguageCode = defaultSearchLanguageCode
    )
  }

  @Provides
  @Named("programsFilterLanguageCode")
  @ActivityScope
  fun providesProgramsFilterLanguageCode(): String {
    // A null preference falls back to "en". Because of @ActivityScope the preference is read once
    // per component, so a change made while the activity lives is not seen until a new component
    // is built.
    return PreferenceHelper.getProgramsFilterLanguageCode() ?: "en"
  }

  @Provides
  @Named("currentDeviceUILanguageCode")
  @ActivityScope
  fun providesCurrentDeviceLanguageCode(application: MVApplication): String {
    // This is also read once per component, so a UI language change shows up only in a new
    // SearchComponent.
    return application.getCurrentUILanguageCode()
  }

  @Provides
  @ActivityScope
  fun providesAlgoliaHelper(algoliaClientSearch: ClientSearch): AlgoliaSearchHelper {
    return AlgoliaSearchHelperImpl(
      algoliaClientSearch = algoliaClientSearch
    )
  }

  @Provides
  @ActivityScope
  fun providesAlgoliaClient(): ClientSearch {
    // Built once per SearchComponent and shared by the helper provided above.
    return ClientSearch(
      applicationID = ApplicationID(value = "YOUR_ALGOLIA_APP_ID"),
      apiKey = APIKey(value = "YOUR_ALGOLIA_API_KEY")
    )
  }

  @Provides
  @Named("defaultSearchLanguageCode")
  @ActivityScope
  fun providesDefaultSearchLanguageCode(): String {
    return "en"
  }
}
