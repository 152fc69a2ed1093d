/*
 * Adapts AttendingGuestsViewModel_Factory to the view model's Factory interface, so a caller asks
 * for a view model by eventId through create and the call goes on to the delegate's get.
 */
package com.obdavex.connections.features.events.guestlists.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttendingGuestsViewModel_Factory_Impl implements AttendingGuestsViewModel.Factory {
  private final AttendingGuestsViewModel_Factory delegateFactory;

  AttendingGuestsViewModel_Factory_Impl(AttendingGuestsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttendingGuestsViewModel create(String eventId) {
    return delegateFactory.get(eventId);
  }

  public static Provider<AttendingGuestsViewModel.Factory> create(
      AttendingGuestsViewModel_Factory delegateFactory) {
    // Builds the wrapper once, and InstanceFactory hands back that same wrapper on every get.
    return InstanceFactory.create(new AttendingGuestsViewModel_Factory_Impl(delegateFactory));
  }
}
