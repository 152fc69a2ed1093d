/*
 * Fills three fields of a SeriesDetailsActivity: its SeriesDetailsViewModelFactory, login module
 * and analytics helper. injectMembers requests one value from each stored provider and passes it
 * to a static inject method that writes the field directly. The static methods can also set one
 * field on their own.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeriesDetailsActivity_MembersInjector implements MembersInjector<SeriesDetailsActivity> {
  /**
   * MediaConsumptionActivity receives the same factory type as seriesDetailViewModelFactory;
   * whether both screens end up with one instance is up to the provider bindings.
   */
  private final Provider<SeriesDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public SeriesDetailsActivity_MembersInjector(
      Provider<SeriesDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<SeriesDetailsActivity> create(
      Provider<SeriesDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new SeriesDetailsActivity_MembersInjector(viewModelFactoryProvider, loginModuleProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsActivity instance) {
    // Here the login module is set before the analytics helper, the reverse of the category
    // fragment's order; a failure partway leaves only the earlier fields set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  /**
   * The annotation's string names the field written below, and the assignment has no null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(SeriesDetailsActivity instance,
      SeriesDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity.loginModule")
  public static void injectLoginModule(SeriesDetailsActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  /**
   * Direct write; a repeat call simply replaces the helper.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SeriesDetailsActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
