package com.obdavex.mva.controller.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import java.lang.reflect.Proxy
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.R
import com.obdavex.mva.controller.fcm.push_notification.PushNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// An announcement push reaching the Firebase service becomes a notification opening that
// announcement. A friend-request push becomes one notification whose tap opens the sender's profile; a push of
// an unknown type shows nothing.
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

  @Test
  fun friendRequestPushShowsNotificationOpeningSendersProfile() {
    val context = RuntimeEnvironment.getApplication()
    val manager = PushNotificationManager.getInstance(context)

    manager.handlePushNotification(mapOf("type" to "some_other_type", "text" to "ignored"))
    manager.handlePushNotification(
      mapOf("type" to "friend_request", "text" to "Sam wants to connect", "auth0_user_id" to "auth0|42")
    )

    val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
      .allNotifications
    assertEquals(1, notifications.size)
    val notification = notifications.single()
    assertEquals(context.getString(R.string.push_user_sent_friend_request_title),
      notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals("Sam wants to connect", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    assertEquals(context.getString(R.string.default_notification_channel_id), notification.channelId)

    val opened = shadowOf(notification.contentIntent).savedIntents.last()
    assertEquals(ViewableProfileActivity::class.java.name, opened.component!!.className)
    assertEquals("auth0|42", opened.getStringExtra("user_uid"))
  }

  @Test
  fun announcementPushReachingServiceShowsNotificationOpeningAnnouncement() {
    val context = RuntimeEnvironment.getApplication()
    // Built without Hilt: the service gets its base context and its one injected field by hand.
    val service = FirebaseMessagingServiceExt()
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
      .apply { isAccessible = true }.invoke(service, context)
    service.amplitudeHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeHelper::class.java)) { _, _, _ -> null }
      as AmplitudeHelper

    service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
      "type" to "new_announcement", "text" to "Live session at noon", "announcement_id" to "a-7",
      "announcement_title" to "Network news")).build())

    // The notification is posted once the avatar load reports back.
    val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    val deadline = System.currentTimeMillis() + 60_000
    while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    val notification = manager.allNotifications.single()
    assertEquals("Network news", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals("Live session at noon", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    val opened = shadowOf(notification.contentIntent).savedIntents.last()
    assertEquals(NetworkAnnouncementsActivity::class.java.name, opened.component!!.className)
    assertEquals("a-7", opened.getStringExtra("announcement_id"))
  }
}
