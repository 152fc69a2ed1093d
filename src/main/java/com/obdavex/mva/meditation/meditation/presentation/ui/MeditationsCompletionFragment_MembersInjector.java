/*
 * Gives a MeditationsCompletionFragment its MeditationsViewModelFactory from a stored Provider.
 * create and the constructor only keep that Provider. Each injectMembers call obtains one factory
 * from it and hands it to the static injectMeditationsViewModelFactory, which assigns the
 * fragment's field. That static method also serves callers that already hold a factory.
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
public final class MeditationsCompletionFragment_MembersInjector implements MembersInjector<MeditationsCompletionFragment> {
  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  public MeditationsCompletionFragment_MembersInjector(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
  }

  public static MembersInjector<MeditationsCompletionFragment> create(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    return new MeditationsCompletionFragment_MembersInjector(meditationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeditationsCompletionFragment instance) {
    // A new get call per fragment injected, so two fragments receive whatever the Provider returns
    // on each call.
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(MeditationsCompletionFragment instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    // Direct field assignment; meditationsViewModelFactory must stay non-private and visible from
    // this package.
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }
}
