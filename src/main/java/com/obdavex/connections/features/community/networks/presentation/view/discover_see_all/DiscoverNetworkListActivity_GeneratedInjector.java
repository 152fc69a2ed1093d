package com.obdavex.connections.features.community.networks.presentation.view.discover_see_all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverNetworkListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoverNetworkListActivity_GeneratedInjector {
  void injectDiscoverNetworkListActivity(DiscoverNetworkListActivity discoverNetworkListActivity);
}
