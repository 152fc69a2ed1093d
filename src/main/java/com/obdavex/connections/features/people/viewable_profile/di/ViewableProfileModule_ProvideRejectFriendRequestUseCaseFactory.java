/*
 * Provides the RejectFriendRequestUseCase, which the module builds from a
 * FriendManagementRepository. get() resolves the repository and delegates, with the module, to the
 * static provideRejectFriendRequestUseCase, which null-checks the result.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is recorded only as metadata; each get() here returns a new use case.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory implements Factory<RejectFriendRequestUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectFriendRequestUseCase get() {
    // The repository comes from its provider on every call; whether it is the same repository that
    // the cancel-request and friend-status use cases receive depends on how that binding is
    // cached.
    return provideRejectFriendRequestUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory(module, repositoryProvider);
  }

  public static RejectFriendRequestUseCase provideRejectFriendRequestUseCase(
      ViewableProfileModule instance, FriendManagementRepository repository) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRejectFriendRequestUseCase(repository));
  }
}
