/*
 * Fills the billingHelper field of a BaseSalesActivity from a Provider held since construction;
 * injectMembers asks that provider once per call and hands the result to the static
 * injectBillingHelper, which the injectors of the sales activity subclasses also call directly to
 * set the same inherited field.
 */
package com.obdavex.mva.sales.presentation.view.activity;

import com.obdavex.mva.controller.billing.BillingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class BaseSalesActivity_MembersInjector implements MembersInjector<BaseSalesActivity> {
  private final Provider<BillingHelper> billingHelperProvider;

  public BaseSalesActivity_MembersInjector(Provider<BillingHelper> billingHelperProvider) {
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<BaseSalesActivity> create(
      Provider<BillingHelper> billingHelperProvider) {
    return new BaseSalesActivity_MembersInjector(billingHelperProvider);
  }

  @Override
  public void injectMembers(BaseSalesActivity instance) {
    // Whether repeated calls give the same BillingHelper is up to the provider, since get() is
    // called anew each time.
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.BaseSalesActivity.billingHelper")
  public static void injectBillingHelper(BaseSalesActivity instance,
      BillingHelper billingHelper) {
    // Direct field write, so billingHelper must be visible within this package; the value is
    // stored as given, null included.
    instance.billingHelper = billingHelper;
  }
}
