package com.obdavex.connections.features.profile.manage_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepositoryImpl_Factory
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase_Factory
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase_Factory
import com.obdavex.mva.core.common.MVResult
import fragment.NotificationSettingsCategory
import fragment.NotificationSettingsCategoryType
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import type.PushNotificationCategory
import type.PushNotificationType

// Notification settings: a category's settings load (loading, then the mapped category); a lost
// connection is a network error, a type the app doesn't know is a generic error, not a crash.
class NotificationSettingsTest {

  private var types = listOf(NotificationSettingsCategory.Type(false, PushNotificationType.LIKES))
  private var offline = false

  private val remote = object : ManageNotificationsRemoteDataSource {
    override suspend fun getManageNotificationSettings(category: NotificationCategoryGroupType): NotificationSettingsCategory {
      if (offline) throw IOException("offline")
      return NotificationSettingsCategory(PushNotificationCategory.valueOf(category.value), true, types)
    }
    override suspend fun updateManageNotificationCategorySettings(category: NotificationCategoryGroupType, allowed: Boolean) =
      NotificationSettingsCategory(PushNotificationCategory.valueOf(category.value), allowed, types)
    override suspend fun updateManageNotificationCategoryTypeSettings(type: NotificationCategoryType, allowed: Boolean) =
      NotificationSettingsCategoryType(allowed, PushNotificationType.valueOf(type.value))
  }

  private val repository = ManageNotificationSettingsRepositoryImpl_Factory.newInstance(remote)

  @Test
  fun loadsACategoryAndReportsFailuresAsErrors() = runBlocking {
    val getSettings = GetNotificationCategorySettingsUseCase_Factory.newInstance(repository)
    val expected = PushNotificationCategoryData(NotificationCategoryGroupType.POSTS_AND_COMMENTS, true,
      listOf(PushNotificationTypeData(NotificationCategoryType.LIKES, false)))
    assertEquals(listOf(MVResult.Loading(), MVResult.Success(expected)), getSettings(NotificationCategoryGroupType.POSTS_AND_COMMENTS).toList())

    val updateType = UpdateNotificationTypeSettingUseCase_Factory.newInstance(repository)
    assertEquals(listOf(MVResult.Success(PushNotificationTypeData(NotificationCategoryType.REPLIES, true))),
      updateType(NotificationCategoryType.REPLIES, true).toList())

    offline = true
    assertTrue(getSettings(NotificationCategoryGroupType.EVENTS).toList().last() is MVResult.Error.NetworkError)
    offline = false
    types = listOf(NotificationSettingsCategory.Type(true, PushNotificationType.UNKNOWN__))
    assertTrue(getSettings(NotificationCategoryGroupType.FRIENDS).toList().last() is MVResult.Error.GenericError)
  }
}
