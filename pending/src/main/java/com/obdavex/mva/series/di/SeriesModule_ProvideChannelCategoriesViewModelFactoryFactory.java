/*
 * Supplies a SeriesCategoriesViewModelFactory by taking a SeriesCategoriesDomainModel from its
 * provider and passing it to SeriesModule.provideChannelCategoriesViewModelFactory. get runs that
 * path on every call. DaggerSeriesComponent wraps this factory in DoubleCheck, so within one such
 * component the module method runs only once.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel;
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SeriesModule_ProvideChannelCategoriesViewModelFactoryFactory implements Factory<SeriesCategoriesViewModelFactory> {
  private final SeriesModule module;

  private final Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider;

  public SeriesModule_ProvideChannelCategoriesViewModelFactoryFactory(SeriesModule module,
      Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider) {
    this.module = module;
    this.seriesCategoriesDomainModelProvider = seriesCategoriesDomainModelProvider;
  }

  @Override
  public SeriesCategoriesViewModelFactory get() {
    // The domain model is fetched first. In the series component, that builds the categories
    // repository and then the domain model if neither is cached yet.
    return provideChannelCategoriesViewModelFactory(module, seriesCategoriesDomainModelProvider.get());
  }

  public static SeriesModule_ProvideChannelCategoriesViewModelFactoryFactory create(
      SeriesModule module,
      Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider) {
    return new SeriesModule_ProvideChannelCategoriesViewModelFactoryFactory(module, seriesCategoriesDomainModelProvider);
  }

  public static SeriesCategoriesViewModelFactory provideChannelCategoriesViewModelFactory(
      SeriesModule instance, SeriesCategoriesDomainModel seriesCategoriesDomainModel) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelCategoriesViewModelFactory(seriesCategoriesDomainModel));
  }
}
