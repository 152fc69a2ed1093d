package com.obdavex.mva.controller.fcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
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
import start.await

// The app's own push types reaching its Firebase messaging service in the booted app (Hilt injects it): each
// shows a notification whose tap opens its screen with the push's id (a post comment and a like their post, a
// friend request and a friend accepted the member's profile, an admin post its post, an event update its event).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OwnPushTypesAppTest {

  @Test
  fun eachOwnPushOpensItsScreen() {
    val app = RuntimeEnvironment.getApplication()
    val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    val service = Robolectric.buildService(FirebaseMessagingServiceExt::class.java).create().get()
    val post = SinglePostActivity::class.java.name to "post_id"
    val profile = ViewableProfileActivity::class.java.name to "user_uid"
    val pushes = listOf(
      Triple(mapOf("type" to "new_post_comment", "post_id" to "p-1", "comment_id" to "c-1"), post, "p-1"),
      Triple(mapOf("type" to "like_post", "post_id" to "p-2"), post, "p-2"),
      Triple(mapOf("type" to "friend_request", "auth0_user_id" to "auth0|41"), profile, "auth0|41"),
      Triple(mapOf("type" to "friend_accepted", "auth0_user_id" to "auth0|42"), profile, "auth0|42"),
      Triple(mapOf("type" to "new_admin_post", "post_id" to "p-3"), post, "p-3"),
      Triple(mapOf("type" to "event_update", "event_id" to "ev-1"), EventDetailsActivity::class.java.name to "event_id", "ev-1"))
    for ((data, screen, id) in pushes) {
      val text = "push ${data["type"]}"
      service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data + ("text" to text)).build())
      // Posted once the avatar load reports back; found by its text (notification ids are drawn at random).
      val shown = await {
        notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }
      }
      val opened = shadowOf(shown.contentIntent).savedIntents.last()
      assertEquals(text, screen.first, opened.component!!.className)
      assertEquals(text, id, opened.getStringExtra(screen.second))
    }
  }
}
