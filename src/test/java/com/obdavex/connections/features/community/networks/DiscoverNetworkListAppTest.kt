package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity
import org.junit.Assert.assertEquals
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
import start.shownTexts
import start.signIn
import start.waitUntil

// Discover's "see all" for one kind of network, as DiscoverNetworksFragment opens it: the booted app (its
// Hilt component) lists, once pulled to refresh, the open program networks from the connect GraphQL
// service (stubs.server) for the signed-in member, and not the places or the member's own networks.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverNetworkListAppTest : ServedAppTest() {

  private fun shownTitles(activity: Activity, expected: List<String>): List<String> {
    fun titles() = shownTexts(activity.window.decorView).filter { it in TITLES }
    waitUntil(activity.window.decorView) { titles() == expected }
    return titles()
  }

  @Test
  fun listsTheOpenNetworksOfOneKind() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, DiscoverNetworkListActivity::class.java.name)
      .putExtra("network_type", NetworkType.PRODUCT)
    val activity = Robolectric.buildActivity(DiscoverNetworkListActivity::class.java, intent).setup().get()
    // The list shows what Discover has cached; a pull to refresh (the member's gesture, sent to the
    // swipe layout's listener) fetches it. The list sits in the swipe layout's one child, a FrameLayout.
    val swipe = activity.findViewById<View>(com.obdavex.connections.R.id.network_recycler_view)!!.parent.parent as SwipeRefreshLayout
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
      .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    assertEquals(listOf("Morning Runners"), shownTitles(activity, listOf("Morning Runners")))
  }

  companion object {
    private val TITLES = setOf("Mindful Leaders", "New York", "Morning Runners", "Los Angeles")
  }
}
