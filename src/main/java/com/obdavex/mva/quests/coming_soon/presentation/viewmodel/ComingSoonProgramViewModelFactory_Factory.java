/*
 * Creates ComingSoonProgramViewModelFactory instances from a products repository obtained through
 * a provider. get() takes the repository from the provider and passes it to newInstance, which
 * runs the constructor. Each get() therefore yields a new factory object. Whether the repository
 * itself is shared depends on its provider.
 */
package com.obdavex.mva.quests.coming_soon.presentation.viewmodel;

import com.obdavex.mva.quests.discover.data.repository.ProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComingSoonProgramViewModelFactory_Factory implements Factory<ComingSoonProgramViewModelFactory> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ComingSoonProgramViewModelFactory_Factory(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ComingSoonProgramViewModelFactory get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static ComingSoonProgramViewModelFactory_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ComingSoonProgramViewModelFactory_Factory(productsRepositoryProvider);
  }

  /**
   * Can be used without any provider when the repository is already available.
   */
  public static ComingSoonProgramViewModelFactory newInstance(
      ProductsRepository productsRepository) {
    return new ComingSoonProgramViewModelFactory(productsRepository);
  }
}
