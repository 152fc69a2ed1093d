/*
 * Fills two factory fields on a MixerMeditationActivity: one for meditation view models and one
 * for mixer view models. The injector keeps one Provider per field, and each is set by its own
 * static method, which assigns the activity's field directly. injectMembers asks the Providers for
 * values in a fixed order, meditation factory first, then mixer factory, and assigns each as soon
 * as it is fetched. Either static method can be called alone to set just that field.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui;

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;
import com.obdavex.mva.meditation.mixer.presentation.viewmodels.MixerViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MixerMeditationActivity_MembersInjector implements MembersInjector<MixerMeditationActivity> {
  /**
   * Source of the value for the activity's meditationsViewModelFactory field.
   */
  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  /**
   * Source of the value for the activity's mixerViewModelFactory field.
   */
  private final Provider<MixerViewModelFactory> mixerViewModelFactoryProvider;

  public MixerMeditationActivity_MembersInjector(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider,
      Provider<MixerViewModelFactory> mixerViewModelFactoryProvider) {
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
    this.mixerViewModelFactoryProvider = mixerViewModelFactoryProvider;
  }

  public static MembersInjector<MixerMeditationActivity> create(
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider,
      Provider<MixerViewModelFactory> mixerViewModelFactoryProvider) {
    return new MixerMeditationActivity_MembersInjector(meditationsViewModelFactoryProvider, mixerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MixerMeditationActivity instance) {
    // The meditation factory is fetched and assigned before the mixer Provider is touched; if this
    // get throws, the mixer field is left unset.
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
    injectMixerViewModelFactory(instance, mixerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(MixerMeditationActivity instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity.mixerViewModelFactory")
  public static void injectMixerViewModelFactory(MixerMeditationActivity instance,
      MixerViewModelFactory mixerViewModelFactory) {
    // Both fields are written directly, so each must stay visible from this package.
    instance.mixerViewModelFactory = mixerViewModelFactory;
  }
}
