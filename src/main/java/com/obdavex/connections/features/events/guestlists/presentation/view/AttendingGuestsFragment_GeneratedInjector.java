package com.obdavex.connections.features.events.guestlists.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendingGuestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendingGuestsFragment_GeneratedInjector {
  void injectAttendingGuestsFragment(AttendingGuestsFragment attendingGuestsFragment);
}
