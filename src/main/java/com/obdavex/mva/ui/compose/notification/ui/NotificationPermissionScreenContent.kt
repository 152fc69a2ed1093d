package com.obdavex.mva.ui.compose.notification.ui

import androidx.compose.runtime.Composable

/**
 * Takes no parameters, so callers cannot supply their own navigation handling.
 */
@Composable
fun NotificationPermissionScreenContent() {
  // navigator relying on the interface's default callbacks
  NotificationPermissionScreen(object : NotificationPermissionScreenNavigator {
    override fun onEnableNotification() {}
    override fun onBackPressed() {}
  }
  )
}
