package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity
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

// Network search, as the networks screen's search action opens it: in the booted app (its Hilt
// component) a keyword typed by the signed-in member finds, from the connect GraphQL service
// (stubs.server), one of the member's own networks and one open network.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchNetworkAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is EditText -> emptyList()
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownTitles(activity: Activity, expected: List<String>): List<String> {
    var titles = emptyList<String>()
    for (i in 1..100) {
      // The search box waits for typing to pause before it searches: let the main clock run too.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      titles = texts(activity.window.decorView).filter { it in TITLES }
      if (titles == expected) break
      Thread.sleep(100)
    }
    return titles
  }

  @Test
  fun findsNetworksByKeyword() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, SearchNetworkActivity::class.java.name)
    val activity = Robolectric.buildActivity(SearchNetworkActivity::class.java, intent).setup().get()
    activity.findViewById<EditText>(com.obdavex.connections.R.id.search_edit_text)!!.setText("or")
    assertEquals(listOf("New York", "Morning Runners"), shownTitles(activity, listOf("New York", "Morning Runners")))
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
