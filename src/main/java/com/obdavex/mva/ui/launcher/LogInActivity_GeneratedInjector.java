package com.obdavex.mva.ui.launcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogInActivity_GeneratedInjector {
  void injectLogInActivity(LogInActivity logInActivity);
}
