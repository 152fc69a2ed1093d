package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

// The networks screen, as the network screen (NetworksNavigator) and the feed open it: the booted app
// (its Hilt component) shows a network's discussions (the posts of that network only, through the
// feed screen's network listing) or, without a network, the networks container whose Discover tab
// lists the networks open to the member, from the connect GraphQL service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworksContainerAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownPosts(activity: Activity, expected: List<String>): List<String> {
    var shown = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      shown = texts(activity.window.decorView).filter { it in POST_TITLES }
      if (shown == expected) break
      Thread.sleep(100)
    }
    return shown
  }

  @Test
  fun showsTheDiscussionsOfANetwork() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    // The extras NetworksNavigator.openNetworksContainer(context, "net-1", hideNetworkName = true) puts.
    val intent = Intent(app, NetworksContainerActivity::class.java)
      .putExtra("network_id", "net-1").putExtra("hide_network_name", true).putExtra("hide_topic_name", false)
    val activity = Robolectric.buildActivity(NetworksContainerActivity::class.java, intent).setup().get()
    // Newest first: the three posts of Mindful Leaders.
    assertEquals(listOf("Question", "Focus", "Hello"), shownPosts(activity, listOf("Question", "Focus", "Hello")))
    assertTrue("Discussions" in texts(activity.window.decorView))
  }

  @Test
  fun discoversNetworksToJoin() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    // Without a network, the screen is the networks container: the member's networks and Discover.
    val activity = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val container = activity.supportFragmentManager.fragments.filterIsInstance<NetworksContainerFragment>().single()
    container.goToDiscoverTab()
    var shown = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      shown = texts(activity.window.decorView).filter { it == "Morning Runners" || it == "Los Angeles" }.distinct()
      if (shown.size == 2) break
      Thread.sleep(100)
    }
    // The networks open to the member: a program and a place.
    assertEquals(listOf("Los Angeles", "Morning Runners"), shown.sorted())
  }

  companion object {
    // The titles of the posts of the member's networks.
    private val POST_TITLES = setOf("Hello", "Park meetup", "Focus", "Route", "Books", "Question")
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
