/*
 * Supplies a Retrofit binding qualified with javax.inject.Named, built by
 * MeditationsModule.providesAPI from a LoginModule taken through its provider. Construction only
 * stores the module and the provider; each get() looks up the LoginModule and then delegates
 * through the static helper.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationsModule_ProvidesAPIFactory implements Factory<Retrofit> {
  private final MeditationsModule module;

  private final Provider<LoginModule> loginModuleProvider;

  public MeditationsModule_ProvidesAPIFactory(MeditationsModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  // The LoginModule is requested only when get() runs, not when the factory is built.
  @Override
  @Nullable
  public Retrofit get() {
    return providesAPI(module, loginModuleProvider.get());
  }

  public static MeditationsModule_ProvidesAPIFactory create(MeditationsModule module,
      Provider<LoginModule> loginModuleProvider) {
    return new MeditationsModule_ProvidesAPIFactory(module, loginModuleProvider);
  }

  // No null check runs here, so a null from the module reaches the caller unchanged, as the
  // Nullable mark allows.
  @Nullable
  public static Retrofit providesAPI(MeditationsModule instance, LoginModule loginModule) {
    return instance.providesAPI(loginModule);
  }
}
