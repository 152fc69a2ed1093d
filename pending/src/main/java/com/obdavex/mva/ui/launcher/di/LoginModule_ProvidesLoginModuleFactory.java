/*
 * Lets Dagger obtain a WelcomeViewModelFactory from the LoginModule method providesLoginModule.
 * get() pulls the onboarding repository, Amplitude helper, analytics helper and application from
 * its four providers, in that order, and passes them to the module. The static providesLoginModule
 * lets a caller that already holds the values skip the providers. The factory caches nothing
 * itself; DaggerLoginComponent wraps it in DoubleCheck to get one instance per component.
 */
package com.obdavex.mva.ui.launcher.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository;
import com.obdavex.mva.ui.onboarding.WelcomeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records ActivityScope; this class does not enforce it.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvidesLoginModuleFactory implements Factory<WelcomeViewModelFactory> {
  private final LoginModule module;

  private final Provider<OnBoardingRepository> onBoardingRepoProvider;

  private final Provider<AmplitudeHelper> amplitudeProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  private final Provider<MVApplication> applicationProvider;

  public LoginModule_ProvidesLoginModuleFactory(LoginModule module,
      Provider<OnBoardingRepository> onBoardingRepoProvider,
      Provider<AmplitudeHelper> amplitudeProvider, Provider<MVAnalyticsHelper> analyticsProvider,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.onBoardingRepoProvider = onBoardingRepoProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeViewModelFactory get() {
    // Each get() asks every provider anew, so without an outer cache each call would build a new
    // WelcomeViewModelFactory.
    return providesLoginModule(module, onBoardingRepoProvider.get(), amplitudeProvider.get(), analyticsProvider.get(), applicationProvider.get());
  }

  public static LoginModule_ProvidesLoginModuleFactory create(LoginModule module,
      Provider<OnBoardingRepository> onBoardingRepoProvider,
      Provider<AmplitudeHelper> amplitudeProvider, Provider<MVAnalyticsHelper> analyticsProvider,
      Provider<MVApplication> applicationProvider) {
    return new LoginModule_ProvidesLoginModuleFactory(module, onBoardingRepoProvider, amplitudeProvider, analyticsProvider, applicationProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException here
   * instead of passing null on to an activity.
   */
  public static WelcomeViewModelFactory providesLoginModule(LoginModule instance,
      OnBoardingRepository onBoardingRepo, AmplitudeHelper amplitudeHelper,
      MVAnalyticsHelper analyticsHelper, MVApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginModule(onBoardingRepo, amplitudeHelper, analyticsHelper, application));
  }
}
