/*
 * Supplies EditProfileViewModelFactory by drawing an EditProfileRepository from its provider and
 * passing it to EditProfileModule.provideEditProfileViewModelFactory. This is the last link in the
 * chain wired in DaggerEditProfileComponent: APIs, then data source, then repository, then
 * view-model factory. get() repeats this work on each call, and caching is left to the caller's
 * wrapper.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository;
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModelFactory;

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
public final class EditProfileModule_ProvideEditProfileViewModelFactoryFactory implements Factory<EditProfileViewModelFactory> {
  private final EditProfileModule module;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public EditProfileModule_ProvideEditProfileViewModelFactoryFactory(EditProfileModule module,
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.module = module;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public EditProfileViewModelFactory get() {
    // On first use within the component, this get() cascades: the repository provider builds the
    // data source, which in turn requests both APIs and the login module.
    return provideEditProfileViewModelFactory(module, editProfileRepositoryProvider.get());
  }

  public static EditProfileModule_ProvideEditProfileViewModelFactoryFactory create(
      EditProfileModule module,
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new EditProfileModule_ProvideEditProfileViewModelFactoryFactory(module, editProfileRepositoryProvider);
  }

  public static EditProfileViewModelFactory provideEditProfileViewModelFactory(
      EditProfileModule instance, EditProfileRepository editProfileRepository) {
    // The null check turns a null from the module into a NullPointerException before it can reach
    // EditProfileActivity.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileViewModelFactory(editProfileRepository));
  }
}
