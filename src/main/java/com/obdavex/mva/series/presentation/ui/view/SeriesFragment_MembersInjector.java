/*
 * Fills four fields of a SeriesFragment: view model factory, analytics helper, login module and
 * Firebase remote config. create passes the four providers to the constructor. injectMembers takes
 * one value from each provider in that order and hands it to the matching static inject method,
 * which assigns the field directly, so none of those fields can be private. Among the injectors
 * here, only this one and MediaConsumptionActivity's supply a FirebaseRemoteConfig.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeriesFragment_MembersInjector implements MembersInjector<SeriesFragment> {
  private final Provider<SeriesViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  /**
   * Provider for the remote config; the fragment receives whatever instance it yields, with one
   * lookup per injection.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SeriesFragment_MembersInjector(Provider<SeriesViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<SeriesFragment> create(
      Provider<SeriesViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SeriesFragment_MembersInjector(viewModelFactoryProvider, mvAnalyticsHelperProvider, loginModuleProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(SeriesFragment instance) {
    // Four lookups per call, in declaration order; if any provider throws, the fields after it are
    // left as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Can be called without the other three to set only this field.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesFragment.viewModelFactory")
  public static void injectViewModelFactory(SeriesFragment instance,
      SeriesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SeriesFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesFragment.loginModule")
  public static void injectLoginModule(SeriesFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  /**
   * Writes the remote config field named in the annotation, with no null check; the field is named
   * remoteConfig here but firebaseRemoteConfig in the media consumption injector.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesFragment.remoteConfig")
  public static void injectRemoteConfig(SeriesFragment instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
