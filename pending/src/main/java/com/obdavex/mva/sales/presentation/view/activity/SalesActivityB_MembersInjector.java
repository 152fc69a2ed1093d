/*
 * Injects a SalesActivityB exactly as the A variant does, but with a SalesViewModelBFactory. The
 * BillingHelper goes through the shared BaseSalesActivity_MembersInjector.injectBillingHelper, and
 * the factory through this class's own static setter. Both providers are stored at construction
 * and each is asked once per injectMembers call.
 */
package com.obdavex.mva.sales.presentation.view.activity;

import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelBFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class SalesActivityB_MembersInjector implements MembersInjector<SalesActivityB> {
  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<SalesViewModelBFactory> viewModelFactoryProvider;

  public SalesActivityB_MembersInjector(Provider<BillingHelper> billingHelperProvider,
      Provider<SalesViewModelBFactory> viewModelFactoryProvider) {
    this.billingHelperProvider = billingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesActivityB> create(
      Provider<BillingHelper> billingHelperProvider,
      Provider<SalesViewModelBFactory> viewModelFactoryProvider) {
    return new SalesActivityB_MembersInjector(billingHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesActivityB instance) {
    // The base setter runs first, so billingHelper is set before viewModelFactory on every
    // injection.
    BaseSalesActivity_MembersInjector.injectBillingHelper(instance, billingHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.SalesActivityB.viewModelFactory")
  public static void injectViewModelFactory(SalesActivityB instance,
      SalesViewModelBFactory viewModelFactory) {
    // Plain assignment with no check; the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
