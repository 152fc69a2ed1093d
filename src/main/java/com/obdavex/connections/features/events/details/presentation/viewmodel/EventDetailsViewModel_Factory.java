/*
 * Builds EventDetailsViewModel instances where the caller gives the event id at creation time and
 * the other four dependencies come from stored Providers. get(eventId) resolves each provider once
 * for that call and passes the results, plus the id, to newInstance, which calls the constructor.
 * Because the id is a runtime argument, this class is not a Provider itself; a wrapper exposes it
 * through the EventDetailsViewModel.Factory interface.
 */
package com.obdavex.connections.features.events.details.presentation.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepository;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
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
public final class EventDetailsViewModel_Factory {
  private final Provider<EventDetailsRepository> eventDetailsRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventDetailsViewModel_Factory(
      Provider<EventDetailsRepository> eventDetailsRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eventDetailsRepositoryProvider = eventDetailsRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static EventDetailsViewModel_Factory create(
      Provider<EventDetailsRepository> eventDetailsRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventDetailsViewModel_Factory(eventDetailsRepositoryProvider, eventsRepositoryProvider, remoteConfigProvider, ioDispatcherProvider);
  }

  // The argument order must match the EventDetailsViewModel constructor: eventId is fourth,
  // between remoteConfig and ioDispatcher, so reordering the constructor's parameters means
  // changing this call.
  public static EventDetailsViewModel newInstance(EventDetailsRepository eventDetailsRepository,
      EventsRepository eventsRepository, FirebaseRemoteConfig remoteConfig, String eventId,
      CoroutineDispatcher ioDispatcher) {
    return new EventDetailsViewModel(eventDetailsRepository, eventsRepository, remoteConfig, eventId, ioDispatcher);
  }

  public EventDetailsViewModel get(String eventId) {
    // Each call pulls from all four providers, so creating view models for ids "a" and "b" makes
    // eight provider lookups, and asking for the same id twice still yields two separate view
    // models.
    return newInstance(eventDetailsRepositoryProvider.get(), eventsRepositoryProvider.get(), remoteConfigProvider.get(), eventId, ioDispatcherProvider.get());
  }
}
