package com.obdavex.connections.features.community.networks.presentation.view.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworksContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworksContainerFragment_GeneratedInjector {
  void injectNetworksContainerFragment(NetworksContainerFragment networksContainerFragment);
}
