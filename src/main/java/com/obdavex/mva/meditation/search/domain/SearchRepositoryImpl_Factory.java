/*
 * Creates SearchRepositoryImpl objects from a MeditationsLocalDataSource supplied by a Dagger
 * provider. get pulls the data source and hands it to newInstance, which only calls the
 * constructor. The scope metadata names no scope, so every request produces a new repository.
 */
package com.obdavex.mva.meditation.search.domain;

import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  public SearchRepositoryImpl_Factory(
      Provider<MeditationsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The data source is resolved on each call, not when the factory is built. Two repositories
    // can therefore end up with different sources if the provider is unscoped.
    return newInstance(localDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<MeditationsLocalDataSource> localDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static SearchRepositoryImpl newInstance(MeditationsLocalDataSource localDataSource) {
    return new SearchRepositoryImpl(localDataSource);
  }
}
