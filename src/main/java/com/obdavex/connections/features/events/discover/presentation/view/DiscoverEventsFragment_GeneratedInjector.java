package com.obdavex.connections.features.events.discover.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverEventsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverEventsFragment_GeneratedInjector {
  void injectDiscoverEventsFragment(DiscoverEventsFragment discoverEventsFragment);
}
