package com.obdavex.connections.features.events.details.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventDetailsActivity_GeneratedInjector {
  void injectEventDetailsActivity(EventDetailsActivity eventDetailsActivity);
}
