package com.obdavex.connections.features.community.networks.presentation.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchNetworkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchNetworkFragment_GeneratedInjector {
  void injectSearchNetworkFragment(SearchNetworkFragment searchNetworkFragment);
}
