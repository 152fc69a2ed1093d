/*
 * Dagger factory for UpdateProfileMetaTagsUseCase, which needs an UpdateProfileRepository and an
 * MVUserProfile. Both arrive as Providers bound by create or the constructor. get resolves them
 * and passes them to newInstance, the single place the constructor is called.
 */
package com.obdavex.connections.features.profile.update_profile.domain.usecase;

import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository;
import com.obdavex.loginmodule.model.MVUserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileMetaTagsUseCase_Factory implements Factory<UpdateProfileMetaTagsUseCase> {
  private final Provider<UpdateProfileRepository> repositoryProvider;

  /**
   * Resolved at each get, so the profile passed in is whatever this provider yields at that
   * moment.
   */
  private final Provider<MVUserProfile> userProvider;

  public UpdateProfileMetaTagsUseCase_Factory(Provider<UpdateProfileRepository> repositoryProvider,
      Provider<MVUserProfile> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateProfileMetaTagsUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the user
    // profile, and both are fetched afresh on every get.
    return newInstance(repositoryProvider.get(), userProvider.get());
  }

  public static UpdateProfileMetaTagsUseCase_Factory create(
      Provider<UpdateProfileRepository> repositoryProvider, Provider<MVUserProfile> userProvider) {
    return new UpdateProfileMetaTagsUseCase_Factory(repositoryProvider, userProvider);
  }

  public static UpdateProfileMetaTagsUseCase newInstance(UpdateProfileRepository repository,
      MVUserProfile user) {
    return new UpdateProfileMetaTagsUseCase(repository, user);
  }
}
