package com.obdavex.mva.controller.helpers.initializers.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InitializerModule_ProvidesAudioModuleFactory implements Factory<AudioPlaybackModule> {
  private final InitializerModule module;

  private final Provider<MVApplication> applicationProvider;

  public InitializerModule_ProvidesAudioModuleFactory(InitializerModule module,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioPlaybackModule get() {
    return providesAudioModule(module, applicationProvider.get());
  }

  public static InitializerModule_ProvidesAudioModuleFactory create(InitializerModule module,
      Provider<MVApplication> applicationProvider) {
    return new InitializerModule_ProvidesAudioModuleFactory(module, applicationProvider);
  }

  public static AudioPlaybackModule providesAudioModule(InitializerModule instance,
      MVApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioModule(application));
  }
}
