package com.obdavex.connections.features.community.networks.networklivecalls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkLiveCallsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworkLiveCallsFragment_GeneratedInjector {
  void injectNetworkLiveCallsFragment(NetworkLiveCallsFragment networkLiveCallsFragment);
}
