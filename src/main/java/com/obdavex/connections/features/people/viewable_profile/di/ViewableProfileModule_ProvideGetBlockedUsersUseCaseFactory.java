/*
 * Supplies the GetBlockedUsersUseCase, which the module builds from a FriendManagementRepository.
 * get() resolves the repository and passes it, with the module, to the static
 * provideGetBlockedUsersUseCase, which rejects null. The BlockedUsersViewModelFactory factory in
 * this package takes this use case as one of its inputs.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only; a new use case comes back from every get().
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory implements Factory<GetBlockedUsersUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory(ViewableProfileModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockedUsersUseCase get() {
    // The repository is resolved on each call, not held from construction.
    return provideGetBlockedUsersUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory(module, repositoryProvider);
  }

  public static GetBlockedUsersUseCase provideGetBlockedUsersUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    // Throws NullPointerException if the module returns null for this use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlockedUsersUseCase(repository));
  }
}
