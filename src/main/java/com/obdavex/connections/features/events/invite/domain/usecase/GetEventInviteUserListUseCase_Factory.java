/*
 * Supplies GetEventInviteUserListUseCase instances for Dagger injection, built from an
 * EventInviteUserRepository obtained through a Provider. create wraps the provider in a factory,
 * and get asks that provider for a repository before handing it to newInstance.
 */
package com.obdavex.connections.features.events.invite.domain.usecase;

import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEventInviteUserListUseCase_Factory implements Factory<GetEventInviteUserListUseCase> {
  private final Provider<EventInviteUserRepository> repositoryProvider;

  public GetEventInviteUserListUseCase_Factory(
      Provider<EventInviteUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventInviteUserListUseCase get() {
    // The repository is fetched at call time, not in the constructor, so each get() builds a new
    // use case around whatever the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetEventInviteUserListUseCase_Factory create(
      Provider<EventInviteUserRepository> repositoryProvider) {
    return new GetEventInviteUserListUseCase_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without creating a
  // factory.
  public static GetEventInviteUserListUseCase newInstance(EventInviteUserRepository repository) {
    return new GetEventInviteUserListUseCase(repository);
  }
}
