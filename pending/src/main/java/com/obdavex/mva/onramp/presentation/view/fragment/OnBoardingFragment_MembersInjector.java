/*
 * Sets the analytics helper field of an OnBoardingFragment from a provider handed in through
 * create. injectMembers asks that provider for a value on each call and assigns it.
 * injectMvAnalyticsHelper does the same assignment for a value the caller already holds.
 */
package com.obdavex.mva.onramp.presentation.view.fragment;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public OnBoardingFragment_MembersInjector(
      javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new OnBoardingFragment_MembersInjector(mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.onramp.presentation.view.fragment.OnBoardingFragment.mvAnalyticsHelper")
  @Named("OnRamp")
  public static void injectMvAnalyticsHelper(OnBoardingFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
