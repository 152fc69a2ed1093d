package com.obdavex.mva.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
