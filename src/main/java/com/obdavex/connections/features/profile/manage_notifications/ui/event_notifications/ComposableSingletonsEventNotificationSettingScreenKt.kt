/*
 * Renders the event notification settings screen in the IDE preview with fixed inputs: once with
 * settings where all events are off but new official events are on, and once with a generic error.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState

@Preview
@Composable
private fun EventNotificationSettingScreenSamplePreview() {
    // The empty navigator object relies on the interface's no-op defaults, so taps in the preview
    // do nothing.
    EventNotificationSettingScreen(
        false,
        object : NotificationNavigator {},
        EventNotificationSettingState.EventSettings(false, true),
        {},
    )
}

@Preview
@Composable
private fun EventNotificationSettingScreenErrorPreview() {
    EventNotificationSettingScreen(
        false,
        object : NotificationNavigator {},
        EventNotificationSettingState.Error(ErrorState.GenericError),
        {},
    )
}
