/*
 * Injects the quiz view-model factory into a GrowthGoalsBottomSheetDialogFragment. create stores
 * the single provider. injectMembers asks that provider for a factory on each call and assigns it
 * to the fragment's viewModelFactory field. The static injectViewModelFactory does the same
 * assignment for a caller that already holds a factory. Unlike the activity injector for the same
 * factory, this one sets no analytics helper.
 */
package com.obdavex.mva.onramp.presentation.view.fragment;

import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GrowthGoalsBottomSheetDialogFragment_MembersInjector implements MembersInjector<GrowthGoalsBottomSheetDialogFragment> {
  private final javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider;

  public GrowthGoalsBottomSheetDialogFragment_MembersInjector(
      javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GrowthGoalsBottomSheetDialogFragment> create(
      javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider) {
    return new GrowthGoalsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GrowthGoalsBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(GrowthGoalsBottomSheetDialogFragment instance,
      OnRampQuizViewModelFactory viewModelFactory) {
    // Assigns directly to the field, so the field must stay non-private and in this package for
    // this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
