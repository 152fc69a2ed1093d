package com.obdavex.mva.meditation.meditation.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationTargetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeditationTargetActivity_GeneratedInjector {
  void injectMeditationTargetActivity(MeditationTargetActivity meditationTargetActivity);
}
