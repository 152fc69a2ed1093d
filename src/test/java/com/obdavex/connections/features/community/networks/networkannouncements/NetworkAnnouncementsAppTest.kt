package com.obdavex.connections.features.community.networks.networkannouncements

import android.content.Intent
import android.view.View
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.mva.core.R
import org.junit.Assert.assertEquals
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
import start.addStoredRow
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// A network's announcements, from its details screen: New York's screen (NetworkDetailsActivity) lists the
// network's announcements from the connect GraphQL service (stubs.server), and its announcements action opens
// them on their own screen (NetworkAnnouncementsActivity for that network), which lists them too.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkAnnouncementsAppTest : ServedAppTest() {

  @Test
  fun listsTheNetworksAnnouncements() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    // A second announcement of New York beside the seeded one.
    addStoredRow(server, "announcements", storedRows(server, "announcements", "networkId", "net-2").single().apply {
      addProperty("id", "0c4e8a1d-2b7f-4e3a-9d5c-6f1a2b3c4d5e")
      addProperty("title", "Rooftop sit on Friday")
    })
    val titles = listOf("Park meditation on Saturday", "Rooftop sit on Friday")
    fun texts(view: View) = semanticsTexts(view).map { it.first }

    val network = Robolectric.buildActivity(NetworkDetailsActivity::class.java,
      Intent(app, NetworkDetailsActivity::class.java).putExtra("network_id", "net-2")).setup().get()
    val root = network.window.decorView
    waitUntil(root) { texts(root).containsAll(titles) }
    assertTrue(texts(root).toString(), texts(root).containsAll(titles))

    click(semanticsTexts(root).first { it.first == app.getString(R.string.network_details_announcements) }.second)
    val next = nextStarted(root)!!
    assertEquals(listOf(NetworkAnnouncementsActivity::class.java.name, "net-2"),
      listOf(next.component?.className, next.getStringExtra("network_id")))
    val list = Robolectric.buildActivity(NetworkAnnouncementsActivity::class.java, next).setup().get()
    val listRoot = list.window.decorView
    waitUntil(listRoot) { texts(listRoot).containsAll(titles) }
    assertTrue(texts(listRoot).toString(), texts(listRoot).containsAll(titles))
  }
}
