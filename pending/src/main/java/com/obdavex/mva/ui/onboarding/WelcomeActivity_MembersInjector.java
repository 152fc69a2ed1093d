/*
 * Fills the four injected fields of a WelcomeActivity from the providers it was given at
 * construction. injectMembers pulls one value from each provider in a fixed order: remote config,
 * analytics helper, amplitude helper, then view model factory. It hands each value to a static
 * setter that assigns the matching field directly, so those fields must be visible to this
 * package. The static setters can also be called alone with a value already in hand, bypassing the
 * providers.
 */
package com.obdavex.mva.ui.onboarding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<AmplitudeHelper> amplitudeProvider;

  private final Provider<WelcomeViewModelFactory> viewModelFactoryProvider;

  /**
   * The providers are only stored here and no value is pulled until injectMembers runs, so a
   * provider that throws does so at injection time, not at construction.
   */
  public WelcomeActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AmplitudeHelper> amplitudeProvider,
      Provider<WelcomeViewModelFactory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AmplitudeHelper> amplitudeProvider,
      Provider<WelcomeViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeActivity_MembersInjector(remoteConfigProvider, mvAnalyticsHelperProvider, amplitudeProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider again, so whether two injected activities share an object
   * depends on the providers' own scoping, not on this class.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the assignment does no null check, so a
   * null value is stored as it is.
   */
  @InjectedFieldSignature("com.obdavex.mva.ui.onboarding.WelcomeActivity.remoteConfig")
  public static void injectRemoteConfig(WelcomeActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.onboarding.WelcomeActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(WelcomeActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.onboarding.WelcomeActivity.amplitude")
  public static void injectAmplitude(WelcomeActivity instance, AmplitudeHelper amplitude) {
    instance.amplitude = amplitude;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.onboarding.WelcomeActivity.viewModelFactory")
  public static void injectViewModelFactory(WelcomeActivity instance,
      WelcomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
