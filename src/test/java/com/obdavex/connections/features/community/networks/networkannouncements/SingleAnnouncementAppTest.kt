package com.obdavex.connections.features.community.networks.networkannouncements

import android.content.Intent
import com.obdavex.connections.core.ConnectionsApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.waitUntil

// One network announcement, as an announcement notification or push opens it (NetworkAnnouncementsActivity
// with its announcement_id): the booted app asks the connect GraphQL service (stubs.server) for that
// announcement and shows it, the New York network's park meditation.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingleAnnouncementAppTest : ServedAppTest() {

  @Test
  fun showsTheAnnouncementANotificationOpens() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent(app, NetworkAnnouncementsActivity::class.java)
      .putExtra("announcement_id", "5b7e2c14-8f3a-4d2e-9c61-0a4f7d3e9b28")
    val activity = Robolectric.buildActivity(NetworkAnnouncementsActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    fun texts() = semanticsTexts(root).map { it.first }
    waitUntil(root) { "Park meditation on Saturday" in texts() }
    assertTrue(texts().toString(), texts().containsAll(listOf("Park meditation on Saturday", "Central Park, 9 am")))
  }
}
