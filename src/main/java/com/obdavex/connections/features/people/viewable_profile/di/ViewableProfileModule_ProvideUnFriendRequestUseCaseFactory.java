/*
 * Builds an UnFriendRequestUseCase. get() obtains a FriendManagementRepository from its provider
 * and forwards it, with the held module, to the static helper. The helper calls the module's
 * provideUnFriendRequestUseCase and fails on null. Nothing is cached here, so repeated get() calls
 * invoke the module again.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory implements Factory<UnFriendRequestUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory(ViewableProfileModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnFriendRequestUseCase get() {
    // The repository is resolved on each call, so whether the same repository instance is reused
    // depends entirely on what repositoryProvider returns.
    return provideUnFriendRequestUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory(module, repositoryProvider);
  }

  public static UnFriendRequestUseCase provideUnFriendRequestUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    // A null from the module becomes a NullPointerException here, rather than an unusable use case
    // being handed further down.
    return Preconditions.checkNotNullFromProvides(instance.provideUnFriendRequestUseCase(repository));
  }
}
