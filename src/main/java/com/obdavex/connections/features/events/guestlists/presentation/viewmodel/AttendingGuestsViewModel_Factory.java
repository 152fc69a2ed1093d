package com.obdavex.connections.features.events.guestlists.presentation.viewmodel;

import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This class does not implement Provider, because every view model needs an eventId that is only
 * known at the call site.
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
public final class AttendingGuestsViewModel_Factory {
  // The repository and dispatcher come from providers, while eventId is passed to get by the
  // caller.
  private final Provider<GuestsListsRepository> guestsListsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AttendingGuestsViewModel_Factory(
      Provider<GuestsListsRepository> guestsListsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.guestsListsRepositoryProvider = guestsListsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static AttendingGuestsViewModel_Factory create(
      Provider<GuestsListsRepository> guestsListsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AttendingGuestsViewModel_Factory(guestsListsRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the view model from values that are already resolved. The order is repository, eventId,
  // dispatcher.
  public static AttendingGuestsViewModel newInstance(GuestsListsRepository guestsListsRepository,
      String eventId, CoroutineDispatcher ioDispatcher) {
    return new AttendingGuestsViewModel(guestsListsRepository, eventId, ioDispatcher);
  }

  // Each call resolves the repository and dispatcher again. The eventId is passed through without
  // any check.
  public AttendingGuestsViewModel get(String eventId) {
    return newInstance(guestsListsRepositoryProvider.get(), eventId, ioDispatcherProvider.get());
  }
}
