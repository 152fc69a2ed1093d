/*
 * Fills five dependency fields of a BaseLoginActivity: remote config, auth helper, analytics
 * helper, billing helper and the amplitude helper. The constructor or create stores one provider
 * per field. injectMembers then reads each provider once, in that fixed order, and passes the
 * value to a static inject method that assigns one field directly. The signup injector beside it
 * takes the same five types; only the name of the billing field differs.
 */
package com.obdavex.mva.ui.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseLoginActivity_MembersInjector
    implements MembersInjector<BaseLoginActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, never cached here.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<AmplitudeHelper> amplitudeProvider;

  public BaseLoginActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<AmplitudeHelper> amplitudeProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.mvAnalyticsProvider = mvAnalyticsProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.amplitudeProvider = amplitudeProvider;
  }

  /**
   * This does no more than call the constructor. Each parameter has a distinct type, so swapping
   * two arguments fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<BaseLoginActivity> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider,
      Provider<BillingHelper> billingHelperProvider, Provider<AmplitudeHelper> amplitudeProvider) {
    return new BaseLoginActivity_MembersInjector(firebaseRemoteConfigProvider, firebaseAuthHelperProvider, mvAnalyticsProvider, billingHelperProvider, amplitudeProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity instance) {
    // If a provider's get throws, the fields already assigned stay set and the later ones keep
    // whatever value they had before.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectMvAnalytics(instance, mvAnalyticsProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes; the assignment below
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseLoginActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(BaseLoginActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseLoginActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(BaseLoginActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseLoginActivity.mvAnalytics")
  public static void injectMvAnalytics(BaseLoginActivity instance, MVAnalyticsHelper mvAnalytics) {
    // The field is named mvAnalytics while its provider is mvAnalyticsProvider; the names pair up
    // only by this method.
    instance.mvAnalytics = mvAnalytics;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseLoginActivity.billingHelper")
  public static void injectBillingHelper(BaseLoginActivity instance,
      BillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseLoginActivity.amplitude")
  public static void injectAmplitude(BaseLoginActivity instance, AmplitudeHelper amplitude) {
    // No null check is made, so a provider returning null leaves amplitude null without any error
    // at injection time.
    instance.amplitude = amplitude;
  }
}
