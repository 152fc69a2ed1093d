package com.obdavex.connections.features.people.peoplenearby.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleNearbySectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeopleNearbySectionFragment_GeneratedInjector {
  void injectPeopleNearbySectionFragment(PeopleNearbySectionFragment peopleNearbySectionFragment);
}
