/*
 * Produces the ChatInfoViewModelFactory type that ChatInfoActivity's injector writes into the
 * activity. It is built from three use cases: block user, unblock user and get friend status. On
 * each get it pulls one value from each provider in that order and forwards them, with the module,
 * to provideChatInfoViewModel. That method calls ChatInfoModule's method of the same name and
 * throws if it returns null. The block and friend-status use cases shown in this document are each
 * built from a FriendManagementRepository, so resolving this factory can drive the whole
 * repository and data-source chain.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModelFactory;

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
public final class ChatInfoModule_ProvideChatInfoViewModelFactory implements Factory<ChatInfoViewModelFactory> {
  private final ChatInfoModule module;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<UnblockUserUseCase> unblockUserUseCaseProvider;

  private final Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider;

  public ChatInfoModule_ProvideChatInfoViewModelFactory(ChatInfoModule module,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unblockUserUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider) {
    this.module = module;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.unblockUserUseCaseProvider = unblockUserUseCaseProvider;
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
  }

  @Override
  public ChatInfoViewModelFactory get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // not asked and no factory is built.
    return provideChatInfoViewModel(module, blockUserUseCaseProvider.get(), unblockUserUseCaseProvider.get(), getFriendStatusUseCaseProvider.get());
  }

  public static ChatInfoModule_ProvideChatInfoViewModelFactory create(ChatInfoModule module,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unblockUserUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider) {
    return new ChatInfoModule_ProvideChatInfoViewModelFactory(module, blockUserUseCaseProvider, unblockUserUseCaseProvider, getFriendStatusUseCaseProvider);
  }

  public static ChatInfoViewModelFactory provideChatInfoViewModel(ChatInfoModule instance,
      BlockUserUseCase blockUserUseCase, UnblockUserUseCase unblockUserUseCase,
      GetFriendStatusUseCase getFriendStatusUseCase) {
    // This method is static, so a caller that already holds the module and the three use cases can
    // build the result without an instance of this class. The null check still applies on that
    // path.
    return Preconditions.checkNotNullFromProvides(instance.provideChatInfoViewModel(blockUserUseCase, unblockUserUseCase, getFriendStatusUseCase));
  }
}
