package com.obdavex.connections.features.events.invite.presentation.view.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventInviteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventInviteFragment_GeneratedInjector {
  void injectEventInviteFragment(EventInviteFragment eventInviteFragment);
}
