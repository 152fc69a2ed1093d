/*
 * Supplies AcceptFriendRequestUseCase by calling ViewableProfileModule with a repository fetched
 * on demand. The component can then wrap it in DoubleCheck, and a null result from the module is
 * rejected.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope and the absence of qualifiers for this binding. Caching itself is
 * applied by the component's DoubleCheck, not here.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory implements Factory<AcceptFriendRequestUseCase> {
  private final ViewableProfileModule module;

  // The repository is read only inside get(), so building this factory creates no repository.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository from its provider and then delegates to the static helper,
  // which throws NullPointerException if the module returns null.
  @Override
  public AcceptFriendRequestUseCase get() {
    return provideAcceptFriendRequestUseCase(module, repositoryProvider.get());
  }

  // Static entry point that the component uses while it wires its providers.
  public static ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory(module, repositoryProvider);
  }

  // Lets callers that already hold a repository invoke the module directly, with the same null
  // check.
  public static AcceptFriendRequestUseCase provideAcceptFriendRequestUseCase(
      ViewableProfileModule instance, FriendManagementRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptFriendRequestUseCase(repository));
  }
}
