/*
 * Fills the three dependency fields of a ProgramsFragment (its view-model factory, analytics
 * helper and login module) from providers held since construction. A caller builds the injector
 * through create or the constructor, then passes each fragment to injectMembers, which fetches one
 * value per provider and hands it to the matching static inject method. Those static methods each
 * do a single direct assignment and can also be used alone. Because they write the fragment's
 * fields directly, those fields must be visible from this package.
 */
package com.obdavex.mva.ui.home.programs.presentation.fragment;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.ui.home.programs.presentation.viewmodel.ProgramsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramsFragment_MembersInjector
    implements MembersInjector<ProgramsFragment> {
  /**
   * Providers are stored without checks; a null one fails with a NullPointerException only when
   * injectMembers calls get on it.
   */
  private final Provider<ProgramsViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public ProgramsFragment_MembersInjector(
      Provider<ProgramsViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider, Provider<LoginModule> loginModuleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<ProgramsFragment> create(
      Provider<ProgramsViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new ProgramsFragment_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(ProgramsFragment instance) {
    // Every call asks each provider afresh, so whether two fragments share one instance is decided
    // by the provider, not by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgramsFragment instance,
      ProgramsViewModelFactory viewModelFactory) {
    // A null fragment throws NullPointerException here; a null factory is written into the field
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ProgramsFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment.loginModule")
  public static void injectLoginModule(ProgramsFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
