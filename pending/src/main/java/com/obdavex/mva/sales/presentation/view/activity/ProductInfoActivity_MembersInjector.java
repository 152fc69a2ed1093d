/*
 * Sets six fields on a ProductInfoActivity: a view-model factory, an analytics helper, Firebase
 * Functions, a preferences store, a BillingHelper and Firebase Remote Config. Each value comes
 * from its own Provider, stored once by the constructor or by create. injectMembers asks each
 * provider once per call and passes the result to a matching static setter, one setter per field.
 * The setters write the fields directly, so those fields must be reachable from this package, and
 * each can also be called on its own to set one field.
 */
package com.obdavex.mva.sales.presentation.view.activity;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.core.preferences.PrefDataStore;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  // The six providers are final and are the only state, so one injector can inject any number of
  // activities without calls affecting each other.
  private final Provider<ProductViewModelFactory> productViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<PrefDataStore> prefDataStoreProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // Only stores the providers; nothing is built until injectMembers calls get().
  public ProductInfoActivity_MembersInjector(
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<PrefDataStore> prefDataStoreProvider, Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.prefDataStoreProvider = prefDataStoreProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Same as the constructor, taking the six providers in the same order.
  public static MembersInjector<ProductInfoActivity> create(
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<PrefDataStore> prefDataStoreProvider, Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ProductInfoActivity_MembersInjector(productViewModelFactoryProvider, mvAnalyticsHelperProvider, firebaseFunctionsProvider, prefDataStoreProvider, billingHelperProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ProductInfoActivity instance) {
    // Fields are set in declaration order, each get() just before its own write, so if a provider
    // throws, the earlier fields are already set and the later ones keep their old values.
    injectProductViewModelFactory(instance, productViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectFirebaseFunctions(instance, firebaseFunctionsProvider.get());
    injectPrefDataStore(instance, prefDataStoreProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // The annotation names the target field; like the other setters here, this one assigns the
  // argument without a null check.
  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.productViewModelFactory")
  public static void injectProductViewModelFactory(ProductInfoActivity instance,
      ProductViewModelFactory productViewModelFactory) {
    instance.productViewModelFactory = productViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ProductInfoActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.firebaseFunctions")
  public static void injectFirebaseFunctions(ProductInfoActivity instance,
      FirebaseFunctions firebaseFunctions) {
    instance.firebaseFunctions = firebaseFunctions;
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.prefDataStore")
  public static void injectPrefDataStore(ProductInfoActivity instance,
      PrefDataStore prefDataStore) {
    instance.prefDataStore = prefDataStore;
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.billingHelper")
  public static void injectBillingHelper(ProductInfoActivity instance,
      BillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }

  // Last field written by injectMembers, so code that reads remoteConfig can rely on the other
  // five having been set first once injection finishes.
  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity.remoteConfig")
  public static void injectRemoteConfig(ProductInfoActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
