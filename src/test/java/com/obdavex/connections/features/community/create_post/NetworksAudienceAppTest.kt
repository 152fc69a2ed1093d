package com.obdavex.connections.features.community.create_post

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity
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

// Where a new post goes, as the feed and the post screen open it: the booted app (its component, through
// the audience entry point) lists the member's networks from the connect GraphQL service (stubs.server),
// and picking one closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworksAudienceAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun rows(activity: Activity, expected: List<String>): List<String> {
    var shown = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      shown = texts(activity.window.decorView).filter { it in NETWORKS }
      if (shown == expected) break
      Thread.sleep(100)
    }
    return shown
  }

  @Test
  fun listsTheMembersNetworksToPostIn() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, NetworksAudienceActivity::class.java.name)
      .putExtra("EXTRA_IS_FROM_CREATE_POST", true)
    val controller = Robolectric.buildActivity(NetworksAudienceActivity::class.java, intent).setup()
    val activity = controller.get()
    assertEquals(listOf("Mindful Leaders", "New York"), rows(activity, listOf("Mindful Leaders", "New York")).sorted())

    // A tap on a network picks it; opened from the post screen, this screen then closes. (Rows
    // ignore taps in their first 300 ms.)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val row = activity.window.decorView.findViewWithText("New York").parent as View
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(true, activity.isFinishing)
  }

  private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.single()
  }

  companion object {
    private val NETWORKS = setOf("Mindful Leaders", "New York", "Morning Runners", "Los Angeles")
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
