/*
 * Callbacks the notification permission screen invokes to enable or leave.
 */
package com.obdavex.mva.ui.compose.notification.ui

interface NotificationPermissionScreenNavigator {
    fun onEnableNotification()
    fun onBackPressed()
}
