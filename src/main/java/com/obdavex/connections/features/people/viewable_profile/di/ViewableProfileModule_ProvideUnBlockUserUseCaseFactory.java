/*
 * Builds an UnblockUserUseCase from a FriendManagementRepository. get() pulls the repository from
 * its provider and hands it to the static provideUnBlockUserUseCase, which calls the module and
 * rejects a null result. No instance is kept, so each get() yields whatever the module returns for
 * that call.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvideUnBlockUserUseCaseFactory implements Factory<UnblockUserUseCase> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideUnBlockUserUseCaseFactory(ViewableProfileModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockUserUseCase get() {
    return provideUnBlockUserUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideUnBlockUserUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideUnBlockUserUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so that a caller holding an already resolved repository can reach the module without
   * building this factory or a Provider.
   */
  public static UnblockUserUseCase provideUnBlockUserUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this provision is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUnBlockUserUseCase(repository));
  }
}
