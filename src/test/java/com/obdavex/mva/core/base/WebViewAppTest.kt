package com.obdavex.mva.core.base

import android.content.Intent
import android.webkit.WebView
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.findViews
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The shared web view screen as a network announcement's button opens it in the booted app (the announcement
// from the connect service, stubs.server): it is started with the announcement's link and loads that page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewAppTest : ServedAppTest() {

  @Test
  fun announcementButtonOpensItsLinkInTheWebView() {
    val app = RuntimeEnvironment.getApplication()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = signIn().accessToken
    val announcement = Robolectric.buildActivity(NetworkAnnouncementsActivity::class.java,
      Intent(app, NetworkAnnouncementsActivity::class.java).putExtra("announcement_id", "5b7e2c14-8f3a-4d2e-9c61-0a4f7d3e9b28"))
      .setup().get()
    val root = announcement.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Join us" } }
    click(semanticsTexts(root).first { it.first == "Join us" }.second)
    val opened = shadowOf(announcement).nextStartedActivity
    assertEquals(WebViewActivity::class.java.name, opened.component?.className)

    val page = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
    val web = findViews(page.window.decorView, WebView::class.java).single()
    assertEquals("https://announcements.example/park-meditation", shadowOf(web).lastLoadedUrl)
  }
}
