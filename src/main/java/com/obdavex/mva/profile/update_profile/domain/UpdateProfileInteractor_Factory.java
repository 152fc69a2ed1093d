/*
 * Builds an UpdateProfileInteractor by calling its constructor with a repository and a user
 * profile drawn from two providers. No module method is involved and there is no null check, so
 * whatever the providers return is handed to the constructor as is.
 */
package com.obdavex.mva.profile.update_profile.domain;

import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileInteractor_Factory implements Factory<UpdateProfileInteractor> {
  private final Provider<UpdateProfileRepository> repositoryProvider;

  private final Provider<MVUserProfile> userProvider;

  public UpdateProfileInteractor_Factory(Provider<UpdateProfileRepository> repositoryProvider,
      Provider<MVUserProfile> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateProfileInteractor get() {
    // Each get reads both providers in this order and returns a new interactor.
    // DaggerProfileComponent passes in cached providers, so every interactor it builds shares one
    // repository and one user profile.
    return newInstance(repositoryProvider.get(), userProvider.get());
  }

  public static UpdateProfileInteractor_Factory create(
      Provider<UpdateProfileRepository> repositoryProvider, Provider<MVUserProfile> userProvider) {
    return new UpdateProfileInteractor_Factory(repositoryProvider, userProvider);
  }

  // Callers that already hold both values can use this to skip the providers.
  public static UpdateProfileInteractor newInstance(UpdateProfileRepository repository,
      MVUserProfile user) {
    return new UpdateProfileInteractor(repository, user);
  }
}
