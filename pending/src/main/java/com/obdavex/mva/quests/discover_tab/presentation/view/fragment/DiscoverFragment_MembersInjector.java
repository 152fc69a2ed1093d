/*
 * Fills five fields of a DiscoverFragment with values pulled from providers: the view model
 * factory, remote config, analytics helper, coming-soon factory and login module. The injector
 * keeps only the providers and calls get() on each once per injectMembers call. It then assigns
 * the results straight into the fragment's fields through one static helper per field. Those
 * helpers can also be called on their own to set a single field.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory;
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory;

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
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  // Providers, not resolved values, are kept here, so nothing is fetched until a fragment is
  // actually injected.
  private final Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<ComingSoonProgramViewModelFactory> comingSoonViewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public DiscoverFragment_MembersInjector(
      Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<ComingSoonProgramViewModelFactory> comingSoonViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.discoverViewModelFactoryProvider = discoverViewModelFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.comingSoonViewModelFactoryProvider = comingSoonViewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  // Static wiring entry point that only stores the five providers. It returns the MembersInjector
  // interface type rather than the concrete class.
  public static MembersInjector<DiscoverFragment> create(
      Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<ComingSoonProgramViewModelFactory> comingSoonViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new DiscoverFragment_MembersInjector(discoverViewModelFactoryProvider, remoteConfigProvider, analyticsHelperProvider, comingSoonViewModelFactoryProvider, loginModuleProvider);
  }

  // The fragment's fields are empty until this runs, so the fragment must be injected before it
  // reads any of them.
  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Fields are set in declaration order, each from a fresh get() call. A provider that throws
    // leaves the fields after it unset. No value is checked for null, so a null from a provider is
    // stored as is.
    injectDiscoverViewModelFactory(instance, discoverViewModelFactoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectComingSoonViewModelFactory(instance, comingSoonViewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  // The annotation records which fragment field this helper writes. Direct assignment from this
  // class requires the field to be non-private.
  @InjectedFieldSignature("com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment.discoverViewModelFactory")
  public static void injectDiscoverViewModelFactory(DiscoverFragment instance,
      DiscoverViewModelFactory discoverViewModelFactory) {
    instance.discoverViewModelFactory = discoverViewModelFactory;
  }

  // Same pattern as the other helpers. Whatever instance the remote config provider returns is
  // stored in the fragment unchanged.
  @InjectedFieldSignature("com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment.remoteConfig")
  public static void injectRemoteConfig(DiscoverFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment.analyticsHelper")
  public static void injectAnalyticsHelper(DiscoverFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment.comingSoonViewModelFactory")
  public static void injectComingSoonViewModelFactory(DiscoverFragment instance,
      ComingSoonProgramViewModelFactory comingSoonViewModelFactory) {
    instance.comingSoonViewModelFactory = comingSoonViewModelFactory;
  }

  // The login module is assigned last, so it is the last field to become usable during
  // injectMembers.
  @InjectedFieldSignature("com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment.loginModule")
  public static void injectLoginModule(DiscoverFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
