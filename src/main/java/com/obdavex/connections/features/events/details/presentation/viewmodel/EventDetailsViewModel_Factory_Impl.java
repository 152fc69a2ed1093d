/*
 * Adapts EventDetailsViewModel_Factory to the EventDetailsViewModel.Factory interface by
 * forwarding create(eventId) to the delegate's get(eventId).
 */
package com.obdavex.connections.features.events.details.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailsViewModel_Factory_Impl implements EventDetailsViewModel.Factory {
  private final EventDetailsViewModel_Factory delegateFactory;

  EventDetailsViewModel_Factory_Impl(EventDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventDetailsViewModel create(String eventId) {
    return delegateFactory.get(eventId);
  }

  public static Provider<EventDetailsViewModel.Factory> create(
      EventDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so every get() on the returned Provider yields that
    // same object; because the constructor is package-private, code in other packages gets an
    // adapter through this method.
    return InstanceFactory.create(new EventDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
