package com.obdavex.mva.standalonecourses.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandAloneCourseConsumptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StandAloneCourseConsumptionActivity_GeneratedInjector {
  void injectStandAloneCourseConsumptionActivity(StandAloneCourseConsumptionActivity standAloneCourseConsumptionActivity);
}
