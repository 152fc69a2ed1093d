/*
 * Supplies AddFriendUseCase from the module's provide method, using a repository taken from a
 * Provider only when get() runs. A null from the module becomes a NullPointerException instead of
 * a silently injected null.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Annotation metadata only. The component applies the matching cache through DoubleCheck.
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
public final class ViewableProfileModule_ProvideAddFriendUseCaseFactory implements Factory<AddFriendUseCase> {
  private final ViewableProfileModule module;

  // This provider is deferred, so nothing upstream is created until the first get().
  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideAddFriendUseCaseFactory(ViewableProfileModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the current repository and asks the module again. Repeated calls reuse an
  // instance only if the passed provider caches, as the component's does.
  @Override
  public AddFriendUseCase get() {
    return provideAddFriendUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideAddFriendUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideAddFriendUseCaseFactory(module, repositoryProvider);
  }

  // Static form of the same call, also usable when a repository is already in hand.
  public static AddFriendUseCase provideAddFriendUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFriendUseCase(repository));
  }
}
