/*
 * Builds a SeriesViewModelFactory from two inputs, a SeriesRepository and a GetChannelsUseCase.
 * The constructor or create keeps one provider for each. get fetches both values and passes them
 * to newInstance, which calls the constructor with them in the same order.
 */
package com.obdavex.mva.series.presentation.viewmodel;

import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;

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
public final class SeriesViewModelFactory_Factory implements Factory<SeriesViewModelFactory> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public SeriesViewModelFactory_Factory(Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
  }

  @Override
  public SeriesViewModelFactory get() {
    // The repository is requested before the use case. If the repository provider throws, the use
    // case provider is never called and no factory is returned.
    return newInstance(seriesRepositoryProvider.get(), getChannelsUseCaseProvider.get());
  }

  public static SeriesViewModelFactory_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    return new SeriesViewModelFactory_Factory(seriesRepositoryProvider, getChannelsUseCaseProvider);
  }

  // The parameter order must match the SeriesViewModelFactory constructor. Callers holding both
  // values can use it directly, with no providers.
  public static SeriesViewModelFactory newInstance(SeriesRepository seriesRepository,
      GetChannelsUseCase getChannelsUseCase) {
    return new SeriesViewModelFactory(seriesRepository, getChannelsUseCase);
  }
}
