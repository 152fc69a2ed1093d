/*
 * Supplies a SeriesTopicViewModelFactory by passing a SeriesRepository to
 * SeriesModule.provideChannelsSeriesViewModelFactory. The component creates this object once with
 * its module and a repository provider. Each get resolves the repository and then calls the static
 * helper. That helper also serves direct callers and rejects a null return.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvideChannelsSeriesViewModelFactoryFactory implements Factory<SeriesTopicViewModelFactory> {
  private final SeriesModule module;

  /**
   * Resolved lazily in get, so this factory can be created before the repository binding is
   * usable.
   */
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesModule_ProvideChannelsSeriesViewModelFactoryFactory(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.module = module;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesTopicViewModelFactory get() {
    // Two calls give two trips into the module; whether they produce the same object depends on
    // the module and on any wrapper around this factory.
    return provideChannelsSeriesViewModelFactory(module, seriesRepositoryProvider.get());
  }

  public static SeriesModule_ProvideChannelsSeriesViewModelFactoryFactory create(
      SeriesModule module, Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesModule_ProvideChannelsSeriesViewModelFactoryFactory(module, seriesRepositoryProvider);
  }

  public static SeriesTopicViewModelFactory provideChannelsSeriesViewModelFactory(
      SeriesModule instance, SeriesRepository seriesRepository) {
    // Null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsSeriesViewModelFactory(seriesRepository));
  }
}
