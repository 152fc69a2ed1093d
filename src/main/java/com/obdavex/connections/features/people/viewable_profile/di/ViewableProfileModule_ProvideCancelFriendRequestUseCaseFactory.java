/*
 * Gives Dagger a CancelFriendRequestUseCase, which the module builds from a
 * FriendManagementRepository. get() resolves the repository and delegates to the static
 * provideCancelFriendRequestUseCase, which insists on a non-null result.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope here is metadata only; this class builds a new use case on every get().
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory implements Factory<CancelFriendRequestUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelFriendRequestUseCase get() {
    // The repository is requested on each call. Its own factory builds it from two data sources, a
    // remote mediator and a people data source, so an uncached repository binding means that whole
    // chain is rebuilt.
    return provideCancelFriendRequestUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory(module, repositoryProvider);
  }

  public static CancelFriendRequestUseCase provideCancelFriendRequestUseCase(
      ViewableProfileModule instance, FriendManagementRepository repository) {
    // Throws NullPointerException if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelFriendRequestUseCase(repository));
  }
}
