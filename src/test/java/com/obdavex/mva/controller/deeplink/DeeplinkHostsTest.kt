package com.obdavex.mva.controller.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The manifest's intent filter takes every host of the app's scheme that DeeplinkHandler routes: a stand-alone
// course link (courses) and a series episode link (series) reach the handler as a phone routes them.
@RunWith(RobolectricTestRunner::class)
class DeeplinkHostsTest {

  @Test
  fun courseAndSeriesLinksResolveToTheHandler() {
    val app = RuntimeEnvironment.getApplication()
    val handlers = listOf("com.obdavex.mvacademy://courses/7", "com.obdavex.mvacademy://series/10/episode/20").map {
      val view = Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
      app.packageManager.resolveActivity(view, 0)?.activityInfo?.name
    }
    assertEquals(listOf(DeeplinkHandler::class.java.name, DeeplinkHandler::class.java.name), handlers)
  }
}
