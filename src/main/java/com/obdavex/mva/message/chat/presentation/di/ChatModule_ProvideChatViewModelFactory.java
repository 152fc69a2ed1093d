/*
 * Turns two use cases, one that reads friend status and one that unblocks a user, into a
 * ChatViewModelFactory by calling ChatModule.provideChatViewModel. The constructor stores the
 * module and both providers. Each get asks the status provider and then the unblock provider, and
 * the static method calls the module and throws rather than return null. That static method also
 * lets code that already holds both use cases reach the module in the same way without going
 * through providers.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideChatViewModelFactory implements Factory<ChatViewModelFactory> {
  private final ChatModule module;

  private final Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider;

  private final Provider<UnblockUserUseCase> unblockUserUseCaseProvider;

  public ChatModule_ProvideChatViewModelFactory(ChatModule module,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<UnblockUserUseCase> unblockUserUseCaseProvider) {
    this.module = module;
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
    this.unblockUserUseCaseProvider = unblockUserUseCaseProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // The status use case is fetched before the unblock use case; a failure in the first means the
    // second provider is never asked.
    return provideChatViewModel(module, getFriendStatusUseCaseProvider.get(), unblockUserUseCaseProvider.get());
  }

  public static ChatModule_ProvideChatViewModelFactory create(ChatModule module,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<UnblockUserUseCase> unblockUserUseCaseProvider) {
    return new ChatModule_ProvideChatViewModelFactory(module, getFriendStatusUseCaseProvider, unblockUserUseCaseProvider);
  }

  /**
   * Despite its name, this returns the ChatViewModelFactory the module produces, not a view model
   * itself.
   */
  public static ChatViewModelFactory provideChatViewModel(ChatModule instance,
      GetFriendStatusUseCase getFriendStatusUseCase, UnblockUserUseCase unblockUserUseCase) {
    // A null from the module causes a NullPointerException here, so a successful get always
    // returns a usable factory.
    return Preconditions.checkNotNullFromProvides(instance.provideChatViewModel(getFriendStatusUseCase, unblockUserUseCase));
  }
}
