package com.obdavex.mva.pathways.pathway.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PathwayContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PathwayContainerFragment_GeneratedInjector {
  void injectPathwayContainerFragment(PathwayContainerFragment pathwayContainerFragment);
}
