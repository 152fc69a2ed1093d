/*
 * Assembles MemberListingViewModelFactory objects for Dagger from a NetworkMembersRepository, two
 * friend request use cases from the people.viewable_profile package, and a CoroutineDispatcher.
 * The four Providers are set once, by the constructor or create. get() reads them and hands the
 * results to newInstance, which runs the constructor. Holding Providers instead of values means
 * each dependency is looked up only when a factory is built.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberListingViewModelFactory_Factory implements Factory<MemberListingViewModelFactory> {
  // Yields the NetworkMembersRepository, the first of four constructor arguments.
  private final Provider<NetworkMembersRepository> networkMembersRepositoryProvider;

  // Provides the use case that is passed second, before the cancel use case.
  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  // Provides the third argument. Both friend use cases are separate types, so swapping them in a
  // call is a compile error.
  private final Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider;

  // Gives the dispatcher that is always passed last.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MemberListingViewModelFactory_Factory(
      Provider<NetworkMembersRepository> networkMembersRepositoryProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMembersRepositoryProvider = networkMembersRepositoryProvider;
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // If any Provider throws, the exception leaves get() and no factory is returned.
  @Override
  public MemberListingViewModelFactory get() {
    // Arguments are resolved in constructor order. Each get() repeats every lookup.
    return newInstance(networkMembersRepositoryProvider.get(), addFriendUseCaseProvider.get(),
        cancelFriendRequestUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  // Wraps the Providers without calling any of them, so their dependencies stay unresolved until
  // get().
  public static MemberListingViewModelFactory_Factory create(
      Provider<NetworkMembersRepository> networkMembersRepositoryProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MemberListingViewModelFactory_Factory(networkMembersRepositoryProvider,
        addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, ioDispatcherProvider);
  }

  // Builds the factory from ready objects, skipping Providers, with arguments in the same order as
  // the constructor.
  public static MemberListingViewModelFactory newInstance(NetworkMembersRepository networkMembersRepository,
      AddFriendUseCase addFriendUseCase, CancelFriendRequestUseCase cancelFriendRequestUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new MemberListingViewModelFactory(networkMembersRepository, addFriendUseCase,
        cancelFriendRequestUseCase, ioDispatcher);
  }
}
