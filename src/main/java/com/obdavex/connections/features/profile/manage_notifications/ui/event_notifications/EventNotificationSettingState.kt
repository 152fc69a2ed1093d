/*
 * Models the event notification settings screen as loading, failed with an error, or showing
 * settings. Settings are immutable, and updateTypeConfig returns a copy with one toggle changed
 * and the snackbar state it was given, or a default one.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState

sealed interface EventNotificationSettingState {

    object Loading : EventNotificationSettingState

    data class Error(val errorState: ErrorState) : EventNotificationSettingState

    data class EventSettings(
        val allAllowed: Boolean,
        val newOfficialEvents: Boolean,
        val snackbarState: SnackbarState = SnackbarState(),
    ) : EventNotificationSettingState {

        fun updateTypeConfig(
            type: PushNotificationTypeData.NotificationCategoryType,
            allowed: Boolean,
            snackbarState: SnackbarState = SnackbarState(),
        ): EventSettings {
            // Only NEW_OFFICIAL_EVENTS maps to a field here; any other type returns this
            // unchanged, keeping the previous snackbar state rather than the one passed in.
            return when (type) {
                PushNotificationTypeData.NotificationCategoryType.NEW_OFFICIAL_EVENTS ->
                    copy(newOfficialEvents = allowed, snackbarState = snackbarState)
                else -> this
            }
        }
    }
}
