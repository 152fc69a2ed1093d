/*
 * Models the friend-notification settings screen as a loading, loaded or error state. The loaded
 * state holds a category flag, a flag for each of the two friend notification types, and a
 * snackbar. updateTypeConfig returns a copy of it with one type changed.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState

sealed interface FriendsNotificationSettingState {
  object Loading : FriendsNotificationSettingState

  data class FriendsSettings(
    val allAllowed: Boolean,
    val friendsRequestAllowed: Boolean,
    val friendsRequestAcceptedAllowed: Boolean,
    val snackbarState: SnackbarState = SnackbarState()
  ) :
    FriendsNotificationSettingState {
    /**
     * Copies in the new flag and snackbar for the matching type, and never touches allAllowed.
     * Leaving out snackbarState puts a default SnackbarState in place of the current one.
     */
    fun updateTypeConfig(
      type: PushNotificationTypeData.NotificationCategoryType,
      allowed: Boolean,
      snackbarState: SnackbarState = SnackbarState()
    ): FriendsSettings {
      // Any other category type returns this unchanged, so the current snackbar is kept as well.
      return when (type) {
        PushNotificationTypeData.NotificationCategoryType.FRIEND_REQUESTS -> copy(
          friendsRequestAllowed = allowed,
          snackbarState = snackbarState
        )

        PushNotificationTypeData.NotificationCategoryType.ACCEPTED_FRIEND_REQUESTS -> copy(
          friendsRequestAcceptedAllowed = allowed,
          snackbarState = snackbarState
        )

        else -> this
      }
    }
  }

  data class Error(
    val errorState: ErrorState
  ) : FriendsNotificationSettingState

}
