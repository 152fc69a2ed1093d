/*
 * Fills three fields of a TodayFragment, each from its own Dagger Provider: the view-model
 * factory, the login module and the remote config. The constructor or create captures the
 * providers once and holds no instances itself. Each injectMembers call then pulls one value from
 * each provider, in the order factory, login module, remote config, and writes it through the
 * matching static setter. The setters are public and static, so a component can assign values it
 * already has without building this injector.
 */
package com.obdavex.mva.today.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.today.presentation.viewmodel.TodayViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  // Each provider is queried once per injectMembers call and never cached here, so repeated
  // injections see whatever the provider yields at that moment.
  private final Provider<TodayViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public TodayFragment_MembersInjector(Provider<TodayViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<TodayFragment> create(
      Provider<TodayViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new TodayFragment_MembersInjector(viewModelFactoryProvider, loginModuleProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    // The fields are independent, but if one get() throws, the fields after it in this sequence
    // stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.today.presentation.view.fragment.TodayFragment.viewModelFactory")
  public static void injectViewModelFactory(TodayFragment instance,
      TodayViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.today.presentation.view.fragment.TodayFragment.loginModule")
  public static void injectLoginModule(TodayFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.today.presentation.view.fragment.TodayFragment.remoteConfig")
  public static void injectRemoteConfig(TodayFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    // Whatever the provider returned is stored as is, null included.
    instance.remoteConfig = remoteConfig;
  }
}
