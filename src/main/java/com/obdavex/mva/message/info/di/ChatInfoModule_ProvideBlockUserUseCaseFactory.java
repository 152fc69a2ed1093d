/*
 * Builds the BlockUserUseCase binding from ChatInfoModule. get asks the repository provider for a
 * FriendManagementRepository and passes it, together with the module, to the static
 * provideBlockUserUseCase. That method calls the module's own method and rejects a null result.
 * The scope metadata names ActivityScope, so any caching per activity is done by the component
 * that wraps this factory, not here.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;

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
public final class ChatInfoModule_ProvideBlockUserUseCaseFactory implements Factory<BlockUserUseCase> {
  private final ChatInfoModule module;

  private final Provider<FriendManagementRepository> repositoryProvider;

  public ChatInfoModule_ProvideBlockUserUseCaseFactory(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockUserUseCase get() {
    return provideBlockUserUseCase(module, repositoryProvider.get());
  }

  public static ChatInfoModule_ProvideBlockUserUseCaseFactory create(ChatInfoModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    return new ChatInfoModule_ProvideBlockUserUseCaseFactory(module, repositoryProvider);
  }

  public static BlockUserUseCase provideBlockUserUseCase(ChatInfoModule instance,
      FriendManagementRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // marked nullable. The exception surfaces at the get call that triggered it.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockUserUseCase(repository));
  }
}
