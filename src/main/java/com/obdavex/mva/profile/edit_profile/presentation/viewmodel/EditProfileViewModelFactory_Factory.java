/*
 * Creates an EditProfileViewModelFactory from an EditProfileRepository. get() asks the stored
 * provider for a repository on every call and builds a new view model factory around it.
 * newInstance lets callers that already hold a repository skip the provider.
 */
package com.obdavex.mva.profile.edit_profile.presentation.viewmodel;

import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModelFactory_Factory implements Factory<EditProfileViewModelFactory> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public EditProfileViewModelFactory_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public EditProfileViewModelFactory get() {
    // No caching happens here. Two get() calls give two distinct view model factories, which may
    // or may not share a repository depending on the provider.
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static EditProfileViewModelFactory_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new EditProfileViewModelFactory_Factory(editProfileRepositoryProvider);
  }

  public static EditProfileViewModelFactory newInstance(
      EditProfileRepository editProfileRepository) {
    return new EditProfileViewModelFactory(editProfileRepository);
  }
}
