/*
 * Constructs CalendarViewModelFactory directly through its constructor. Each get draws a
 * CalendarRepository, an EventsRepository and a CoroutineDispatcher from three providers and
 * passes them to newInstance. create wraps the three providers in a new factory, and newInstance
 * can be called on its own when the values are already at hand.
 */
package com.obdavex.connections.features.events.calendar.presentation.viewmodel;

import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarViewModelFactory_Factory implements Factory<CalendarViewModelFactory> {
  /**
   * Supplies the CalendarRepository passed as the constructor's first argument.
   */
  private final Provider<CalendarRepository> discoverRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the constructor's last argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CalendarViewModelFactory_Factory(Provider<CalendarRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CalendarViewModelFactory get() {
    // The providers are resolved in argument order, repository, events repository, dispatcher, on
    // every call, so each get returns a new CalendarViewModelFactory.
    return newInstance(discoverRepositoryProvider.get(), eventsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CalendarViewModelFactory_Factory create(
      Provider<CalendarRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CalendarViewModelFactory_Factory(discoverRepositoryProvider, eventsRepositoryProvider, ioDispatcherProvider);
  }

  public static CalendarViewModelFactory newInstance(CalendarRepository discoverRepository,
      EventsRepository eventsRepository, CoroutineDispatcher ioDispatcher) {
    // The argument order must match the CalendarViewModelFactory constructor. Reordering the two
    // repository parameters would fail to compile because their types differ.
    return new CalendarViewModelFactory(discoverRepository, eventsRepository, ioDispatcher);
  }
}
