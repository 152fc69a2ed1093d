/*
 * Supplies UpdateProfileRepository by taking a LoginModule from its provider and handing it to
 * UpdateMetaTagModule.providesUpdateMetaTagRepository through the static helper, which throws if
 * the module returns null. The factory keeps no repository of its own, so each get produces a
 * fresh module call.
 */
package com.obdavex.mva.profile.update_profile.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory implements Factory<UpdateProfileRepository> {
  private final UpdateMetaTagModule module;

  private final Provider<LoginModule> loginModuleProvider;

  public UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory(UpdateMetaTagModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public UpdateProfileRepository get() {
    // The provider is asked on every get. When it is a DoubleCheck wrapper, as in
    // DaggerUpdateProfileComponent, the same LoginModule comes back each time.
    return providesUpdateMetaTagRepository(module, loginModuleProvider.get());
  }

  public static UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory create(
      UpdateMetaTagModule module, Provider<LoginModule> loginModuleProvider) {
    return new UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory(module, loginModuleProvider);
  }

  public static UpdateProfileRepository providesUpdateMetaTagRepository(UpdateMetaTagModule instance,
      LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateMetaTagRepository(loginModule));
  }
}
