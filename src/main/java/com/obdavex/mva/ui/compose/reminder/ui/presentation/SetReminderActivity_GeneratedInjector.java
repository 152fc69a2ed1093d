package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetReminderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetReminderActivity_GeneratedInjector {
  void injectSetReminderActivity(SetReminderActivity setReminderActivity);
}
