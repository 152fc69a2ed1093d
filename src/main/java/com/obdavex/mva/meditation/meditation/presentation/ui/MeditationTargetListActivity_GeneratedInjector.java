package com.obdavex.mva.meditation.meditation.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationTargetListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeditationTargetListActivity_GeneratedInjector {
  void injectMeditationTargetListActivity(MeditationTargetListActivity meditationTargetListActivity);
}
