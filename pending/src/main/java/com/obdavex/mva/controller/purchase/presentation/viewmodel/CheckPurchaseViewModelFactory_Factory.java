/*
 * Supplies CheckPurchaseViewModelFactory objects to Dagger. The constructor or create stores one
 * provider per repository. Each get() call then pulls a CheckPurchaseRepository and a
 * GetProductsRepository from those providers and passes them to newInstance, which calls the
 * factory's constructor directly. Nothing is cached here, so whether two get() calls share
 * repositories depends only on the providers supplied.
 */
package com.obdavex.mva.controller.purchase.presentation.viewmodel;

import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository;
import com.obdavex.mva.controller.purchase.data.GetProductsRepository;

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
public final class CheckPurchaseViewModelFactory_Factory implements Factory<CheckPurchaseViewModelFactory> {
  private final Provider<CheckPurchaseRepository> checkPurchaseRepositoryProvider;

  private final Provider<GetProductsRepository> getProductsRepositoryProvider;

  public CheckPurchaseViewModelFactory_Factory(
      Provider<CheckPurchaseRepository> checkPurchaseRepositoryProvider,
      Provider<GetProductsRepository> getProductsRepositoryProvider) {
    this.checkPurchaseRepositoryProvider = checkPurchaseRepositoryProvider;
    this.getProductsRepositoryProvider = getProductsRepositoryProvider;
  }

  @Override
  public CheckPurchaseViewModelFactory get() {
    // Java evaluates arguments left to right, so on each call the check-purchase provider is
    // always asked before the products provider.
    return newInstance(checkPurchaseRepositoryProvider.get(), getProductsRepositoryProvider.get());
  }

  public static CheckPurchaseViewModelFactory_Factory create(
      Provider<CheckPurchaseRepository> checkPurchaseRepositoryProvider,
      Provider<GetProductsRepository> getProductsRepositoryProvider) {
    return new CheckPurchaseViewModelFactory_Factory(checkPurchaseRepositoryProvider, getProductsRepositoryProvider);
  }

  // Static so that a caller already holding both repositories can build the factory without any
  // providers.
  public static CheckPurchaseViewModelFactory newInstance(
      CheckPurchaseRepository checkPurchaseRepository, GetProductsRepository getProductsRepository) {
    return new CheckPurchaseViewModelFactory(checkPurchaseRepository, getProductsRepository);
  }
}
