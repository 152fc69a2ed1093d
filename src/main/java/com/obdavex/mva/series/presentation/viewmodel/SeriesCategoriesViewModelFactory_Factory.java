/*
 * Builds a SeriesCategoriesViewModelFactory around a SeriesCategoriesDomainModel rather than a
 * repository. get takes the domain model from the stored provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.obdavex.mva.series.presentation.viewmodel;

import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel;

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
public final class SeriesCategoriesViewModelFactory_Factory implements Factory<SeriesCategoriesViewModelFactory> {
  private final Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider;

  public SeriesCategoriesViewModelFactory_Factory(
      Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider) {
    this.seriesCategoriesDomainModelProvider = seriesCategoriesDomainModelProvider;
  }

  @Override
  public SeriesCategoriesViewModelFactory get() {
    // The provider is queried on each get and never cached here, so two calls can yield factories
    // that wrap different domain model objects, depending on how the provider is bound.
    return newInstance(seriesCategoriesDomainModelProvider.get());
  }

  public static SeriesCategoriesViewModelFactory_Factory create(
      Provider<SeriesCategoriesDomainModel> seriesCategoriesDomainModelProvider) {
    return new SeriesCategoriesViewModelFactory_Factory(seriesCategoriesDomainModelProvider);
  }

  // Usable directly when a domain model is already at hand, skipping the provider.
  public static SeriesCategoriesViewModelFactory newInstance(
      SeriesCategoriesDomainModel seriesCategoriesDomainModel) {
    return new SeriesCategoriesViewModelFactory(seriesCategoriesDomainModel);
  }
}
