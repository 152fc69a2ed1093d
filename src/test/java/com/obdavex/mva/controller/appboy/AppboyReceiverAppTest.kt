package com.obdavex.mva.controller.appboy

import android.content.Intent
import android.os.Looper
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication

// The manifest's push receiver in the booted app: a received push opens nothing; a tapped push without
// a link opens the app through its deep-link handler, in a fresh task.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppboyReceiverAppTest {

  @Test
  fun openedPushWithoutLinkOpensTheDeepLinkHandler() {
    val app = RuntimeEnvironment.getApplication()
    val opened = { generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() }
    opened()

    app.sendBroadcast(Intent(app.packageName + ".intent.APPBOY_PUSH_RECEIVED").setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(opened())

    app.sendBroadcast(Intent(app.packageName + ".intent.APPBOY_NOTIFICATION_OPENED").setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
    val started = opened()!!
    assertEquals(DeeplinkHandler::class.java.name, started.component!!.className)
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
      started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
  }
}
