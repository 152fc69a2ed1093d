package com.obdavex.connections.features.community.networks.presentation.view.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworksListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworksListFragment_GeneratedInjector {
  void injectNetworksListFragment(NetworksListFragment networksListFragment);
}
