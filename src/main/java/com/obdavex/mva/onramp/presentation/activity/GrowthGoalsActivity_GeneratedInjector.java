package com.obdavex.mva.onramp.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrowthGoalsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GrowthGoalsActivity_GeneratedInjector {
  void injectGrowthGoalsActivity(GrowthGoalsActivity growthGoalsActivity);
}
