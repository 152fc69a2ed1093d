/*
 * Adapts FriendsRequestModule.provideGetFriendsRequestsUseCase to a Factory: get() fetches a
 * PeopleRepository from its provider and hands it to the module method, rejecting a null result.
 */
package com.obdavex.connections.features.people.friend_requests.di;

import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FriendsRequestModule_ProvideGetFriendsRequestsUseCaseFactory implements Factory<GetFriendRequestsUseCase> {
  private final FriendsRequestModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public FriendsRequestModule_ProvideGetFriendsRequestsUseCaseFactory(FriendsRequestModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendRequestsUseCase get() {
    // Not cached: each call fetches the repository and calls the module again. In the component
    // the repository provider is cached, so each call gets the same repository, and the
    // DoubleCheck around this factory keeps a single use case.
    return provideGetFriendsRequestsUseCase(module, repositoryProvider.get());
  }

  public static FriendsRequestModule_ProvideGetFriendsRequestsUseCaseFactory create(
      FriendsRequestModule module, Provider<PeopleRepository> repositoryProvider) {
    return new FriendsRequestModule_ProvideGetFriendsRequestsUseCaseFactory(module, repositoryProvider);
  }

  // Usable directly with a repository; checkNotNullFromProvides throws NullPointerException if the
  // module returns null.
  public static GetFriendRequestsUseCase provideGetFriendsRequestsUseCase(
      FriendsRequestModule instance, PeopleRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFriendsRequestsUseCase(repository));
  }
}
