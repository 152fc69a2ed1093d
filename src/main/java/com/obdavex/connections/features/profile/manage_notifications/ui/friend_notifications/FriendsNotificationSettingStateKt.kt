/*
 * Builds the loaded friend settings from one push category record. The category flag and both
 * friend type flags are read from it, and a type with no entry counts as not allowed. The snackbar
 * keeps its default.
 */
@file:JvmName("FriendsNotificationSettingStateKt")

package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData

fun fromCategoryData(pushCategoryData: PushNotificationCategoryData): FriendsNotificationSettingState.FriendsSettings {
  // True only if the category is FRIENDS and is allowed, so an allowed record of any other
  // category still gives false.
  val isAllowed =
    pushCategoryData.category == PushNotificationCategoryData.NotificationCategoryGroupType.FRIENDS && pushCategoryData.allowed
  // Takes the first matching entry, so later duplicates are ignored. For example, types holding
  // only an allowed ACCEPTED_FRIEND_REQUESTS gives friend requests false and accepted requests
  // true.
  val typeFriendRequests =
    pushCategoryData.types.firstOrNull { it.type == PushNotificationTypeData.NotificationCategoryType.FRIEND_REQUESTS }
  val isFriendRequestAllowed = typeFriendRequests?.allowed ?: false
  val typeFriendRequestAccepted = pushCategoryData.types.firstOrNull {
    it.type == PushNotificationTypeData.NotificationCategoryType.ACCEPTED_FRIEND_REQUESTS
  }
  val isFriendRequestAccepted = typeFriendRequestAccepted?.allowed ?: false
  return FriendsNotificationSettingState.FriendsSettings(
    allAllowed = isAllowed,
    friendsRequestAllowed = isFriendRequestAllowed,
    friendsRequestAcceptedAllowed = isFriendRequestAccepted
  )
}
