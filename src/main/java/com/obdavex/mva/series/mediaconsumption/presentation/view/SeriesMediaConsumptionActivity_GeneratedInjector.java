package com.obdavex.mva.series.mediaconsumption.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeriesMediaConsumptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeriesMediaConsumptionActivity_GeneratedInjector {
  void injectSeriesMediaConsumptionActivity(SeriesMediaConsumptionActivity seriesMediaConsumptionActivity);
}
