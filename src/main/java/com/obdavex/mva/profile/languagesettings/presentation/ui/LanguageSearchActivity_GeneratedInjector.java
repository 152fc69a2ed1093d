package com.obdavex.mva.profile.languagesettings.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageSearchActivity_GeneratedInjector {
  void injectLanguageSearchActivity(LanguageSearchActivity languageSearchActivity);
}
