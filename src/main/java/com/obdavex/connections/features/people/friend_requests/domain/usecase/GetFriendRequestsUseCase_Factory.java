/*
 * Creates GetFriendRequestsUseCase instances from a PeopleRepository provider. get() fetches a
 * repository and passes it to newInstance, which calls the constructor, and create builds the
 * factory itself.
 */
package com.obdavex.connections.features.people.friend_requests.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetFriendRequestsUseCase_Factory implements Factory<GetFriendRequestsUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetFriendRequestsUseCase_Factory(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendRequestsUseCase get() {
    // Nothing is cached here, so each get() produces a new use case around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetFriendRequestsUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetFriendRequestsUseCase_Factory(repositoryProvider);
  }

  public static GetFriendRequestsUseCase newInstance(PeopleRepository repository) {
    return new GetFriendRequestsUseCase(repository);
  }
}
