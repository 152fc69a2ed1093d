/*
 * Creates the GetFriendStatusUseCase binding from a FriendManagementRepository. It has the same
 * shape as the block-user factory. get pulls the repository from its provider and passes it, with
 * the module, to provideGetFriendStatusUseCase, which calls ChatInfoModule's method and throws if
 * that returns null.
 */
package com.obdavex.mva.message.info.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatInfoModule_ProvideGetFriendStatusUseCaseFactory implements Factory<GetFriendStatusUseCase> {
  private final ChatInfoModule module;

  // The block-user use-case factory takes a repository of the same type. Whether both factories
  // receive the same repository object depends on how the component scopes that binding.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public ChatInfoModule_ProvideGetFriendStatusUseCaseFactory(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendStatusUseCase get() {
    return provideGetFriendStatusUseCase(module, repositoryProvider.get());
  }

  public static ChatInfoModule_ProvideGetFriendStatusUseCaseFactory create(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    return new ChatInfoModule_ProvideGetFriendStatusUseCaseFactory(module, repositoryProvider);
  }

  public static GetFriendStatusUseCase provideGetFriendStatusUseCase(ChatInfoModule instance,
      FriendManagementRepository repository) {
    // A null from the module method raises an exception here, instead of letting a null use case
    // reach the view-model factory that takes it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFriendStatusUseCase(repository));
  }
}
