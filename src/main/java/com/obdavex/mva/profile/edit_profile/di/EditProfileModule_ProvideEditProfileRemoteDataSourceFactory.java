/*
 * Supplies EditProfileRemoteDataSource by calling
 * EditProfileModule.provideEditProfileRemoteDataSource with a profile API, a photo API and a login
 * module. Each of the three is drawn from its own provider on every get().
 * DaggerEditProfileComponent wraps this factory in DoubleCheck, so in that component the module
 * method runs once; the factory itself keeps no result.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.module_profile.api.UpdateProfileAPI;
import com.obdavex.module_profile.api.UpdateProfilePhotoAPI;
import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope metadata records the binding's scope only; caching comes from whoever wraps
 * this factory, not from the class itself.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileModule_ProvideEditProfileRemoteDataSourceFactory implements Factory<EditProfileRemoteDataSource> {
  private final EditProfileModule module;

  private final Provider<UpdateProfileAPI> updateProfileAPIProvider;

  private final Provider<UpdateProfilePhotoAPI> updateProfilePhotoAPIProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public EditProfileModule_ProvideEditProfileRemoteDataSourceFactory(EditProfileModule module,
      Provider<UpdateProfileAPI> updateProfileAPIProvider,
      Provider<UpdateProfilePhotoAPI> updateProfilePhotoAPIProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.updateProfileAPIProvider = updateProfileAPIProvider;
    this.updateProfilePhotoAPIProvider = updateProfilePhotoAPIProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public EditProfileRemoteDataSource get() {
    // Providers are read in argument order: profile API, then photo API, then login module. An
    // exception from one means the later ones are never asked.
    return provideEditProfileRemoteDataSource(module, updateProfileAPIProvider.get(), updateProfilePhotoAPIProvider.get(), loginModuleProvider.get());
  }

  public static EditProfileModule_ProvideEditProfileRemoteDataSourceFactory create(
      EditProfileModule module, Provider<UpdateProfileAPI> updateProfileAPIProvider,
      Provider<UpdateProfilePhotoAPI> updateProfilePhotoAPIProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new EditProfileModule_ProvideEditProfileRemoteDataSourceFactory(module, updateProfileAPIProvider, updateProfilePhotoAPIProvider, loginModuleProvider);
  }

  public static EditProfileRemoteDataSource provideEditProfileRemoteDataSource(
      EditProfileModule instance, UpdateProfileAPI updateProfileAPI,
      UpdateProfilePhotoAPI updateProfilePhotoAPI, LoginModule loginModule) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so null is never passed on to the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileRemoteDataSource(updateProfileAPI, updateProfilePhotoAPI, loginModule));
  }
}
