package com.obdavex.connections.features.community.networks

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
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
import start.signIn
import start.waitUntil

// Discover's "see all" opened with nothing cached for its kind of network: the list's stored page
// (PagesDao.getPageFlow) is absent, so the screen leaves its loading row and shows the empty list.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverNetworkListEmptyAppTest : ServedAppTest() {

  @Test
  fun withNothingCachedTheLoadingRowGoes() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, DiscoverNetworkListActivity::class.java.name)
      .putExtra("network_type", NetworkType.PRODUCT)
    val activity = Robolectric.buildActivity(DiscoverNetworkListActivity::class.java, intent).setup().get()
    val list = activity.findViewById<RecyclerView>(com.obdavex.connections.R.id.network_recycler_view)!!
    fun rows() = list.adapter?.itemCount ?: -1
    waitUntil(activity.window.decorView) { rows() == 0 }
    assertEquals(0, rows())
  }
}
