/*
 * Exposes MeditationPlayerServiceHelperImpl as the MeditationPlayerServiceHelper interface. get()
 * pulls an implementation from its provider, runs it through
 * MixerModule.providesMediationServiceHelper, and null-checks the result before returning it.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelper;
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope here is metadata only; this class stores no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MixerModule_ProvidesMediationServiceHelperFactory implements Factory<MeditationPlayerServiceHelper> {
  private final MixerModule module;

  /**
   * Supplies the concrete helper that the module method receives as its only argument.
   */
  private final Provider<MeditationPlayerServiceHelperImpl> mediationPlayerServiceHelperProvider;

  public MixerModule_ProvidesMediationServiceHelperFactory(MixerModule module,
      Provider<MeditationPlayerServiceHelperImpl> mediationPlayerServiceHelperProvider) {
    this.module = module;
    this.mediationPlayerServiceHelperProvider = mediationPlayerServiceHelperProvider;
  }

  @Override
  public MeditationPlayerServiceHelper get() {
    // The provider is asked for a new value on every get(), so whether calls share one helper
    // depends on that provider.
    return providesMediationServiceHelper(module, mediationPlayerServiceHelperProvider.get());
  }

  public static MixerModule_ProvidesMediationServiceHelperFactory create(MixerModule module,
      Provider<MeditationPlayerServiceHelperImpl> mediationPlayerServiceHelperProvider) {
    return new MixerModule_ProvidesMediationServiceHelperFactory(module, mediationPlayerServiceHelperProvider);
  }

  public static MeditationPlayerServiceHelper providesMediationServiceHelper(MixerModule instance,
      MeditationPlayerServiceHelperImpl mediationPlayerServiceHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // interface binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesMediationServiceHelper(mediationPlayerServiceHelper));
  }
}
