/*
 * Supplies EditProfileRepository by taking an EditProfileRemoteDataSource from its provider and
 * handing it to EditProfileModule.provideEditProfileRepository. The static create builds the
 * factory once during wiring, and get() does the work on each call. The static
 * provideEditProfileRepository can also be called directly with an existing data source.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSource;
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileModule_ProvideEditProfileRepositoryFactory implements Factory<EditProfileRepository> {
  private final EditProfileModule module;

  private final Provider<EditProfileRemoteDataSource> editProfileRemoteDataSourceProvider;

  public EditProfileModule_ProvideEditProfileRepositoryFactory(EditProfileModule module,
      Provider<EditProfileRemoteDataSource> editProfileRemoteDataSourceProvider) {
    this.module = module;
    this.editProfileRemoteDataSourceProvider = editProfileRemoteDataSourceProvider;
  }

  @Override
  public EditProfileRepository get() {
    // Each get() asks the provider again; in DaggerEditProfileComponent that provider is cached,
    // so all repositories from one component share a single data source.
    return provideEditProfileRepository(module, editProfileRemoteDataSourceProvider.get());
  }

  public static EditProfileModule_ProvideEditProfileRepositoryFactory create(
      EditProfileModule module,
      Provider<EditProfileRemoteDataSource> editProfileRemoteDataSourceProvider) {
    return new EditProfileModule_ProvideEditProfileRepositoryFactory(module, editProfileRemoteDataSourceProvider);
  }

  public static EditProfileRepository provideEditProfileRepository(EditProfileModule instance,
      EditProfileRemoteDataSource editProfileRemoteDataSource) {
    // A null from the module throws NullPointerException here instead of reaching the view-model
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileRepository(editProfileRemoteDataSource));
  }
}
