/*
 * Supplies GetFriendsUsersUseCase by calling FriendsModule's provides method with a
 * PeopleRepository pulled from its provider. get() does no caching of its own: each call fetches
 * the repository again and asks the module for a new result.
 */
package com.obdavex.connections.features.people.friends.di;

import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase;
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FriendsModule_ProvideGetFriendsUserUseCaseFactory implements Factory<GetFriendsUsersUseCase> {
  private final FriendsModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public FriendsModule_ProvideGetFriendsUserUseCaseFactory(FriendsModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendsUsersUseCase get() {
    // Resolves the repository on every call, so whether it is shared depends on that provider.
    return provideGetFriendsUserUseCase(module, repositoryProvider.get());
  }

  public static FriendsModule_ProvideGetFriendsUserUseCaseFactory create(FriendsModule module,
      Provider<PeopleRepository> repositoryProvider) {
    return new FriendsModule_ProvideGetFriendsUserUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Can be called without a factory instance when the repository is already at hand.
   */
  public static GetFriendsUsersUseCase provideGetFriendsUserUseCase(FriendsModule instance,
      PeopleRepository repository) {
    // Throws NullPointerException if the module method returns null, so a use case is never handed
    // out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFriendsUserUseCase(repository));
  }
}
