package com.obdavex.connections.features.people.peoplenearby.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleNearbyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeopleNearbyActivity_GeneratedInjector {
  void injectPeopleNearbyActivity(PeopleNearbyActivity peopleNearbyActivity);
}
