/*
 * Builds a SeriesDetailsViewModelFactory from a SeriesDetailsRepository. get fetches the
 * repository from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.obdavex.mva.series.presentation.viewmodel;

import com.obdavex.mva.series.data.repository.SeriesDetailsRepository;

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
public final class SeriesDetailsViewModelFactory_Factory implements Factory<SeriesDetailsViewModelFactory> {
  private final Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider;

  public SeriesDetailsViewModelFactory_Factory(
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    this.seriesDetailsRepositoryProvider = seriesDetailsRepositoryProvider;
  }

  @Override
  public SeriesDetailsViewModelFactory get() {
    // A new factory object is made on every call, and the repository inside it is whatever the
    // provider returns at that moment.
    return newInstance(seriesDetailsRepositoryProvider.get());
  }

  public static SeriesDetailsViewModelFactory_Factory create(
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    return new SeriesDetailsViewModelFactory_Factory(seriesDetailsRepositoryProvider);
  }

  // Lets callers that hold a SeriesDetailsRepository build the factory without a provider.
  public static SeriesDetailsViewModelFactory newInstance(
      SeriesDetailsRepository seriesDetailsRepository) {
    return new SeriesDetailsViewModelFactory(seriesDetailsRepository);
  }
}
