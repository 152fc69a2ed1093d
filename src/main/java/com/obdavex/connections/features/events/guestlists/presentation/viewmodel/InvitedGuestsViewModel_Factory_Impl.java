/*
 * Adapts InvitedGuestsViewModel_Factory to the view model's Factory interface: create(eventId)
 * forwards to the delegate's get, so each call returns a new view model.
 */
package com.obdavex.connections.features.events.guestlists.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvitedGuestsViewModel_Factory_Impl implements InvitedGuestsViewModel.Factory {
  private final InvitedGuestsViewModel_Factory delegateFactory;

  InvitedGuestsViewModel_Factory_Impl(InvitedGuestsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitedGuestsViewModel create(String eventId) {
    return delegateFactory.get(eventId);
  }

  public static Provider<InvitedGuestsViewModel.Factory> create(
      InvitedGuestsViewModel_Factory delegateFactory) {
    // Builds one wrapper, and InstanceFactory returns that same wrapper from every get call.
    return InstanceFactory.create(new InvitedGuestsViewModel_Factory_Impl(delegateFactory));
  }
}
