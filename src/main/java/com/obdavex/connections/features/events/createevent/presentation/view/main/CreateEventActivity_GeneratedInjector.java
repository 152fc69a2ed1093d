package com.obdavex.connections.features.events.createevent.presentation.view.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateEventActivity_GeneratedInjector {
  void injectCreateEventActivity(CreateEventActivity createEventActivity);
}
