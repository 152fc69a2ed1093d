/*
 * Sets fourteen dependencies on an existing HomeActivity: analytics, billing, Firebase services,
 * login, preferences, version checks and three view model factories. A component passes one
 * provider per dependency to create, which only stores them; nothing is resolved until
 * injectMembers runs. injectMembers then calls get() on every provider in a fixed order and routes
 * each result through a matching static setter that writes straight into the activity's field.
 * Because the setters are public and static, a caller holding ready objects can set any single
 * field without building this injector.
 */
package com.obdavex.mva.ui.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.purchase.presentation.viewmodel.CheckPurchaseViewModelFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.core.preferences.PrefDataStore;
import com.obdavex.mva.force_update.domain.usecases.AppVersionsInteractor;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each of the fourteen provider fields below is final and set once in the constructor, so an
   * injector resolves from the same providers for its whole life.
   */
  private final Provider<AppVersionsInteractor> appVersionsInteractorProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<CheckPurchaseViewModelFactory> checkPurchaseViewModelFactoryProvider;

  /**
   * Three analytics channels are kept apart: this provider feeds mvAnalyticsHelper, while
   * firebaseAnalyticsProvider and amplitudeProvider feed their own fields, so replacing one leaves
   * the others as they are.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<PrefDataStore> prefDataStoreProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<AmplitudeHelper> amplitudeProvider;

  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<AppVersionsInteractor> appVersionsInteractorProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CheckPurchaseViewModelFactory> checkPurchaseViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<PrefDataStore> prefDataStoreProvider, Provider<LoginModule> loginModuleProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider, Provider<AmplitudeHelper> amplitudeProvider,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    // Only stores the providers; no get() call happens here, so building the injector creates none
    // of the dependencies.
    this.appVersionsInteractorProvider = appVersionsInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.checkPurchaseViewModelFactoryProvider = checkPurchaseViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.prefDataStoreProvider = prefDataStoreProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.updateProfileViewModelFactoryProvider = updateProfileViewModelFactoryProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so a holder of the result can only call injectMembers;
   * the static setters stay reachable through the class name.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AppVersionsInteractor> appVersionsInteractorProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CheckPurchaseViewModelFactory> checkPurchaseViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<PrefDataStore> prefDataStoreProvider, Provider<LoginModule> loginModuleProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider, Provider<AmplitudeHelper> amplitudeProvider,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(appVersionsInteractorProvider, remoteConfigProvider, checkPurchaseViewModelFactoryProvider, mvAnalyticsHelperProvider, firebaseAnalyticsProvider, billingHelperProvider, firebaseFunctionsProvider, firebaseAuthHelperProvider, prefDataStoreProvider, loginModuleProvider, updateProfileViewModelFactoryProvider, fireStoreProvider, amplitudeProvider, profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Resolution follows this list, from appVersionsInteractor to profileViewModelFactory; if any
    // get() throws, fields set earlier keep their new values and later ones stay as they were, so
    // a half-injected activity is possible.
    injectAppVersionsInteractor(instance, appVersionsInteractorProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    // Each get() runs on every injectMembers call, so injecting the activity again asks all
    // fourteen providers anew rather than reusing earlier values.
    injectCheckPurchaseViewModelFactory(instance, checkPurchaseViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
    injectFirebaseFunctions(instance, firebaseFunctionsProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectPrefDataStore(instance, prefDataStoreProvider.get());
    // loginModule is set after prefDataStore and before the profile factories; code in
    // HomeActivity that reads several of these fields can rely on all of them only once
    // injectMembers has returned.
    injectLoginModule(instance, loginModuleProvider.get());
    injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactoryProvider.get());
    injectFireStore(instance, fireStoreProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.appVersionsInteractor")
  public static void injectAppVersionsInteractor(HomeActivity instance,
      AppVersionsInteractor appVersionsInteractor) {
    // Every setter below is a bare field assignment with no null check, so whatever a provider
    // returns, null included, is stored as is; the fields therefore must be at least
    // package-visible in HomeActivity.
    instance.appVersionsInteractor = appVersionsInteractor;
  }

  /**
   * The annotation records the full name of the field this setter writes; renaming the field in
   * HomeActivity means this string and the assignment must change together.
   */
  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.remoteConfig")
  public static void injectRemoteConfig(HomeActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.checkPurchaseViewModelFactory")
  public static void injectCheckPurchaseViewModelFactory(HomeActivity instance,
      CheckPurchaseViewModelFactory checkPurchaseViewModelFactory) {
    // Stores the factory object itself; calling the setter twice replaces the earlier one with no
    // cleanup.
    instance.checkPurchaseViewModelFactory = checkPurchaseViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(HomeActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.firebaseAnalytics")
  public static void injectFirebaseAnalytics(HomeActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.billingHelper")
  public static void injectBillingHelper(HomeActivity instance, BillingHelper billingHelper) {
    // billingHelper gets no special handling: it is written like every other field, and any setup
    // it needs is not done here.
    instance.billingHelper = billingHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.firebaseFunctions")
  public static void injectFirebaseFunctions(HomeActivity instance,
      FirebaseFunctions firebaseFunctions) {
    instance.firebaseFunctions = firebaseFunctions;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(HomeActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.prefDataStore")
  public static void injectPrefDataStore(HomeActivity instance, PrefDataStore prefDataStore) {
    instance.prefDataStore = prefDataStore;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.loginModule")
  public static void injectLoginModule(HomeActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.updateProfileViewModelFactory")
  public static void injectUpdateProfileViewModelFactory(HomeActivity instance,
      UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    // updateProfileViewModelFactory and profileViewModelFactory are distinct fields fed by
    // distinct providers, even though both relate to the profile.
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.fireStore")
  public static void injectFireStore(HomeActivity instance, FirebaseFirestore fireStore) {
    // fireStore and firebaseFunctions are separate fields; injecting one leaves the other
    // untouched, so a test can replace just one through its setter.
    instance.fireStore = fireStore;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.amplitude")
  public static void injectAmplitude(HomeActivity instance, AmplitudeHelper amplitude) {
    // The field is named amplitude though it holds an AmplitudeHelper; the InjectedFieldSignature
    // string above uses this field name, not the type name.
    instance.amplitude = amplitude;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.HomeActivity.profileViewModelFactory")
  public static void injectProfileViewModelFactory(HomeActivity instance,
      ProfileViewModelFactory profileViewModelFactory) {
    // Last write of injectMembers; once it runs, all fourteen fields hold the values from this
    // round of get() calls.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
