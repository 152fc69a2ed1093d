/*
 * Provides the GetFriendStatusUseCase, which the module creates from a FriendManagementRepository.
 * get() resolves the repository from its provider and delegates, with the module, to the static
 * provideGetFriendStatusUseCase, which null-checks the result before returning it.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded only as metadata; this factory itself returns a fresh use case each
 * call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideGetFriendStatusUseCaseFactory implements Factory<GetFriendStatusUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideGetFriendStatusUseCaseFactory(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendStatusUseCase get() {
    // Each call asks the repository provider anew, so this use case only shares a repository with
    // other use cases if that binding is cached by the component.
    return provideGetFriendStatusUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideGetFriendStatusUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideGetFriendStatusUseCaseFactory(module, repositoryProvider);
  }

  public static GetFriendStatusUseCase provideGetFriendStatusUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFriendStatusUseCase(repository));
  }
}
