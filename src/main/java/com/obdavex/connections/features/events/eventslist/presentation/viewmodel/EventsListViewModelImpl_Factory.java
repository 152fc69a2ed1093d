/*
 * Creates EventsListViewModelImpl instances that combine three injected dependencies with a
 * CategoryEventsListModel passed in at call time. The constructor only stores the three providers.
 * Each get call pulls a repository pair and a dispatcher from those providers and hands them, with
 * the caller's model, to newInstance, which runs the view model constructor. The class does not
 * implement Provider, because one of the inputs exists only at call time;
 * EventsListViewModelImpl_Factory_Impl forwards its create calls to get.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel;

import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListViewModelImpl_Factory {
  // Supplies the first constructor argument of each new view model.
  private final Provider<EventsListRepository> eventsListRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EventsListViewModelImpl_Factory(
      Provider<EventsListRepository> eventsListRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.eventsListRepositoryProvider = eventsListRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static EventsListViewModelImpl_Factory create(
      Provider<EventsListRepository> eventsListRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EventsListViewModelImpl_Factory(eventsListRepositoryProvider, eventsRepositoryProvider, dispatcherProvider);
  }

  // Arguments are passed in the constructor's order: list repository, events repository,
  // dispatcher, then the runtime model.
  public static EventsListViewModelImpl newInstance(EventsListRepository eventsListRepository,
      EventsRepository eventsRepository, CoroutineDispatcher dispatcher,
      CategoryEventsListModel categoryEventsListModel) {
    return new EventsListViewModelImpl(eventsListRepository, eventsRepository, dispatcher, categoryEventsListModel);
  }

  // Every call invokes get on all three providers, so whether two view models share a repository
  // or dispatcher depends only on how those providers are scoped.
  public EventsListViewModelImpl get(CategoryEventsListModel categoryEventsListModel) {
    return newInstance(eventsListRepositoryProvider.get(), eventsRepositoryProvider.get(), dispatcherProvider.get(), categoryEventsListModel);
  }
}
