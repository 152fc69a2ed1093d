/*
 * Builds ChatViewModelFactory objects from two use-case providers, one for friend status and one
 * for unblocking a user. get() pulls one value from each provider, friend status first, and passes
 * both to newInstance, which calls the constructor. The static create and newInstance let a
 * component wire this factory, or construct the view-model factory directly, without extra state.
 * No scope is declared and newInstance always calls new, so every get() returns a freshly
 * constructed ChatViewModelFactory.
 */
package com.obdavex.mva.message.chat.presentation.viewmodel;

import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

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
    "rawtypes"
})
public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  private final Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  public ChatViewModelFactory_Factory(
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider) {
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Argument order must match the ChatViewModelFactory constructor: the friend-status use case
    // first, the unblock use case second.
    return newInstance(
        getFriendStatusUseCaseProvider.get(), unBlockUserUseCaseProvider.get());
  }

  public static ChatViewModelFactory_Factory create(
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider) {
    return new ChatViewModelFactory_Factory(getFriendStatusUseCaseProvider, unBlockUserUseCaseProvider);
  }

  public static ChatViewModelFactory newInstance(
      GetFriendStatusUseCase getFriendStatusUseCase, UnblockUserUseCase unblockUserUseCase) {
    return new ChatViewModelFactory(getFriendStatusUseCase, unblockUserUseCase);
  }
}
