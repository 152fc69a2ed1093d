package com.obdavex.mva.onramp.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedProgramsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendedProgramsActivity_GeneratedInjector {
  void injectRecommendedProgramsActivity(RecommendedProgramsActivity recommendedProgramsActivity);
}
