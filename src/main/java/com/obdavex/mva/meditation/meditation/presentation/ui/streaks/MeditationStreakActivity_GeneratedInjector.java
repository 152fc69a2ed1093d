package com.obdavex.mva.meditation.meditation.presentation.ui.streaks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationStreakActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeditationStreakActivity_GeneratedInjector {
  void injectMeditationStreakActivity(MeditationStreakActivity meditationStreakActivity);
}
