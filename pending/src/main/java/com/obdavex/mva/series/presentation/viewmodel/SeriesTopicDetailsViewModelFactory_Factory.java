/*
 * Builds a SeriesTopicDetailsViewModelFactory around a SeriesRepository. get asks the stored
 * provider for a repository and passes it to newInstance, which calls the constructor.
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
public final class SeriesTopicDetailsViewModelFactory_Factory implements Factory<SeriesTopicDetailsViewModelFactory> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesTopicDetailsViewModelFactory_Factory(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesTopicDetailsViewModelFactory get() {
    // The repository is fetched on every get, so the factories built by separate calls share a
    // repository only if the provider hands back the same one.
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesTopicDetailsViewModelFactory_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesTopicDetailsViewModelFactory_Factory(seriesRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the factory without going through any
  // provider.
  public static SeriesTopicDetailsViewModelFactory newInstance(
      SeriesRepository seriesRepository) {
    return new SeriesTopicDetailsViewModelFactory(seriesRepository);
  }
}
