/*
 * Supplies a SeriesTopicDetailsViewModelFactory by handing a SeriesRepository to
 * SeriesModule.provideChannelsSeriesDetailsViewModelFactory. Only a module reference and a
 * repository provider are stored, and nothing is built until get is called. get then pulls a
 * repository and goes through the static helper, which other code can also call with a repository
 * it already has.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicDetailsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvideChannelsSeriesDetailsViewModelFactoryFactory implements Factory<SeriesTopicDetailsViewModelFactory> {
  private final SeriesModule module;

  /**
   * The repository is looked up on each get call rather than at construction, so the order in
   * which the graph creates its factories does not matter here.
   */
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesModule_ProvideChannelsSeriesDetailsViewModelFactoryFactory(SeriesModule module,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.module = module;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesTopicDetailsViewModelFactory get() {
    // Each call builds through the module again; this class stores no result between calls.
    return provideChannelsSeriesDetailsViewModelFactory(module, seriesRepositoryProvider.get());
  }

  public static SeriesModule_ProvideChannelsSeriesDetailsViewModelFactoryFactory create(
      SeriesModule module, Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesModule_ProvideChannelsSeriesDetailsViewModelFactoryFactory(module, seriesRepositoryProvider);
  }

  public static SeriesTopicDetailsViewModelFactory provideChannelsSeriesDetailsViewModelFactory(
      SeriesModule instance, SeriesRepository seriesRepository) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsSeriesDetailsViewModelFactory(seriesRepository));
  }
}
