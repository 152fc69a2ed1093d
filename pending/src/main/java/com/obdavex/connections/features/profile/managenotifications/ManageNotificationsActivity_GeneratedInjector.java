package com.obdavex.connections.features.profile.managenotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageNotificationsActivity_GeneratedInjector {
  void injectManageNotificationsActivity(ManageNotificationsActivity manageNotificationsActivity);
}
