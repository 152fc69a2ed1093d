/*
 * Supplies a PurchaseRemoteDataSource by resolving a BillingHelper from its provider and passing
 * it to SalesModule.providesPurchaseRemoteDataSource. Nothing is cached: every get() call makes a
 * fresh request to the billing helper provider and a new call to the module. Whether instances are
 * shared therefore depends on that provider and the module.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesPurchaseRemoteDataSourceFactory implements Factory<PurchaseRemoteDataSource> {
  private final SalesModule module;

  private final Provider<BillingHelper> billingHelperProvider;

  public SalesModule_ProvidesPurchaseRemoteDataSourceFactory(SalesModule module,
      Provider<BillingHelper> billingHelperProvider) {
    this.module = module;
    this.billingHelperProvider = billingHelperProvider;
  }

  @Override
  public PurchaseRemoteDataSource get() {
    // The helper is resolved before the module runs. If the billing helper provider throws, the
    // exception propagates from here and the module is never called.
    return providesPurchaseRemoteDataSource(module, billingHelperProvider.get());
  }

  public static SalesModule_ProvidesPurchaseRemoteDataSourceFactory create(SalesModule module,
      Provider<BillingHelper> billingHelperProvider) {
    return new SalesModule_ProvidesPurchaseRemoteDataSourceFactory(module, billingHelperProvider);
  }

  public static PurchaseRemoteDataSource providesPurchaseRemoteDataSource(SalesModule instance,
      BillingHelper billingHelper) {
    // A null from the module triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseRemoteDataSource(billingHelper));
  }
}
