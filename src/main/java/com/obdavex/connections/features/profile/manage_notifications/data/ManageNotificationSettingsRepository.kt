/*
 * Declares the data-layer contract for push notification settings: read one category group's
 * settings, or switch a whole group or a single type on or off. Each call suspends and returns a
 * data model, not a network fragment.
 */
package com.obdavex.connections.features.profile.manage_notifications.data

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType

interface ManageNotificationSettingsRepository {
  suspend fun getNotificationsSettings(category: NotificationCategoryGroupType): PushNotificationCategoryData

  /**
   * Changing a group's flag returns the group's data as a PushNotificationCategoryData, the same
   * shape that getNotificationsSettings returns.
   */
  suspend fun updateCategoryConfig(
    notificationCategory: NotificationCategoryGroupType,
    allowed: Boolean
  ): PushNotificationCategoryData

  /**
   * Changing one type returns only that type's data, not the group around it.
   */
  suspend fun updateTypeConfig(
    notificationType: NotificationCategoryType,
    allowed: Boolean
  ): PushNotificationTypeData
}
