/*
 * Holds two fixed composable lambdas that render FriendNotificationSettingScreen with sample
 * state, a navigator object that overrides nothing, and an event handler that ignores every event.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import androidx.compose.runtime.Composable
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState

internal object ComposableSingletons {

  /**
   * Shows the loaded settings with isNotificationEnabled false, the whole category allowed, friend
   * requests off and accepted requests on.
   */
  val lambda1: @Composable (() -> Unit) = {
    FriendNotificationSettingScreen(
      isNotificationEnabled = false,
      notificationNavigator = object : NotificationNavigator {},
      uiState = FriendsNotificationSettingState.FriendsSettings(
        allAllowed = true,
        friendsRequestAllowed = false,
        friendsRequestAcceptedAllowed = true
      ),
      onEvent = {}
    )
  }

  /**
   * Shows the error branch with a generic error while isNotificationEnabled is true.
   */
  val lambda2: @Composable (() -> Unit) = {
    FriendNotificationSettingScreen(
      isNotificationEnabled = true,
      notificationNavigator = object : NotificationNavigator {},
      uiState = FriendsNotificationSettingState.Error(ErrorState.GenericError),
      onEvent = {}
    )
  }

}
