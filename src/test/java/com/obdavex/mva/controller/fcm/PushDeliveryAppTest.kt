package com.obdavex.mva.controller.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication

// A push as Play services hands it to the booted app (the c2dm RECEIVE broadcast) starts the app's
// Firebase messaging service, FirebaseMessagingServiceExt, which shows it as a notification.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushDeliveryAppTest {

  @Test
  fun pushBroadcastShowsItsNotification() {
    val app = RuntimeEnvironment.getApplication()
    val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
      .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("google.message_id", "m-1")
      .putExtra("type", "friend_request").putExtra("text", "Sam wants to connect").putExtra("auth0_user_id", "auth0|42"))

    val started = { shadowOf(app).allStartedServices.firstOrNull { it.component?.className == FirebaseMessagingServiceExt::class.java.name } }
    val until = System.currentTimeMillis() + 60_000
    while (started() == null && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    Robolectric.buildService(FirebaseMessagingServiceExt::class.java, started()!!).create().startCommand(0, 1)
    while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertEquals("Sam wants to connect",
      notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
  }
}
