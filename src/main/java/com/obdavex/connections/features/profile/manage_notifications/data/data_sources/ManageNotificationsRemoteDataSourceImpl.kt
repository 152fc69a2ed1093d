/*
 * Calls the GraphQL API through ApolloNetworkService: one query reads a category's push settings,
 * and two mutations set the allowed flag on a category or on a single type. Each method first
 * converts the data-layer enum to its network name, then runs the operation and passes the result
 * through handleResult. It then follows a safe-call chain down to the fragment and hands that to
 * throwExceptionIfNull, so the declared return type can be non-null. The class holds no state
 * besides the injected service.
 */
package com.obdavex.connections.features.profile.manage_notifications.data.data_sources

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.fromDataToNetworkCategoryName
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import com.obdavex.connections.features.profile.manage_notifications.data.models.fromDataToNetworkTypeName
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.CacheType
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import fragment.NotificationSettingsCategory
import fragment.NotificationSettingsCategoryType
import javax.inject.Inject
import notification_settings.GetPushNotificationSettingsQuery
import notification_settings.UpdatePushNotificationCategoryAllowConfigMutation
import notification_settings.UpdatePushNotificationCategoryTypeAllowConfigMutation

class ManageNotificationsRemoteDataSourceImpl @Inject constructor(
  val apollo: ApolloNetworkService
) : ManageNotificationsRemoteDataSource {

  override suspend fun getManageNotificationSettings(
    category: NotificationCategoryGroupType
  ): NotificationSettingsCategory {
    // Only this read passes CacheType.NETWORK_FIRST; the mutations below pass no cache type. If
    // pushNotificationCategoryConfig or its fragments is null, the chain yields null and
    // throwExceptionIfNull receives it, rather than the property access failing.
    return apollo.query(
        GetPushNotificationSettingsQuery(
          category = category.fromDataToNetworkCategoryName()
        ),
        CacheType.NETWORK_FIRST
      )
      .handleResult()
      .pushNotificationCategoryConfig?.fragments?.notificationSettingsCategory.throwExceptionIfNull()
  }

  override suspend fun updateManageNotificationCategorySettings(
    category: NotificationCategoryGroupType,
    allowed: Boolean
  ): NotificationSettingsCategory {
    // The category goes through fromDataToNetworkCategoryName, the same conversion the query uses,
    // so reads and writes name the category the same way.
    return apollo.mutate(
        UpdatePushNotificationCategoryAllowConfigMutation(
          pushNotificationCategory = category.fromDataToNetworkCategoryName(),
          allowed = allowed
        )
      )
      .handleResult()
      .updatePushNotificationCategoryConfig?.fragments?.notificationSettingsCategory.throwExceptionIfNull()
  }

  override suspend fun updateManageNotificationCategoryTypeSettings(
    type: NotificationCategoryType,
    allowed: Boolean
  ): NotificationSettingsCategoryType {
    // Types are converted with fromDataToNetworkTypeName, and the fragment is read from
    // updatePushNotificationTypeConfig instead of a category field.
    return apollo.mutate(
        UpdatePushNotificationCategoryTypeAllowConfigMutation(
          pushNotificationCategoryType = type.fromDataToNetworkTypeName(),
          allowed = allowed
        )
      )
      .handleResult()
      .updatePushNotificationTypeConfig?.fragments?.notificationSettingsCategoryType.throwExceptionIfNull()
  }
}
