/*
 * Sets the viewModelFactory field of an OnBoardingActivity from a Provider given at construction.
 * The constructor and create only store that provider. injectMembers asks the provider for a
 * factory and passes it to the static injectViewModelFactory, which callers can also use directly
 * to set the field with a factory of their own.
 */
package com.obdavex.mva.onboarding.presentation.view.activity;

import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModelFactory;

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
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingViewModelFactory> viewModelFactoryProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<OnBoardingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnBoardingViewModelFactory> viewModelFactoryProvider) {
    return new OnBoardingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // get() is called on every injection, so whether two activities share one factory depends on
    // how the provider scopes its instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingActivity.viewModelFactory")
  public static void injectViewModelFactory(OnBoardingActivity instance,
      OnBoardingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
