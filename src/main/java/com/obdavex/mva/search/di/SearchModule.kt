/*
 * Hilt module, installed in the singleton component, that chains the search stack. The
 * TypesenseAPI from NetworkUtils feeds TypesenseSearchProvider, which feeds the remote data
 * source, and the remote and local data sources together build SearchRepositoryImpl. No provider
 * here is scoped, so each injection builds a fresh chain.
 */
package com.obdavex.mva.search.di

import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.search.data.api.TypesenseAPI
import com.obdavex.mva.search.data.datasource.local.SearchLocalDataSource
import com.obdavex.mva.search.data.datasource.local.SearchLocalDataSourceImpl
import com.obdavex.mva.search.data.datasource.remote.SearchRemoteDataSource
import com.obdavex.mva.search.data.datasource.remote.SearchRemoteDataSourceImpl
import com.obdavex.mva.search.data.datasource.remote.provider.TypesenseSearchProvider
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.search.data.repository.SearchRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class SearchModule {

  @Provides
  fun provideTypesenseClient(): TypesenseAPI =
    NetworkUtils.getTypesense(TYPESENSE_API_KEY).create(TypesenseAPI::class.java)

  @Provides
  fun provideTypesenseSearchProvider(api: TypesenseAPI): TypesenseSearchProvider =
    TypesenseSearchProvider(api)

  @Provides
  fun providesSearchRemoteDataSource(provider: TypesenseSearchProvider): SearchRemoteDataSource =
    SearchRemoteDataSourceImpl(provider)

  /**
   * Recent searches live in PersistentAppDatabase; without it the data source has no dao.
   */
  @Provides
  fun providesSearchLocalDataSource(database: PersistentAppDatabase?): SearchLocalDataSource =
    SearchLocalDataSourceImpl(database?.recentSearchDao())

  /**
   * SearchRepositoryImpl takes local first and remote second, by position, which is the reverse of
   * this method's parameter order.
   */
  @Provides
  fun providesSearchRepository(
    searchRemoteDataSource: SearchRemoteDataSource,
    searchLocalDataSource: SearchLocalDataSource
  ): SearchRepository = SearchRepositoryImpl(searchLocalDataSource, searchRemoteDataSource)
}

// The key is a placeholder, as in unnamed.HeaderInterceptor2: no Typesense key exists in the tree.
private const val TYPESENSE_API_KEY = "YOUR_TYPESENSE_API_KEY"
