/*
 * Implements the settings repository by passing each call straight to the remote data source and
 * mapping the returned GraphQL fragment with toCategoryData or toTypeData. Nothing is cached and
 * no state is kept besides the injected data source. No exception is caught here, so a failure
 * from the network layer reaches the caller unchanged. Each call stands alone, so no call order is
 * required.
 */
package com.obdavex.connections.features.profile.manage_notifications.data

import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.toCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import com.obdavex.connections.features.profile.manage_notifications.data.models.toTypeData
import javax.inject.Inject

/**
 * Built by the injector; remoteDataSource is the only dependency and is exposed as a public
 * property.
 */
class ManageNotificationSettingsRepositoryImpl @Inject constructor(
  val remoteDataSource: ManageNotificationsRemoteDataSource
) : ManageNotificationSettingsRepository {

  override suspend fun getNotificationsSettings(
    category: NotificationCategoryGroupType
  ): PushNotificationCategoryData {
    // The data source reads with the network-first cache policy, and the category fragment it
    // returns is then mapped to the data model.
    return remoteDataSource.getManageNotificationSettings(category).toCategoryData()
  }

  override suspend fun updateCategoryConfig(
    notificationCategory: NotificationCategoryGroupType,
    allowed: Boolean
  ): PushNotificationCategoryData {
    // The result is the category as the mutation response describes it, mapped from the server's
    // answer rather than built from the allowed value passed in.
    return remoteDataSource.updateManageNotificationCategorySettings(notificationCategory, allowed)
      .toCategoryData()
  }

  override suspend fun updateTypeConfig(
    notificationType: NotificationCategoryType,
    allowed: Boolean
  ): PushNotificationTypeData {
    // Mapped with toTypeData because this mutation answers with a single type fragment, not a
    // category.
    return remoteDataSource.updateManageNotificationCategoryTypeSettings(notificationType, allowed)
      .toTypeData()
  }
}
