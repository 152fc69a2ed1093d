package com.obdavex.mva.standalonecourses.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandAloneCoursesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StandAloneCoursesFragment_GeneratedInjector {
  void injectStandAloneCoursesFragment(StandAloneCoursesFragment standAloneCoursesFragment);
}
