/*
 * Gives each notification settings screen a fixed route string, and the sealed hierarchy keeps the
 * set of routes closed.
 */
package com.obdavex.connections.features.profile.manage_notifications.navigation

sealed class NotificationScreenRoute(val route: String) {
    object ManageNotification : NotificationScreenRoute("manage_notification_screen")
    object PostComment : NotificationScreenRoute("post_comment_screen")
    object Event : NotificationScreenRoute("event_screen")
    object Friend : NotificationScreenRoute("friend_screen")
}
