package com.obdavex.connections.features.community.networks.mainnetworks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworksFragment_GeneratedInjector {
  void injectNetworksFragment(NetworksFragment networksFragment);
}
