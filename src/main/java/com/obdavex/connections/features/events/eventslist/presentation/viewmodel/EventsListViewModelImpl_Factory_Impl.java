/*
 * Adapts EventsListViewModelImpl_Factory to the EventsListViewModelImpl.Factory interface by
 * forwarding each create call, with its CategoryEventsListModel, to the delegate's get. The static
 * create wraps a single adapter in an InstanceFactory, so that Provider returns the same adapter
 * object on every call.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListViewModelImpl_Factory_Impl implements EventsListViewModelImpl.Factory {
  private final EventsListViewModelImpl_Factory delegateFactory;

  EventsListViewModelImpl_Factory_Impl(EventsListViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventsListViewModelImpl create(CategoryEventsListModel categoryEventsListModel) {
    return delegateFactory.get(categoryEventsListModel);
  }

  public static Provider<EventsListViewModelImpl.Factory> create(
      EventsListViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EventsListViewModelImpl_Factory_Impl(delegateFactory));
  }
}
