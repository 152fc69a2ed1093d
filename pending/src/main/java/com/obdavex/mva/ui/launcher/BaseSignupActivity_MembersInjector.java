/*
 * Fills five dependency fields of a BaseSignupActivity from stored providers: remote config, auth
 * helper, analytics helper, a BillingHelper held in a field named billingManager, and the
 * amplitude helper. Construction through create or the constructor only records the providers.
 * Each injectMembers call then fetches the five values in a fixed order and assigns them through
 * one static method per field. Those static methods can be called on their own to set a single
 * field.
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
public final class BaseSignupActivity_MembersInjector
    implements MembersInjector<BaseSignupActivity> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsProvider;

  /**
   * The provider type is BillingHelper even though the field and provider are called
   * billingManager; it feeds injectBillingManager.
   */
  private final Provider<BillingHelper> billingManagerProvider;

  private final Provider<AmplitudeHelper> amplitudeProvider;

  /**
   * The arguments are stored unchecked, so a null provider surfaces as a NullPointerException on
   * the first injectMembers call, not here.
   */
  public BaseSignupActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider,
      Provider<BillingHelper> billingManagerProvider,
      Provider<AmplitudeHelper> amplitudeProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.mvAnalyticsProvider = mvAnalyticsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.amplitudeProvider = amplitudeProvider;
  }

  public static MembersInjector<BaseSignupActivity> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider,
      Provider<BillingHelper> billingManagerProvider, Provider<AmplitudeHelper> amplitudeProvider) {
    return new BaseSignupActivity_MembersInjector(firebaseRemoteConfigProvider, firebaseAuthHelperProvider, mvAnalyticsProvider, billingManagerProvider, amplitudeProvider);
  }

  @Override
  public void injectMembers(BaseSignupActivity instance) {
    // The fields are assigned in the listed order; an exception from one provider's get stops the
    // sequence, and the fields after it are not written.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectMvAnalytics(instance, mvAnalyticsProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
  }

  /**
   * The annotation names the target field in full; the assignment requires that field to be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseSignupActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(BaseSignupActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseSignupActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(BaseSignupActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseSignupActivity.mvAnalytics")
  public static void injectMvAnalytics(BaseSignupActivity instance, MVAnalyticsHelper mvAnalytics) {
    instance.mvAnalytics = mvAnalytics;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseSignupActivity.billingManager")
  public static void injectBillingManager(BaseSignupActivity instance,
      BillingHelper billingManager) {
    // A null activity throws NullPointerException; a null BillingHelper is stored unchanged.
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.BaseSignupActivity.amplitude")
  public static void injectAmplitude(BaseSignupActivity instance, AmplitudeHelper amplitude) {
    // Calling this again overwrites the field; nothing stops a value set by injectMembers from
    // being replaced later.
    instance.amplitude = amplitude;
  }
}
