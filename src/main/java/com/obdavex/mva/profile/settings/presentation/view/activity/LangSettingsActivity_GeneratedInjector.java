package com.obdavex.mva.profile.settings.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LangSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LangSettingsActivity_GeneratedInjector {
  void injectLangSettingsActivity(LangSettingsActivity langSettingsActivity);
}
