/*
 * Fills the injectable fields of a BaseMixerFragment that already exists. injectMembers takes one
 * value from each of three providers and writes them into the fragment: first the Android injector
 * through DaggerFragment's own injector, then the mixer view model factory, then the mixer
 * manager. The static inject methods each assign a single field and can be called on their own.
 * Because the fields are assigned directly from this class, they cannot be private to
 * BaseMixerFragment.
 */
package com.obdavex.mva.meditation.mixer.base;

import com.obdavex.mva.meditation.mixer.managers.MixerManager;
import com.obdavex.mva.meditation.mixer.presentation.viewmodels.MixerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseMixerFragment_MembersInjector implements MembersInjector<BaseMixerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixerViewModelFactory> mixerViewModelFactoryProvider;

  private final Provider<MixerManager> mixerManagerProvider;

  public BaseMixerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixerViewModelFactory> mixerViewModelFactoryProvider,
      Provider<MixerManager> mixerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mixerViewModelFactoryProvider = mixerViewModelFactoryProvider;
    this.mixerManagerProvider = mixerManagerProvider;
  }

  /**
   * create wraps the three providers and returns them behind the MembersInjector interface, not
   * the concrete class.
   */
  public static MembersInjector<BaseMixerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixerViewModelFactory> mixerViewModelFactoryProvider,
      Provider<MixerManager> mixerManagerProvider) {
    return new BaseMixerFragment_MembersInjector(
        androidInjectorProvider, mixerViewModelFactoryProvider, mixerManagerProvider);
  }

  @Override
  public void injectMembers(BaseMixerFragment instance) {
    // The inherited Android injector field is set first, through the superclass injector, before
    // the two fields declared on BaseMixerFragment itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMixerViewModelFactory(instance, mixerViewModelFactoryProvider.get());
    injectMixerManager(instance, mixerManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.obdavex.mva.meditation.mixer.base.BaseMixerFragment.mixerViewModelFactory")
  public static void injectMixerViewModelFactory(BaseMixerFragment instance,
      MixerViewModelFactory mixerViewModelFactory) {
    instance.mixerViewModelFactory = mixerViewModelFactory;
  }

  /**
   * The manager passed in is stored as given, with no check or copy.
   */
  @InjectedFieldSignature("com.obdavex.mva.meditation.mixer.base.BaseMixerFragment.mixerManager")
  public static void injectMixerManager(BaseMixerFragment instance, MixerManager mixerManager) {
    instance.mixerManager = mixerManager;
  }
}
