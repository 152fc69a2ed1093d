package com.obdavex.connections.features.community.networks

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity
import java.time.Duration
import org.junit.Assert.assertTrue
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
import start.findViews
import start.shownTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Joining a network from Discover's "see all" in the booted app: the member taps the join button of the open
// program network listed there (Morning Runners), and the connect GraphQL service (stubs.server) makes him
// one of its members.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinNetworkAppTest : ServedAppTest() {

  @Test
  fun joinsAnOpenNetworkFromDiscover() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val intent = Intent().setClassName(app, DiscoverNetworkListActivity::class.java.name)
      .putExtra("network_type", NetworkType.PRODUCT)
    val activity = Robolectric.buildActivity(DiscoverNetworkListActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    // A pull to refresh fetches the list, as DiscoverNetworkListAppTest does.
    val swipe = activity.findViewById<View>(R.id.network_recycler_view)!!.parent.parent as SwipeRefreshLayout
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
      .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    waitUntil(root) { "Morning Runners" in shownTexts(root) }
    // The app drops a tap within 300 ms of the last one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    findViews(root, View::class.java).single { it.id == R.id.joinNetwork && it.isShown }.performClick()
    fun members() = storedRows(server, "networks", "id", "net-3").single().getAsJsonArray("members")
      .map { it.asJsonObject.get("userId").asString }
    waitUntil(root) { "1002" in members() }
    assertTrue(members().toString(), "1002" in members())
  }
}
