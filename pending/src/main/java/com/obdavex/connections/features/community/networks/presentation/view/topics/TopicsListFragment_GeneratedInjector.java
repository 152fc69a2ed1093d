package com.obdavex.connections.features.community.networks.presentation.view.topics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopicsListFragment_GeneratedInjector {
  void injectTopicsListFragment(TopicsListFragment topicsListFragment);
}
