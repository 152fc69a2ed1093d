/*
 * Supplies a GetChannelsUseCase by passing a SeriesRepository to
 * SeriesModule.provideGetChannelsUseCase. get resolves the repository at call time and routes it
 * through the static helper, which rejects null. The use case built here is itself a dependency
 * that SeriesModule_ProvideChannelsViewModelFactoryFactory consumes.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvideGetChannelsUseCaseFactory implements Factory<GetChannelsUseCase> {
  private final SeriesModule module;

  /**
   * Requested only inside get, never in the constructor.
   */
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesModule_ProvideGetChannelsUseCaseFactory(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.module = module;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    // No instance is retained, so every call produces whatever the module returns for a freshly
    // resolved repository.
    return provideGetChannelsUseCase(module, seriesRepositoryProvider.get());
  }

  public static SeriesModule_ProvideGetChannelsUseCaseFactory create(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesModule_ProvideGetChannelsUseCaseFactory(module, seriesRepositoryProvider);
  }

  public static GetChannelsUseCase provideGetChannelsUseCase(SeriesModule instance,
      SeriesRepository seriesRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelsUseCase(seriesRepository));
  }
}
