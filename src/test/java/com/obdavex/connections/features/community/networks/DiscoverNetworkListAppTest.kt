package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import stubs.server.AppServer

// Discover's "see all" for one kind of network, as DiscoverNetworksFragment opens it: the booted app (its
// Hilt component) lists, once pulled to refresh, the open program networks from the connect GraphQL
// service (stubs.server) for the signed-in member, and not the places or the member's own networks.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverNetworkListAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownTitles(activity: Activity, expected: List<String>): List<String> {
    var titles = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      titles = texts(activity.window.decorView).filter { it in TITLES }
      if (titles == expected) break
      Thread.sleep(100)
    }
    return titles
  }

  @Test
  fun listsTheOpenNetworksOfOneKind() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, DiscoverNetworkListActivity::class.java.name)
      .putExtra("network_type", NetworkType.PRODUCT)
    val activity = Robolectric.buildActivity(DiscoverNetworkListActivity::class.java, intent).setup().get()
    // The list shows what Discover has cached; a pull to refresh (the member's gesture, sent to the
    // swipe layout's listener) fetches it.
    val swipe = activity.findViewById<View>(com.obdavex.connections.R.id.network_recycler_view)!!.parent as SwipeRefreshLayout
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
      .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    assertEquals(listOf("Morning Runners"), shownTitles(activity, listOf("Morning Runners")))
  }

  companion object {
    private val TITLES = setOf("Mindful Leaders", "New York", "Morning Runners", "Los Angeles")
    private lateinit var server: AppServer

    // Started before the app boots: the clients the app builds at its start trust the stand-in's
    // certificate only if its trust store is written by then.
    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
