/*
 * Sets the viewModelFactory field of an OnBoardingDialogFragment from a Provider given at
 * construction. The constructor and create only store that provider. injectMembers asks the
 * provider for a factory and passes it to the static injectViewModelFactory, which callers can
 * also use directly to set the field with a factory they already hold.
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
public final class OnBoardingDialogFragment_MembersInjector implements MembersInjector<OnBoardingDialogFragment> {
  private final Provider<OnBoardingViewModelFactory> viewModelFactoryProvider;

  public OnBoardingDialogFragment_MembersInjector(
      Provider<OnBoardingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingDialogFragment> create(
      Provider<OnBoardingViewModelFactory> viewModelFactoryProvider) {
    return new OnBoardingDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingDialogFragment instance) {
    // get() is called on every injection, so whether separate fragments receive the same factory
    // object depends on how the provider scopes its instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(OnBoardingDialogFragment instance,
      OnBoardingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
