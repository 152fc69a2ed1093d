/*
 * Fills the four dependency fields of a CoursesFragment from providers handed in at construction.
 * injectMembers takes one value from each provider and writes it straight into the fragment, in a
 * fixed order: view-model factory, login module, remote config, then analytics helper. The static
 * inject methods each do one assignment, and a caller that already holds a value can use them
 * directly without any provider. Because these methods assign the fields directly from another
 * class, none of those fragment fields can be private.
 */
package com.obdavex.mva.quests.classics.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  // The providers are only stored here and are not read until injectMembers runs. The constructor
  // and create take them in the same parameter order.
  private final Provider<CoursesViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public CoursesFragment_MembersInjector(
      Provider<CoursesViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Does the same as the constructor but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<CoursesFragment> create(
      Provider<CoursesViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new CoursesFragment_MembersInjector(viewModelFactoryProvider, loginModuleProvider, remoteConfigProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // Each injectMembers call makes four get() calls, one per provider. Calling it twice on the
    // same fragment queries every provider again and overwrites all four fields. Nothing is
    // null-checked, so a null from a provider is stored as it is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // The annotation gives the fully qualified name of the fragment field that this method writes.
  @InjectedFieldSignature("com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment.viewModelFactory")
  public static void injectViewModelFactory(CoursesFragment instance,
      CoursesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment.loginModule")
  public static void injectLoginModule(CoursesFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment.remoteConfig")
  public static void injectRemoteConfig(CoursesFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment.analyticsHelper")
  public static void injectAnalyticsHelper(CoursesFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
