/*
 * Builds InvitedGuestsViewModel objects from one eventId supplied by the caller plus four injected
 * dependencies. The constructor keeps providers for the add-friend and cancel-request use cases,
 * the guest-list repository and an I/O coroutine dispatcher. get(eventId) resolves those four and
 * passes them with the eventId to newInstance, which calls the view model's constructor.
 * InvitedGuestsViewModel_Factory_Impl exposes get through the view model's Factory interface.
 */
package com.obdavex.connections.features.events.guestlists.presentation.viewmodel;

import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements no provider interface, because get needs an eventId argument that a plain no-argument
 * get cannot take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitedGuestsViewModel_Factory {
  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider;

  private final Provider<GuestsListsRepository> guestsListsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Keeps the providers without calling them, so no dependency is resolved before get.
  public InvitedGuestsViewModel_Factory(
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<GuestsListsRepository> guestsListsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
    this.guestsListsRepositoryProvider = guestsListsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static InvitedGuestsViewModel_Factory create(
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<GuestsListsRepository> guestsListsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InvitedGuestsViewModel_Factory(addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, guestsListsRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the view model from values that are already resolved. The order is the two friend use
  // cases, repository, eventId,
  // dispatcher.
  public static InvitedGuestsViewModel newInstance(AddFriendUseCase addFriendUseCase,
      CancelFriendRequestUseCase cancelFriendRequestUseCase, GuestsListsRepository guestsListsRepository,
      String eventId, CoroutineDispatcher ioDispatcher) {
    return new InvitedGuestsViewModel(addFriendUseCase, cancelFriendRequestUseCase, guestsListsRepository, eventId,
        ioDispatcher);
  }

  // No result is cached, so get("e1") called twice returns two separate view models, each built
  // from fresh provider results.
  public InvitedGuestsViewModel get(String eventId) {
    // Because arguments are evaluated left to right, the providers are called in the order
    // add-friend, cancel-request, repository, dispatcher, and eventId is forwarded without any
    // check.
    return newInstance(addFriendUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get(),
        guestsListsRepositoryProvider.get(), eventId, ioDispatcherProvider.get());
  }
}
