/*
 * Creates the Retrofit instance from the LoginModule by delegating to the module's
 * providesRetrofit, and the quiz API factory takes its result. It stores only the module and a
 * provider, so a Retrofit is made each time get() runs.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnRampQuizModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final OnRampQuizModule module;

  private final Provider<LoginModule> loginModuleProvider;

  public OnRampQuizModule_ProvidesRetrofitFactory(OnRampQuizModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public Retrofit get() {
    // The LoginModule is fetched first and passed in; if that provider throws, the module's
    // providesRetrofit is never reached.
    return providesRetrofit(module, loginModuleProvider.get());
  }

  public static OnRampQuizModule_ProvidesRetrofitFactory create(OnRampQuizModule module,
      Provider<LoginModule> loginModuleProvider) {
    return new OnRampQuizModule_ProvidesRetrofitFactory(module, loginModuleProvider);
  }

  public static Retrofit providesRetrofit(OnRampQuizModule instance, LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(loginModule));
  }
}
