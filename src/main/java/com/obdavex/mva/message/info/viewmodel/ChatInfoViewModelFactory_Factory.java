/*
 * Creates ChatInfoViewModelFactory objects from three use cases. The providers given at
 * construction are stored, and each get call pulls one value from each provider and passes them to
 * the constructor. Nothing is cached here, so whether use cases are shared depends on what the
 * providers return. newInstance lets code that already holds the use cases build the object
 * directly.
 */
package com.obdavex.mva.message.info.viewmodel;

import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatInfoViewModelFactory_Factory implements Factory<ChatInfoViewModelFactory> {
  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  private final Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider;

  public ChatInfoViewModelFactory_Factory(Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider) {
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
  }

  @Override
  public ChatInfoViewModelFactory get() {
    // Providers are read in constructor-argument order: block, then unblock, then friend status; a
    // new ChatInfoViewModelFactory is returned on every call.
    return newInstance(blockUserUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), getFriendStatusUseCaseProvider.get());
  }

  // Static equivalent of the constructor, for code that wires this factory to its providers.
  public static ChatInfoViewModelFactory_Factory create(
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider) {
    return new ChatInfoViewModelFactory_Factory(blockUserUseCaseProvider, unBlockUserUseCaseProvider, getFriendStatusUseCaseProvider);
  }

  // Builds directly from already resolved values, so no provider is called and no null check is
  // made here.
  public static ChatInfoViewModelFactory newInstance(BlockUserUseCase blockUserUseCase,
      UnblockUserUseCase unBlockUserUseCase, GetFriendStatusUseCase getFriendStatusUseCase) {
    return new ChatInfoViewModelFactory(blockUserUseCase, unBlockUserUseCase, getFriendStatusUseCase);
  }
}
