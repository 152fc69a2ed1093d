/*
 * Builds GetFriendsUsersUseCase straight through its constructor from a PeopleRepository provider,
 * with no module in between. Each get() returns a new use case.
 */
package com.obdavex.connections.features.people.friends.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFriendsUsersUseCase_Factory implements Factory<GetFriendsUsersUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetFriendsUsersUseCase_Factory(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendsUsersUseCase get() {
    // Resolves a repository on every call, so the repository's lifetime follows that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetFriendsUsersUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetFriendsUsersUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the repository or the result.
   */
  public static GetFriendsUsersUseCase newInstance(PeopleRepository repository) {
    return new GetFriendsUsersUseCase(repository);
  }
}
