/*
 * Builds an UnblockUserUseCase from a FriendManagementRepository. get pulls the repository from
 * its provider and hands it to the static helper, which calls the module and rejects a null
 * result.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvideUnBlockUserUseCaseFactory implements Factory<UnblockUserUseCase> {
  private final ChatModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ChatModule_ProvideUnBlockUserUseCaseFactory(ChatModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockUserUseCase get() {
    // The repository is fetched on every call. Whether the same instance comes back depends on the
    // provider passed in, and the component wraps that provider in DoubleCheck.
    return provideUnBlockUserUseCase(module, repositoryProvider.get());
  }

  public static ChatModule_ProvideUnBlockUserUseCaseFactory create(ChatModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    return new ChatModule_ProvideUnBlockUserUseCaseFactory(module, repositoryProvider);
  }

  public static UnblockUserUseCase provideUnBlockUserUseCase(ChatModule instance,
      FriendManagementRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUnBlockUserUseCase(repository));
  }
}
