/*
 * Supplies SearchEventInviteUserListUseCase objects by handing an EventInviteUserRepository from
 * its provider to EventInviteModule's provideSearchEventInviteUserListUseCase and refusing a null
 * result. It has two routes: get() uses the stored module and provider, and the static method
 * takes a module and repository that the caller has already resolved.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository;
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the activity scope's name is recorded here; get keeps no result, so each call resolves the
 * repository again and builds a fresh use case through the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory implements Factory<SearchEventInviteUserListUseCase> {
  private final EventInviteModule module;

  private final Provider<EventInviteUserRepository> repositoryProvider;

  public EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory(
      EventInviteModule module, Provider<EventInviteUserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchEventInviteUserListUseCase get() {
    return provideSearchEventInviteUserListUseCase(module, repositoryProvider.get());
  }

  public static EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory create(
      EventInviteModule module, Provider<EventInviteUserRepository> repositoryProvider) {
    return new EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory(module, repositoryProvider);
  }

  public static SearchEventInviteUserListUseCase provideSearchEventInviteUserListUseCase(
      EventInviteModule instance, EventInviteUserRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchEventInviteUserListUseCase(repository));
  }
}
