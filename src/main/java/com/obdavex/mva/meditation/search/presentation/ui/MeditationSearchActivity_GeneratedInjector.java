package com.obdavex.mva.meditation.search.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeditationSearchActivity_GeneratedInjector {
  void injectMeditationSearchActivity(MeditationSearchActivity meditationSearchActivity);
}
