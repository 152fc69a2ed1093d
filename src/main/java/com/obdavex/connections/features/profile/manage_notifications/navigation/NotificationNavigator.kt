package com.obdavex.connections.features.profile.manage_notifications.navigation

// Every action has a no-op default, so implementations only override what they handle.
interface NotificationNavigator {
    /**
     * Because every action has a default, `object : NotificationNavigator {}` is a valid
     * implementation.
     */
    fun goToReminderScreen() {}
    fun goToPostCommentScreen() {}
    fun goToEventScreen() {}
    fun goToFriendScreen() {}
    fun onBackPressed() {}
    fun showPermissionSettingDialog() {}
}
