package com.obdavex.connections.features.people.searchpeople.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchPeopleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchPeopleActivity_GeneratedInjector {
  void injectSearchPeopleActivity(SearchPeopleActivity searchPeopleActivity);
}
