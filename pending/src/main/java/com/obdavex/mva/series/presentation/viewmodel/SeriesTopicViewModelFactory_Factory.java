/*
 * Builds a SeriesTopicViewModelFactory from a SeriesRepository. get pulls a repository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.obdavex.mva.series.presentation.viewmodel;

import com.obdavex.mva.series.data.repository.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesTopicViewModelFactory_Factory implements Factory<SeriesTopicViewModelFactory> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesTopicViewModelFactory_Factory(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesTopicViewModelFactory get() {
    // Each call asks the provider again, so this class holds no instance of its own and each call
    // returns a new factory object.
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesTopicViewModelFactory_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesTopicViewModelFactory_Factory(seriesRepositoryProvider);
  }

  public static SeriesTopicViewModelFactory newInstance(SeriesRepository seriesRepository) {
    return new SeriesTopicViewModelFactory(seriesRepository);
  }
}
