/*
 * Supplies the GetViewableProfileUseCase, which the module builds from a
 * FriendManagementRepository. get() resolves the repository and delegates to the static
 * provideGetViewableProfileUseCase, which refuses a null result. create() builds the factory from
 * the module and the repository provider.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is metadata only; nothing is cached here, so each get() yields a new use case.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory implements Factory<GetViewableProfileUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetViewableProfileUseCase get() {
    // The repository is resolved at call time, so the factory can be built before any repository
    // exists.
    return provideGetViewableProfileUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory(module, repositoryProvider);
  }

  public static GetViewableProfileUseCase provideGetViewableProfileUseCase(
      ViewableProfileModule instance, FriendManagementRepository repository) {
    // Throws NullPointerException if the module returns null for this use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetViewableProfileUseCase(repository));
  }
}
