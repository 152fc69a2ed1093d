/*
 * Supplies a SeriesDetailsViewModelFactory to the dependency graph by passing a
 * SeriesDetailsRepository to SeriesModule.provideChannelDetailsViewModelFactory. The component
 * builds this object through create or the constructor, then calls get. get asks the repository
 * provider for an instance at that moment and sends it through the static helper. Callers that
 * already hold a repository can use the helper directly, and it refuses a null result.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesDetailsRepository;
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvideChannelDetailsViewModelFactoryFactory implements Factory<SeriesDetailsViewModelFactory> {
  private final SeriesModule module;

  /**
   * Kept unresolved: the repository is only requested inside get, so building this factory does
   * not require the repository to exist yet.
   */
  private final Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider;

  public SeriesModule_ProvideChannelDetailsViewModelFactoryFactory(SeriesModule module,
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    this.module = module;
    this.seriesDetailsRepositoryProvider = seriesDetailsRepositoryProvider;
  }

  @Override
  public SeriesDetailsViewModelFactory get() {
    // This class keeps no instance, so each call reaches the module again. Any one-per-activity
    // sharing depends on how the component wraps this factory, not on this class.
    return provideChannelDetailsViewModelFactory(module, seriesDetailsRepositoryProvider.get());
  }

  public static SeriesModule_ProvideChannelDetailsViewModelFactoryFactory create(
      SeriesModule module,
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    return new SeriesModule_ProvideChannelDetailsViewModelFactoryFactory(module, seriesDetailsRepositoryProvider);
  }

  public static SeriesDetailsViewModelFactory provideChannelDetailsViewModelFactory(
      SeriesModule instance, SeriesDetailsRepository seriesDetailsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view-model factory fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelDetailsViewModelFactory(seriesDetailsRepository));
  }
}
