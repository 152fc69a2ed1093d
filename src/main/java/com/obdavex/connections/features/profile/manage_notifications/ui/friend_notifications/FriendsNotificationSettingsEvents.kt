/*
 * Lists what the friends notification settings screen sends its view model: Initialized and
 * Refresh, plus three toggles that each carry the new allowed value.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

sealed interface FriendsNotificationSettingsEvents {
  object Initialized : FriendsNotificationSettingsEvents
  object Refresh : FriendsNotificationSettingsEvents
  data class FriendsAllowedChanged(val isAllowed: Boolean) : FriendsNotificationSettingsEvents
  data class FriendsRequestChanged(val isAllowed: Boolean) : FriendsNotificationSettingsEvents
  data class FriendsRequestAcceptedChanged(val isAllowed: Boolean) :
      FriendsNotificationSettingsEvents
}
