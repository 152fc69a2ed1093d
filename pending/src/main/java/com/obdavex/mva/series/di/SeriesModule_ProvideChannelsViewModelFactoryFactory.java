/*
 * Supplies a SeriesViewModelFactory, which SeriesModule.provideChannelsViewModelFactory builds
 * from a SeriesRepository and a GetChannelsUseCase. Both dependencies arrive as providers and are
 * only resolved when get runs. get then forwards both values, together with the module, to the
 * static helper. The helper calls the module and rejects a null result, and it can be used
 * directly by callers that already hold both dependencies.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvideChannelsViewModelFactoryFactory implements Factory<SeriesViewModelFactory> {
  private final SeriesModule module;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  /**
   * The use case is pulled fresh on each get, like the repository, so this class holds no
   * dependency instances.
   */
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public SeriesModule_ProvideChannelsViewModelFactoryFactory(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    this.module = module;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
  }

  @Override
  public SeriesViewModelFactory get() {
    // Java evaluates arguments left to right, so the repository is fetched before the use case. If
    // fetching the repository throws, the use-case provider is never asked.
    return provideChannelsViewModelFactory(module, seriesRepositoryProvider.get(), getChannelsUseCaseProvider.get());
  }

  public static SeriesModule_ProvideChannelsViewModelFactoryFactory create(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    return new SeriesModule_ProvideChannelsViewModelFactoryFactory(module, seriesRepositoryProvider, getChannelsUseCaseProvider);
  }

  public static SeriesViewModelFactory provideChannelsViewModelFactory(SeriesModule instance,
      SeriesRepository seriesRepository, GetChannelsUseCase getChannelsUseCase) {
    // Argument order must match the module method: repository first, then use case. A null return
    // triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsViewModelFactory(seriesRepository, getChannelsUseCase));
  }
}
