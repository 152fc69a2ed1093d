package com.obdavex.mva.common

import android.content.Intent
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.mva.core.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication
import unnamed.MVAnalyticsEntryPoint

// The booted app comes to the foreground when its first screen starts: MVApplication, observing the
// process lifecycle, tracks application_opened.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppOpenedAppTest {

  @Test
  fun firstScreenStartedTracksApplicationOpened() {
    val app = RuntimeEnvironment.getApplication() as MVApplication
    val analytics = TrackedAnalytics()
    app.mAppComponent = object : MVAnalyticsEntryPoint { override fun getMVAnalytics() = analytics }

    Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
      .putExtra("url", "about:blank")).setup()

    assertEquals(listOf("application_opened" to mapOf<String, Any>("tablet" to false)), analytics.events)
  }
}
