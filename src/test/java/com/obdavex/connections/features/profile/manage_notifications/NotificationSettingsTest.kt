package com.obdavex.connections.features.profile.manage_notifications

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepositoryImpl_Factory
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSourceImpl_Factory
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase_Factory
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase_Factory
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.core.common.MVResult
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Notification settings through the connect GraphQL service (stubs.server on this machine): a
// category's settings load (loading, then the mapped category); a muted type stays muted on the next
// load; signed out (no token), the load ends in a network error, not a crash.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationSettingsTest {

  @Test
  fun loadsACategoryKeepsAChangeAndFailsSignedOut() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val repository = ManageNotificationSettingsRepositoryImpl_Factory.newInstance(
      ManageNotificationsRemoteDataSourceImpl_Factory.newInstance(apollo)
    )
    val getSettings = GetNotificationCategorySettingsUseCase_Factory.newInstance(repository)
    val friends = { allowed: Boolean ->
      PushNotificationCategoryData(NotificationCategoryGroupType.FRIENDS, true, listOf(
        PushNotificationTypeData(NotificationCategoryType.FRIEND_REQUESTS, allowed),
        PushNotificationTypeData(NotificationCategoryType.ACCEPTED_FRIEND_REQUESTS, true)))
    }
    assertEquals(listOf(MVResult.Loading(), MVResult.Success(friends(true))),
      getSettings(NotificationCategoryGroupType.FRIENDS).toList())

    val updateType = UpdateNotificationTypeSettingUseCase_Factory.newInstance(repository)
    assertEquals(listOf(MVResult.Success(PushNotificationTypeData(NotificationCategoryType.FRIEND_REQUESTS, false))),
      updateType(NotificationCategoryType.FRIEND_REQUESTS, false).toList())
    assertEquals(MVResult.Success(friends(false)), getSettings(NotificationCategoryGroupType.FRIENDS).toList().last())

    apollo.accessToken = null
    assertTrue(getSettings(NotificationCategoryGroupType.EVENTS).toList().last() is MVResult.Error.NetworkError)
    server.close()
  }
}
