/*
 * Sets seven dependencies on a ProfileFragment: two view-model factories, a Firebase auth helper,
 * an analytics helper, remote config, a login module and a billing helper. Each dependency has its
 * own Provider, held in a final field that the constructor sets once, whether it is called
 * directly or through create. injectMembers pulls one value from each provider in a fixed order
 * and passes it to the matching static setter, which assigns the fragment's field directly. The
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call resolves the dependencies
   * again. These references cannot change after construction.
   */
  private final Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider;

  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  /**
   * Each parameter has a different type, so a call that lists the providers in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public ProfileFragment_MembersInjector(
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<BillingHelper> billingHelperProvider) {
    this.updateProfileViewModelFactoryProvider = updateProfileViewModelFactoryProvider;
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.billingHelperProvider = billingHelperProvider;
  }

  /**
   * Only forwards its seven providers to the constructor in the same order, with no checks. A null
   * provider shows up later as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<BillingHelper> billingHelperProvider) {
    return new ProfileFragment_MembersInjector(updateProfileViewModelFactoryProvider, profileViewModelFactoryProvider, firebaseAuthHelperProvider, mvAnalyticsHelperProvider, remoteConfigProvider, loginModuleProvider, billingHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Values are fetched and assigned one at a time in this order. If, say, the auth helper's
    // provider throws, both factories are already set on the fragment, while the analytics helper
    // and the later fields keep whatever they held before.
    injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactoryProvider.get());
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. Every setter below
   * follows the same one-field pattern.
   */
  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.updateProfileViewModelFactory")
  public static void injectUpdateProfileViewModelFactory(ProfileFragment instance,
      UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.profileViewModelFactory")
  public static void injectProfileViewModelFactory(ProfileFragment instance,
      ProfileViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(ProfileFragment instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ProfileFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.remoteConfig")
  public static void injectRemoteConfig(ProfileFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    // Stores the FirebaseRemoteConfig reference as given. Nothing here fetches or activates config
    // values.
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.loginModule")
  public static void injectLoginModule(ProfileFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment.billingHelper")
  public static void injectBillingHelper(ProfileFragment instance, BillingHelper billingHelper) {
    // This is the last step of injectMembers. When it returns without any provider having thrown,
    // all seven fields hold values obtained in this pass.
    instance.billingHelper = billingHelper;
  }
}
