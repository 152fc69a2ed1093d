/*
 * Fills the three injectable fields of an existing AllFavouritesActivity. injectMembers asks each
 * stored provider for a value and hands it to a static setter, which assigns the matching field
 * directly. Any of the static setters can also be called on its own to set a single field without
 * building providers. Nothing is cached here, so every injectMembers call asks all three providers
 * again.
 */
package com.obdavex.mva.favourites.presentation.view.activity;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AllFavouritesActivity_MembersInjector implements MembersInjector<AllFavouritesActivity> {
  // The providers are held instead of their values, so no lookup happens until injectMembers runs.
  private final Provider<AllFavouritesViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public AllFavouritesActivity_MembersInjector(
      Provider<AllFavouritesViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Does the same as the constructor and adds no checks, so a null provider only fails later, when
  // injectMembers calls get on it.
  public static MembersInjector<AllFavouritesActivity> create(
      Provider<AllFavouritesViewModelFactory> viewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new AllFavouritesActivity_MembersInjector(viewModelFactoryProvider, loginModuleProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(AllFavouritesActivity instance) {
    // The providers are asked in this fixed order: view model factory, then login module, then
    // analytics helper. If a get throws, the fields before it are already set and the fields after
    // it are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity.viewModelFactory")
  public static void injectViewModelFactory(AllFavouritesActivity instance,
      AllFavouritesViewModelFactory viewModelFactory) {
    // Because the value is assigned straight to the activity's field, that field cannot be
    // private. The value is not checked for null here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity.loginModule")
  public static void injectLoginModule(AllFavouritesActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity.analyticsHelper")
  public static void injectAnalyticsHelper(AllFavouritesActivity instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
