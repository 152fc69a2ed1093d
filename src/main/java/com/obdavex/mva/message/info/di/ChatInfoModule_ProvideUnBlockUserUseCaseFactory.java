/*
 * Builds an UnblockUserUseCase. get() takes a FriendManagementRepository from its provider and
 * passes it to ChatInfoModule.provideUnBlockUserUseCase. In the chat-info component that provider
 * is a DoubleCheck wrapper, so repeated calls share one repository.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvideUnBlockUserUseCaseFactory implements Factory<UnblockUserUseCase> {
  private final ChatInfoModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ChatInfoModule_ProvideUnBlockUserUseCaseFactory(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockUserUseCase get() {
    return provideUnBlockUserUseCase(module, repositoryProvider.get());
  }

  public static ChatInfoModule_ProvideUnBlockUserUseCaseFactory create(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    return new ChatInfoModule_ProvideUnBlockUserUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static entry point that lets callers invoke the module method without a factory instance.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * use case fails here at resolution time instead of later.
   */
  public static UnblockUserUseCase provideUnBlockUserUseCase(ChatInfoModule instance,
      FriendManagementRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnBlockUserUseCase(repository));
  }
}
