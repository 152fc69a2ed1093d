/*
 * Injects a ProductInfoFragment with two values, each from its own Provider stored at
 * construction. The MVAnalyticsHelper is written through
 * ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper, which takes this fragment as
 * its instance argument. The FirebaseRemoteConfig goes through this class's own static setter.
 * injectMembers asks each provider once per call and writes the analytics helper before the
 * config.
 */
package com.obdavex.mva.sales.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  // Both providers are final and set only in the constructor, so the injector carries no other
  // state between calls.
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ProductInfoFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<ProductInfoFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ProductInfoFragment_MembersInjector(mvAnalyticsHelperProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    // The analytics field is set through the ConsumptionBaseFragment setter and before
    // firebaseRemoteConfig; if this get() throws, the config field is not written.
    ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.sales.presentation.view.fragment.ProductInfoFragment.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(ProductInfoFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Writes the field directly and accepts null without a check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
