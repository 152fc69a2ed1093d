package com.obdavex.mva.series.mediaconsumption.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaConsumptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaConsumptionActivity_GeneratedInjector {
  void injectMediaConsumptionActivity(MediaConsumptionActivity mediaConsumptionActivity);
}
