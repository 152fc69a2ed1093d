/*
 * Gives a ComingSoonFragment its view-model factory. The provider passed to the constructor or to
 * create is kept until injectMembers runs. At that point one value is taken from it and written
 * into the fragment's comingSoonProgramViewModelFactory field by the static helper. The helper can
 * also be called on its own with a factory the caller already holds, which bypasses the provider.
 */
package com.obdavex.mva.quests.coming_soon.presentation.view.fragment;

import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ComingSoonFragment_MembersInjector implements MembersInjector<ComingSoonFragment> {
  private final Provider<ComingSoonProgramViewModelFactory> comingSoonProgramViewModelFactoryProvider;

  public ComingSoonFragment_MembersInjector(
      Provider<ComingSoonProgramViewModelFactory> comingSoonProgramViewModelFactoryProvider) {
    this.comingSoonProgramViewModelFactoryProvider = comingSoonProgramViewModelFactoryProvider;
  }

  public static MembersInjector<ComingSoonFragment> create(
      Provider<ComingSoonProgramViewModelFactory> comingSoonProgramViewModelFactoryProvider) {
    return new ComingSoonFragment_MembersInjector(comingSoonProgramViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComingSoonFragment instance) {
    // Makes one get() call per injection, so repeated injection replaces the field with the
    // provider's latest value.
    injectComingSoonProgramViewModelFactory(instance, comingSoonProgramViewModelFactoryProvider.get());
  }

  // Records the fully qualified name of the fragment field that this method assigns.
  @InjectedFieldSignature("com.obdavex.mva.quests.coming_soon.presentation.view.fragment.ComingSoonFragment.comingSoonProgramViewModelFactory")
  public static void injectComingSoonProgramViewModelFactory(ComingSoonFragment instance,
      ComingSoonProgramViewModelFactory comingSoonProgramViewModelFactory) {
    instance.comingSoonProgramViewModelFactory = comingSoonProgramViewModelFactory;
  }
}
