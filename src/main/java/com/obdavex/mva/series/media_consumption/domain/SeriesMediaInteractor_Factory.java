/*
 * Builds SeriesMediaInteractor objects by calling its constructor with a repository taken from the
 * provider. get() does this on every call and keeps no instance, and the empty ScopeMetadata
 * records no scope for this binding.
 */
package com.obdavex.mva.series.media_consumption.domain;

import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaInteractor_Factory implements Factory<SeriesMediaInteractor> {
  private final Provider<SeriesMediaRepository> repositoryProvider;

  public SeriesMediaInteractor_Factory(Provider<SeriesMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeriesMediaInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static SeriesMediaInteractor_Factory create(
      Provider<SeriesMediaRepository> repositoryProvider) {
    return new SeriesMediaInteractor_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static SeriesMediaInteractor newInstance(SeriesMediaRepository repository) {
    return new SeriesMediaInteractor(repository);
  }
}
