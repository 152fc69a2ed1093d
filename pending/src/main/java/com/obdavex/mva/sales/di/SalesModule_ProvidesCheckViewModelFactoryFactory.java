/*
 * Builds a CheckPurchaseViewModelFactory through SalesModule.providesCheckViewModelFactory from a
 * CheckPurchaseRepository and a GetProductsRepository, each pulled from its own provider. The
 * factory keeps the module and both providers, and get() resolves both repositories on each call.
 * The static method rejects a null result from the module.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository;
import com.obdavex.mva.controller.purchase.data.GetProductsRepository;
import com.obdavex.mva.controller.purchase.presentation.viewmodel.CheckPurchaseViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the provider method as ActivityScope, yet nothing here stores the created
 * factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SalesModule_ProvidesCheckViewModelFactoryFactory implements Factory<CheckPurchaseViewModelFactory> {
  private final SalesModule module;

  private final Provider<CheckPurchaseRepository> checkPurchaseRepoProvider;

  private final Provider<GetProductsRepository> getProductsRepoProvider;

  public SalesModule_ProvidesCheckViewModelFactoryFactory(SalesModule module,
      Provider<CheckPurchaseRepository> checkPurchaseRepoProvider,
      Provider<GetProductsRepository> getProductsRepoProvider) {
    this.module = module;
    this.checkPurchaseRepoProvider = checkPurchaseRepoProvider;
    this.getProductsRepoProvider = getProductsRepoProvider;
  }

  /**
   * Resolves the purchase repository before the products repository. Neither is kept here, so each
   * call may rebuild both through their own providers.
   */
  @Override
  public CheckPurchaseViewModelFactory get() {
    return providesCheckViewModelFactory(module, checkPurchaseRepoProvider.get(), getProductsRepoProvider.get());
  }

  public static SalesModule_ProvidesCheckViewModelFactoryFactory create(SalesModule module,
      Provider<CheckPurchaseRepository> checkPurchaseRepoProvider,
      Provider<GetProductsRepository> getProductsRepoProvider) {
    return new SalesModule_ProvidesCheckViewModelFactoryFactory(module, checkPurchaseRepoProvider, getProductsRepoProvider);
  }

  /**
   * Static path for callers that already hold both repositories. It throws NullPointerException if
   * the module returns null.
   */
  public static CheckPurchaseViewModelFactory providesCheckViewModelFactory(SalesModule instance,
      CheckPurchaseRepository checkPurchaseRepo, GetProductsRepository getProductsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckViewModelFactory(checkPurchaseRepo, getProductsRepo));
  }
}
