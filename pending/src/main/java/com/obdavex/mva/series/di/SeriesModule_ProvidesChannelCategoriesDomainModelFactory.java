/*
 * Supplies a SeriesCategoriesDomainModel by passing a SeriesCategoriesRepository to
 * SeriesModule.providesChannelCategoriesDomainModel. Construction only stores the module and the
 * repository provider. The repository is resolved when get is called, and the static helper then
 * invokes the module and checks for null. The helper can also be called directly with a repository
 * the caller already has.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository;
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelCategoriesDomainModelFactory implements Factory<SeriesCategoriesDomainModel> {
  private final SeriesModule module;

  /**
   * Holding a provider rather than a repository lets the repository binding be created after this
   * factory, or be rebuilt on each request.
   */
  private final Provider<SeriesCategoriesRepository> seriesCategoriesRepositoryProvider;

  public SeriesModule_ProvidesChannelCategoriesDomainModelFactory(SeriesModule module,
      Provider<SeriesCategoriesRepository> seriesCategoriesRepositoryProvider) {
    this.module = module;
    this.seriesCategoriesRepositoryProvider = seriesCategoriesRepositoryProvider;
  }

  @Override
  public SeriesCategoriesDomainModel get() {
    // Nothing is cached, so each call goes through the module again.
    return providesChannelCategoriesDomainModel(module, seriesCategoriesRepositoryProvider.get());
  }

  public static SeriesModule_ProvidesChannelCategoriesDomainModelFactory create(
      SeriesModule module,
      Provider<SeriesCategoriesRepository> seriesCategoriesRepositoryProvider) {
    return new SeriesModule_ProvidesChannelCategoriesDomainModelFactory(module, seriesCategoriesRepositoryProvider);
  }

  public static SeriesCategoriesDomainModel providesChannelCategoriesDomainModel(
      SeriesModule instance, SeriesCategoriesRepository seriesCategoriesRepository) {
    // A null domain model from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelCategoriesDomainModel(seriesCategoriesRepository));
  }
}
