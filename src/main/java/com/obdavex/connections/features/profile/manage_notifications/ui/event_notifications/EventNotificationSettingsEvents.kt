/*
 * Defines the three actions an event-notification settings screen can send: initialization, a
 * refresh, and a change to whether new official events are allowed.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

sealed interface EventNotificationSettingsEvents {
  object Initialized : EventNotificationSettingsEvents

  object Refresh: EventNotificationSettingsEvents

  data class NewOfficialEventsChanged(val isAllowed: Boolean) : EventNotificationSettingsEvents
}
