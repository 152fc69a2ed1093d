/*
 * Provides the LoginModule straight from the module's no-argument providesLoginModule; the
 * Retrofit, remote data source and view model factory factories in this package all take the same
 * type.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnRampQuizModule_ProvidesLoginModuleFactory implements Factory<LoginModule> {
  private final OnRampQuizModule module;

  public OnRampQuizModule_ProvidesLoginModuleFactory(OnRampQuizModule module) {
    this.module = module;
  }

  @Override
  public LoginModule get() {
    return providesLoginModule(module);
  }

  public static OnRampQuizModule_ProvidesLoginModuleFactory create(OnRampQuizModule module) {
    return new OnRampQuizModule_ProvidesLoginModuleFactory(module);
  }

  public static LoginModule providesLoginModule(OnRampQuizModule instance) {
    // A null return from the module raises a NullPointerException here instead of passing null on
    // to those consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginModule());
  }
}
