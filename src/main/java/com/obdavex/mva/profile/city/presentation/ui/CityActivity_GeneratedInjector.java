package com.obdavex.mva.profile.city.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CityActivity_GeneratedInjector {
  void injectCityActivity(CityActivity cityActivity);
}
