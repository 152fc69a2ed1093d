package com.obdavex.mva.controller.helpers.initializers.di;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InitializerModule_ProvidesLoginModuleFactory implements Factory<LoginModule> {
  private final InitializerModule module;

  public InitializerModule_ProvidesLoginModuleFactory(InitializerModule module) {
    this.module = module;
  }

  @Override
  public LoginModule get() {
    return providesLoginModule(module);
  }

  public static InitializerModule_ProvidesLoginModuleFactory create(InitializerModule module) {
    return new InitializerModule_ProvidesLoginModuleFactory(module);
  }

  public static LoginModule providesLoginModule(InitializerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginModule());
  }
}
