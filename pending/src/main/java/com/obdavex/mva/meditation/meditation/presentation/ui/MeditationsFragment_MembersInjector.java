/*
 * Gives a MeditationsFragment its MeditationsViewModelFactory from a stored Provider. create and
 * the constructor both just keep the Provider. Each injectMembers call pulls one factory from it
 * and hands it to the static injectMeditationsViewModelFactory, which assigns the fragment's
 * field. That static method can also be used alone when the factory object is already available.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui;

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeditationsFragment_MembersInjector implements MembersInjector<MeditationsFragment> {
  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  public MeditationsFragment_MembersInjector(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
  }

  public static MembersInjector<MeditationsFragment> create(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    return new MeditationsFragment_MembersInjector(meditationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeditationsFragment instance) {
    // One Provider lookup per fragment injected; injecting two fragments calls get twice.
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(MeditationsFragment instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    // Writes the field directly, so meditationsViewModelFactory must remain accessible from this
    // package for this to compile.
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }
}
