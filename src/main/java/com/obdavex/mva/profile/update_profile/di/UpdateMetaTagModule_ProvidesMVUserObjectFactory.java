/*
 * Supplies the MVUserProfile: it fetches a LoginModule from its provider and asks
 * UpdateMetaTagModule.providesMVUserObject for the user. Unlike the sibling factories, the result
 * is marked Nullable and passed on without a null check, so consumers of this binding must accept
 * null.
 */
package com.obdavex.mva.profile.update_profile.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMetaTagModule_ProvidesMVUserObjectFactory implements Factory<MVUserProfile> {
  private final UpdateMetaTagModule module;

  private final Provider<LoginModule> loginModuleProvider;

  public UpdateMetaTagModule_ProvidesMVUserObjectFactory(UpdateMetaTagModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  @Nullable
  public MVUserProfile get() {
    // The LoginModule is requested from its provider on every call; which user comes back is up to
    // the module method.
    return providesMVUserObject(module, loginModuleProvider.get());
  }

  public static UpdateMetaTagModule_ProvidesMVUserObjectFactory create(UpdateMetaTagModule module,
      Provider<LoginModule> loginModuleProvider) {
    return new UpdateMetaTagModule_ProvidesMVUserObjectFactory(module, loginModuleProvider);
  }

  @Nullable
  public static MVUserProfile providesMVUserObject(UpdateMetaTagModule instance,
      LoginModule loginModule) {
    // Returns the module's value unchanged, null included.
    return instance.providesMVUserObject(loginModule);
  }
}
