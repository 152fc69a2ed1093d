package com.obdavex.mva.ui.compose.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationPermissionActivity_GeneratedInjector {
  void injectNotificationPermissionActivity(NotificationPermissionActivity notificationPermissionActivity);
}
