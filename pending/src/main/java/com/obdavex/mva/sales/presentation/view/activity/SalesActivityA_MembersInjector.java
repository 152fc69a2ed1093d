/*
 * Injects a SalesActivityA with two values: its BillingHelper, a field reached through
 * BaseSalesActivity_MembersInjector.injectBillingHelper rather than a setter of its own, and its
 * own viewModelFactory, set by the static setter here. Both providers are stored at construction
 * and each is asked once per injectMembers call.
 */
package com.obdavex.mva.sales.presentation.view.activity;

import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelAFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class SalesActivityA_MembersInjector implements MembersInjector<SalesActivityA> {
  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<SalesViewModelAFactory> viewModelFactoryProvider;

  public SalesActivityA_MembersInjector(Provider<BillingHelper> billingHelperProvider,
      Provider<SalesViewModelAFactory> viewModelFactoryProvider) {
    this.billingHelperProvider = billingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesActivityA> create(
      Provider<BillingHelper> billingHelperProvider,
      Provider<SalesViewModelAFactory> viewModelFactoryProvider) {
    return new SalesActivityA_MembersInjector(billingHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesActivityA instance) {
    // The BillingHelper is written first, before the subclass field.
    BaseSalesActivity_MembersInjector.injectBillingHelper(instance, billingHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.SalesActivityA.viewModelFactory")
  public static void injectViewModelFactory(SalesActivityA instance,
      SalesViewModelAFactory viewModelFactory) {
    // Stores the factory as given, null included, through direct access to the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
