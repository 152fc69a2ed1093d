/*
 * Yields GetFriendStatusUseCase objects from ChatModule, given a FriendManagementRepository taken
 * from its provider. Each get fetches the repository once and passes it to the static provide
 * method, which asks the module for the use case and throws instead of returning null. This use
 * case is one of the two inputs to ChatModule_ProvideChatViewModelFactory, so its non-null result
 * feeds that factory's get.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideGetFriendStatusUseCaseFactory implements Factory<GetFriendStatusUseCase> {
  private final ChatModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ChatModule_ProvideGetFriendStatusUseCaseFactory(ChatModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendStatusUseCase get() {
    // The repository provider is asked again on every get; this class keeps no copy of the
    // repository or of the use case.
    return provideGetFriendStatusUseCase(module, repositoryProvider.get());
  }

  public static ChatModule_ProvideGetFriendStatusUseCaseFactory create(ChatModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    return new ChatModule_ProvideGetFriendStatusUseCaseFactory(module, repositoryProvider);
  }

  public static GetFriendStatusUseCase provideGetFriendStatusUseCase(ChatModule instance,
      FriendManagementRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; the
    // repository argument is passed to the module without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFriendStatusUseCase(repository));
  }
}
