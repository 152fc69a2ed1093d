package com.obdavex.mva.profile.settings.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingsActivity_GeneratedInjector {
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
