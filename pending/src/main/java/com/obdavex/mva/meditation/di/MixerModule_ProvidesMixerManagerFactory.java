/*
 * Exposes MixerManagerImpl as the MixerManager interface. get() takes an implementation from its
 * provider and returns whatever MixerModule.providesMixerManager makes of it, after a non-null
 * check.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.managers.MixerManager;
import com.obdavex.mva.meditation.mixer.managers.MixerManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() calls through to the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MixerModule_ProvidesMixerManagerFactory implements Factory<MixerManager> {
  private final MixerModule module;

  private final Provider<MixerManagerImpl> mixerManagerProvider;

  public MixerModule_ProvidesMixerManagerFactory(MixerModule module,
      Provider<MixerManagerImpl> mixerManagerProvider) {
    this.module = module;
    this.mixerManagerProvider = mixerManagerProvider;
  }

  @Override
  public MixerManager get() {
    return providesMixerManager(module, mixerManagerProvider.get());
  }

  public static MixerModule_ProvidesMixerManagerFactory create(MixerModule module,
      Provider<MixerManagerImpl> mixerManagerProvider) {
    return new MixerModule_ProvidesMixerManagerFactory(module, mixerManagerProvider);
  }

  public static MixerManager providesMixerManager(MixerModule instance,
      MixerManagerImpl mixerManager) {
    // A null result from the module method raises NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMixerManager(mixerManager));
  }
}
