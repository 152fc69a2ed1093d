/*
 * Fills a SoundsFragment's two view-model factory fields after the fragment already exists, taking
 * each value from a Provider stored at construction. The constructor and create only keep the two
 * providers, and nothing is fetched until injectMembers runs. injectMembers then asks each
 * provider once per call, sounds first and meditations second, and writes each result straight
 * into the fragment. Either static inject method can also be called on its own with a value
 * already in hand, which sets that one field without using any provider.
 */
package com.obdavex.mva.meditation.sounds.presentation.ui;

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;
import com.obdavex.mva.meditation.sounds.presentation.viewmodel.SoundsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SoundsFragment_MembersInjector implements MembersInjector<SoundsFragment> {
  /**
   * Queried again on every injectMembers call, so injecting the same fragment twice asks this
   * provider twice and may replace the earlier value.
   */
  private final Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider;

  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  public SoundsFragment_MembersInjector(
      Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    this.soundsViewModelFactoryProvider = soundsViewModelFactoryProvider;
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
  }

  public static MembersInjector<SoundsFragment> create(
      Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    return new SoundsFragment_MembersInjector(soundsViewModelFactoryProvider, meditationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SoundsFragment instance) {
    injectSoundsViewModelFactory(instance, soundsViewModelFactoryProvider.get());
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment.soundsViewModelFactory")
  public static void injectSoundsViewModelFactory(SoundsFragment instance,
      SoundsViewModelFactory soundsViewModelFactory) {
    // Writes the field directly, which works because the field is reachable from this package; the
    // value is stored as given, including null.
    instance.soundsViewModelFactory = soundsViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(SoundsFragment instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }
}
