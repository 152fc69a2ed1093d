package com.obdavex.connections.features.events.eventslist.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventsListActivity_GeneratedInjector {
  void injectEventsListActivity(EventsListActivity eventsListActivity);
}
