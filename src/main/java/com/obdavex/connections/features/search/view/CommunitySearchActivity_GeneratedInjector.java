package com.obdavex.connections.features.search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunitySearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunitySearchActivity_GeneratedInjector {
  void injectCommunitySearchActivity(CommunitySearchActivity communitySearchActivity);
}
