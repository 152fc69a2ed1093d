package com.obdavex.mva.ui.compose.restrictionscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BanUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BanUserActivity_GeneratedInjector {
  void injectBanUserActivity(BanUserActivity banUserActivity);
}
