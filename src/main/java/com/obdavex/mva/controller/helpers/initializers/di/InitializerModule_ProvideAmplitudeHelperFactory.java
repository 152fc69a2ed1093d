package com.obdavex.mva.controller.helpers.initializers.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InitializerModule_ProvideAmplitudeHelperFactory implements Factory<AmplitudeHelper> {
  private final InitializerModule module;

  private final Provider<MVApplication> applicationProvider;

  public InitializerModule_ProvideAmplitudeHelperFactory(InitializerModule module,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmplitudeHelper get() {
    return provideAmplitudeHelper(module, applicationProvider.get());
  }

  public static InitializerModule_ProvideAmplitudeHelperFactory create(InitializerModule module,
      Provider<MVApplication> applicationProvider) {
    return new InitializerModule_ProvideAmplitudeHelperFactory(module, applicationProvider);
  }

  public static AmplitudeHelper provideAmplitudeHelper(InitializerModule instance,
      MVApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeHelper(application));
  }
}
