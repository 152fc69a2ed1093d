/*
 * Supplies SearchEventInviteUserListUseCase instances for Dagger injection, built from an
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
public final class SearchEventInviteUserListUseCase_Factory implements Factory<SearchEventInviteUserListUseCase> {
  private final Provider<EventInviteUserRepository> repositoryProvider;

  public SearchEventInviteUserListUseCase_Factory(
      Provider<EventInviteUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchEventInviteUserListUseCase get() {
    // The repository is fetched at call time, not in the constructor, so each get() builds a new
    // use case around whatever the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static SearchEventInviteUserListUseCase_Factory create(
      Provider<EventInviteUserRepository> repositoryProvider) {
    return new SearchEventInviteUserListUseCase_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without creating a
  // factory.
  public static SearchEventInviteUserListUseCase newInstance(EventInviteUserRepository repository) {
    return new SearchEventInviteUserListUseCase(repository);
  }
}
