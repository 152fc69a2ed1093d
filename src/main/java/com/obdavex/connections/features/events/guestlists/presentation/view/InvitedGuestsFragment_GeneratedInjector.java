package com.obdavex.connections.features.events.guestlists.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitedGuestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitedGuestsFragment_GeneratedInjector {
  void injectInvitedGuestsFragment(InvitedGuestsFragment invitedGuestsFragment);
}
