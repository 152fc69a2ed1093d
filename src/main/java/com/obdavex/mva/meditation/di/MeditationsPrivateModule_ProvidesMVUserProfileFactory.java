/*
 * Derives an MVUserProfile from a LoginModule by passing it to
 * MeditationsPrivateModule.providesMVUserProfile. Both the input and the result are allowed to be
 * null, so neither get() nor the static helper checks for null.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsPrivateModule_ProvidesMVUserProfileFactory implements Factory<MVUserProfile> {
  private final MeditationsPrivateModule module;

  /**
   * This provider is the nullable LoginModule binding, so its value can be null.
   */
  private final Provider<LoginModule> loginModuleProvider;

  public MeditationsPrivateModule_ProvidesMVUserProfileFactory(MeditationsPrivateModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  @Nullable
  public MVUserProfile get() {
    // The LoginModule is resolved again on every call and passed on as-is, null included.
    return providesMVUserProfile(module, loginModuleProvider.get());
  }

  public static MeditationsPrivateModule_ProvidesMVUserProfileFactory create(
      MeditationsPrivateModule module, Provider<LoginModule> loginModuleProvider) {
    return new MeditationsPrivateModule_ProvidesMVUserProfileFactory(module, loginModuleProvider);
  }

  @Nullable
  public static MVUserProfile providesMVUserProfile(MeditationsPrivateModule instance,
      LoginModule loginModule) {
    // The module's result is returned unchecked; code that injects MVUserProfile has to handle
    // null.
    return instance.providesMVUserProfile(loginModule);
  }
}
