/*
 * Sets the three injectable fields of an MVPlayerFragment: analytics helper, login module and
 * tracking view-model factory. injectMembers pulls one value from each provider and assigns it
 * through the public static setters. MasterClassMVPlayerConsumptionFragment_MembersInjector calls
 * those same setters for its subclass instances, so renaming or changing them affects both
 * injectors.
 */
package com.obdavex.mva.common.mvplayer;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MVPlayerFragment_MembersInjector implements MembersInjector<MVPlayerFragment> {
  /**
   * Each field is a provider, not a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider;

  public MVPlayerFragment_MembersInjector(Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MVPlayerFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider) {
    return new MVPlayerFragment_MembersInjector(mvAnalyticsHelperProvider, loginModuleProvider, viewModelFactoryProvider);
  }

  /**
   * Public and static because the subclass injector calls it directly with a
   * MasterClassMVPlayerConsumptionFragment; the field is assigned as given, with no null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MVPlayerFragment.loginModule")
  public static void injectLoginModule(MVPlayerFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MVPlayerFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(MVPlayerFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  /**
   * Also called by the subclass injector, which passes its own viewModelFactoryProvider value
   * here.
   */
  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MVPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(MVPlayerFragment instance,
      TrackingV2ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MVPlayerFragment instance) {
    // Calls each provider's get() once per injection, so injecting two fragments may give them
    // distinct objects, depending on the binding's scope.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
