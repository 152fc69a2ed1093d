/*
 * Fills three fields of a SeriesCategoryFragment: its view model factory, analytics helper and
 * login module. The constructor, reached directly or through create, stores the three providers.
 * injectMembers asks each provider for one value and passes it to the matching static inject
 * method, which writes the field directly.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeriesCategoryFragment_MembersInjector implements MembersInjector<SeriesCategoryFragment> {
  /**
   * Its factory type matches SeriesCategoriesActivity's, but the two injectors hold separate
   * provider references, so whether they share one factory instance depends on the bindings behind
   * them.
   */
  private final Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public SeriesCategoryFragment_MembersInjector(
      Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<SeriesCategoryFragment> create(
      Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new SeriesCategoryFragment_MembersInjector(viewModelFactoryProvider, mvAnalyticsHelperProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(SeriesCategoryFragment instance) {
    // Order is factory, analytics helper, then login module; an exception from a later provider
    // leaves the earlier fields already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment.viewModelFactory")
  public static void injectViewModelFactory(SeriesCategoryFragment instance,
      SeriesCategoriesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SeriesCategoryFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  /**
   * Like the other inject methods, assigns the given login module with no null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment.loginModule")
  public static void injectLoginModule(SeriesCategoryFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
