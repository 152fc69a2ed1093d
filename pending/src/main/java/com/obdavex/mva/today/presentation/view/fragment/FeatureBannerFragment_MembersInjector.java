/*
 * Sets the mvAnalyticsHelper field of a FeatureBannerFragment from a Dagger Provider.
 * injectMembers fetches one helper per call and passes it to the static setter, which a generated
 * component can also call directly with a value it already holds.
 */
package com.obdavex.mva.today.presentation.view.fragment;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureBannerFragment_MembersInjector implements MembersInjector<FeatureBannerFragment> {
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public FeatureBannerFragment_MembersInjector(Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<FeatureBannerFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new FeatureBannerFragment_MembersInjector(mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FeatureBannerFragment instance) {
    // Provider.get() runs on every injection, so whether two fragments share one helper depends on
    // how the provider is scoped.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.today.presentation.view.fragment.FeatureBannerFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(FeatureBannerFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // A plain field write, so the field must be visible from this package, and the value is stored
    // as given with no null check.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
