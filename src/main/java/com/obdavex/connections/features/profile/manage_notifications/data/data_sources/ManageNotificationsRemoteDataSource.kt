/*
 * Declares the network boundary for notification settings: callers pass data-layer enums and get
 * back generated GraphQL fragment types, which the repository maps into data models.
 */
package com.obdavex.connections.features.profile.manage_notifications.data.data_sources

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import fragment.NotificationSettingsCategory
import fragment.NotificationSettingsCategoryType

interface ManageNotificationsRemoteDataSource {
  suspend fun getManageNotificationSettings(
    category: NotificationCategoryGroupType
  ): NotificationSettingsCategory

  /**
   * Sets allowed for a whole group and returns the full category fragment.
   */
  suspend fun updateManageNotificationCategorySettings(
    category: NotificationCategoryGroupType,
    allowed: Boolean
  ): NotificationSettingsCategory

  /**
   * Sets allowed for one type and returns only that type's fragment.
   */
  suspend fun updateManageNotificationCategoryTypeSettings(
    type: NotificationCategoryType,
    allowed: Boolean
  ): NotificationSettingsCategoryType
}
