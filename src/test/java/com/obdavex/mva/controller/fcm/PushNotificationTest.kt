package com.obdavex.mva.controller.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.R
import com.obdavex.mva.controller.fcm.push_notification.PushNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A friend-request push becomes one notification whose tap opens the sender's profile; a push of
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
}
