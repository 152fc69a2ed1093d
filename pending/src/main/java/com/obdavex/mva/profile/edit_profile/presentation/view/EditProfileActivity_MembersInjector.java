/*
 * Assigns the four injectable fields of an EditProfileActivity from providers that are fixed when
 * this injector is built. injectMembers calls get() once on each provider, in a fixed order: view
 * model factory, remote config, login module, analytics helper. Each value goes to a matching
 * static setter that writes straight into the activity's field. The setters can also be called on
 * their own to fill a single field.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Each of the four providers is supplied once at construction and never replaced, so every
   * injectMembers call draws from the same sources.
   */
  private final Provider<EditProfileViewModelFactory> editProfileViewModelFactoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfileViewModelFactory> editProfileViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    this.editProfileViewModelFactoryProvider = editProfileViewModelFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, in the same parameter
   * order.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfileViewModelFactory> editProfileViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    return new EditProfileActivity_MembersInjector(editProfileViewModelFactoryProvider, remoteConfigProvider, loginModuleProvider, amplitudeHelperProvider);
  }

  /**
   * Each call asks every provider again, so whether two activities share an object depends on how
   * that provider was built. The four assignments are independent, and none reads another's
   * result.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectEditProfileViewModelFactory(instance, editProfileViewModelFactoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
  }

  /**
   * The assignment reaches the activity's field from another class, so the field must not be
   * private. The annotation records the fully qualified field this setter fills.
   */
  @InjectedFieldSignature("com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity.editProfileViewModelFactory")
  public static void injectEditProfileViewModelFactory(EditProfileActivity instance,
      EditProfileViewModelFactory editProfileViewModelFactory) {
    instance.editProfileViewModelFactory = editProfileViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity.remoteConfig")
  public static void injectRemoteConfig(EditProfileActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores whatever the caller passes, null included, since nothing here checks the value.
   */
  @InjectedFieldSignature("com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity.loginModule")
  public static void injectLoginModule(EditProfileActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity.amplitudeHelper")
  public static void injectAmplitudeHelper(EditProfileActivity instance,
      AmplitudeHelper amplitudeHelper) {
    instance.amplitudeHelper = amplitudeHelper;
  }
}
