/*
 * Fills the six dependency fields of a CaptureAgeGenderActivity that already exists, using
 * Dagger's MembersInjector contract. The constructor or create only stores one javax.inject
 * Provider per field and calls none of them. Each injectMembers call then asks every provider for
 * a value and hands it to a static inject method, which assigns one field directly. Those static
 * methods can also be called alone with a value already in hand, which skips the providers
 * entirely. Whether repeated injections share instances depends on the providers passed in,
 * because this class caches nothing.
 */
package com.obdavex.mva.age_gender.presentation.view.activity;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModelFactory;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Immutable after construction. The same injector can serve many activity instances, and each call
 * fetches fresh values from its providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaptureAgeGenderActivity_MembersInjector implements MembersInjector<CaptureAgeGenderActivity> {
  // Supplies the value for the activity's mvAnalyticsHelper field. Its get() is called once per
  // injectMembers call, never at construction.
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<AgeGenderViewModelFactory> viewModelFactoryProvider;

  private final Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider;

  // Only records the providers, so nothing is resolved until injectMembers runs. A provider whose
  // get() throws fails only at injection time.
  public CaptureAgeGenderActivity_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<AgeGenderViewModelFactory> viewModelFactoryProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.updateProfileViewModelFactoryProvider = updateProfileViewModelFactoryProvider;
  }

  // Static entry point that forwards to the constructor with the same argument order. Each
  // parameter has a distinct type, so swapping two of them would not compile.
  public static MembersInjector<CaptureAgeGenderActivity> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<AgeGenderViewModelFactory> viewModelFactoryProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider) {
    return new CaptureAgeGenderActivity_MembersInjector(mvAnalyticsHelperProvider, loginModuleProvider, billingHelperProvider, firebaseAuthHelperProvider, viewModelFactoryProvider, updateProfileViewModelFactoryProvider);
  }

  // Fetches and assigns one field at a time in the order listed. If a provider's get() throws
  // partway through, the fields set before it keep their new values and the later fields stay
  // unassigned.
  @Override
  public void injectMembers(CaptureAgeGenderActivity instance) {
    // The provider is resolved right before its assignment, so an instance is created only when
    // this method runs.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The plain assignment
  // needs that field to be visible from this package, so it cannot be private.
  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(CaptureAgeGenderActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // No null check here, so passing null leaves the field null.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  // Writes the loginModule field. It follows the same direct-assignment rule as the other inject
  // methods.
  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.loginModule")
  public static void injectLoginModule(CaptureAgeGenderActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.billingHelper")
  public static void injectBillingHelper(CaptureAgeGenderActivity instance,
      BillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(CaptureAgeGenderActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  // Sets the factory the activity uses for its age and gender view model. The update-profile
  // factory is set separately, by the next method.
  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.viewModelFactory")
  public static void injectViewModelFactory(CaptureAgeGenderActivity instance,
      AgeGenderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity.updateProfileViewModelFactory")
  public static void injectUpdateProfileViewModelFactory(CaptureAgeGenderActivity instance,
      UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }
}
