/*
 * Fills the four dependency fields of a ContinueTabFragment from Dagger providers: analytics
 * helper, login module, Firebase remote config and the view model factory. The constructor or
 * create() captures the providers. injectMembers then pulls one value from each provider and
 * writes it into the fragment through the matching static inject method. Because this only assigns
 * fields, it must run on an existing fragment before that fragment reads any of them. The static
 * methods also let a caller set a single field on its own.
 */
package com.obdavex.mva.quests.continuetab;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContinueTabFragment_MembersInjector
    implements MembersInjector<ContinueTabFragment> {
  /**
   * Providers are held instead of values so that each injectMembers call asks them afresh; whether
   * a provider hands back the same object every time depends on how that provider was built.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ContinueTabViewModelFactory> continueTabViewModelFactoryProvider;

  public ContinueTabFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ContinueTabViewModelFactory> continueTabViewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.continueTabViewModelFactoryProvider = continueTabViewModelFactoryProvider;
  }

  public static MembersInjector<ContinueTabFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ContinueTabViewModelFactory> continueTabViewModelFactoryProvider) {
    // Equivalent to calling the constructor; the four providers must be passed in the same order
    // as the fields they fill.
    return new ContinueTabFragment_MembersInjector(mvAnalyticsHelperProvider, loginModuleProvider, remoteConfigProvider, continueTabViewModelFactoryProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order analytics, login, remote config,
   * factory. If one provider throws, the fields before it are already written and the ones after
   * it stay unset.
   */
  @Override
  public void injectMembers(ContinueTabFragment instance) {
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectContinueTabViewModelFactory(instance, continueTabViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.continuetab.ContinueTabFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ContinueTabFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // This is a plain field write from the same package, so the target field in
    // ContinueTabFragment cannot be private; the annotation records that field's fully qualified
    // name.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.continuetab.ContinueTabFragment.loginModule")
  public static void injectLoginModule(ContinueTabFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.continuetab.ContinueTabFragment.remoteConfig")
  public static void injectRemoteConfig(ContinueTabFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.continuetab.ContinueTabFragment.continueTabViewModelFactory")
  public static void injectContinueTabViewModelFactory(ContinueTabFragment instance,
      ContinueTabViewModelFactory continueTabViewModelFactory) {
    // Overwrites any value already in the field, so injecting the same fragment twice replaces the
    // factory with a freshly provided one.
    instance.continueTabViewModelFactory = continueTabViewModelFactory;
  }
}
