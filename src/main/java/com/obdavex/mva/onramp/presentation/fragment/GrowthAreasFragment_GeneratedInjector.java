package com.obdavex.mva.onramp.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrowthAreasFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GrowthAreasFragment_GeneratedInjector {
  void injectGrowthAreasFragment(GrowthAreasFragment growthAreasFragment);
}
