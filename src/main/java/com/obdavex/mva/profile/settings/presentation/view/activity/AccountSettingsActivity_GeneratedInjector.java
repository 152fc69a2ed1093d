package com.obdavex.mva.profile.settings.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSettingsActivity_GeneratedInjector {
  void injectAccountSettingsActivity(AccountSettingsActivity accountSettingsActivity);
}
