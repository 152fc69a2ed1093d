package com.obdavex.mva.standalonecourses.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandAloneCourseConsumptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StandAloneCourseConsumptionFragment_GeneratedInjector {
  void injectStandAloneCourseConsumptionFragment(StandAloneCourseConsumptionFragment standAloneCourseConsumptionFragment);
}
