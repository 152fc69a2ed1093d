/*
 * Supplies a GetFriendRequestsCountUseCase by resolving a PeopleRepository and passing it to
 * PeopleModule's providesFriendRequestsCountCardsUseCase. No instance is kept, so every get()
 * resolves the repository again and calls the module again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;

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
    "KotlinInternalInJava"
})
public final class PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory implements Factory<GetFriendRequestsCountUseCase> {
  // PeopleModule instance that builds the use case; it is reused by every get() call.
  private final PeopleModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendRequestsCountUseCase get() {
    // Delegates to the static method so that both paths share the same null check. The repository
    // is resolved first, so a failing provider stops before the module is called.
    return providesFriendRequestsCountCardsUseCase(module, repositoryProvider.get());
  }

  public static PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory create(
      PeopleModule module, Provider<PeopleRepository> repositoryProvider) {
    return new PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory(module, repositoryProvider);
  }

  public static GetFriendRequestsCountUseCase providesFriendRequestsCountCardsUseCase(
      PeopleModule instance, PeopleRepository repository) {
    // The module method name mentions cards but returns the count use case; a null result triggers
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFriendRequestsCountCardsUseCase(repository));
  }
}
