package com.obdavex.connections.features.community.networks.networklivecalls

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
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

// A network's live calls, as NetworkDetailsActivity opens them: the booted app (its Hilt component) shows
// the events the New York network is invited to from the connect GraphQL service (stubs.server), the
// upcoming one on the first tab and the ended one on the second.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkLiveCallsAppTest {

  // Texts on screen: the pager keeps the other tab's page laid out beside the shown one.
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.getGlobalVisibleRect(Rect()) && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownTitles(activity: Activity, expected: List<String>): List<String> {
    var titles = emptyList<String>()
    for (i in 1..600) {
      shadowOf(Looper.getMainLooper()).idle()
      titles = texts(activity.window.decorView).filter { it in TITLES }
      if (titles == expected) break
      Thread.sleep(100)
    }
    return titles
  }

  @Test
  fun showsTheNetworksUpcomingAndPastEvents() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").setScope("openid profile email offline_access").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, NetworkLiveCallsContainerActivity::class.java.name)
      .putExtra("KEY_NETWORK_ID", "net-2")
    val activity = Robolectric.buildActivity(NetworkLiveCallsContainerActivity::class.java, intent).setup().get()
    assertEquals(listOf("Sunrise Walk"), shownTitles(activity, listOf("Sunrise Walk")))

    activity.findViewById<ViewPager2>(com.obdavex.connections.R.id.viewPager)!!.setCurrentItem(1, false)
    assertEquals(listOf("Reading Night"), shownTitles(activity, listOf("Reading Night")))
  }

  companion object {
    private val TITLES = setOf("Breathwork Circle", "Sunrise Walk", "Reading Night", "Founders Dinner", "Open Studio")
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
