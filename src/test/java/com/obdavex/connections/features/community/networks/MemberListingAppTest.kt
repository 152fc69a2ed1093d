package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity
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

// The members of a network, as NetworkDetailsActivity opens them: the booted app (its Hilt component)
// shows the member list of New York from the connect GraphQL service (stubs.server) for the signed-in
// member, and a search narrows it. The screen is tall enough for every row.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberListingAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is EditText -> emptyList()
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownNames(activity: Activity, expected: List<String>): List<String> {
    var names = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      names = texts(activity.window.decorView).filter { it in NAMES }
      if (names == expected) break
      Thread.sleep(100)
    }
    return names
  }

  @Test
  fun listsTheMembersOfANetwork() {
    run {
      val app = RuntimeEnvironment.getApplication()
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      // The token the app's start hands to the connect service when the member is signed in.
      ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

      val intent = Intent().setClassName(app, MemberListingActivity::class.java.name)
        .putExtra("network_id", "net-2").putExtra("user_count", 3)
      val activity = Robolectric.buildActivity(MemberListingActivity::class.java, intent).setup().get()
      assertEquals(listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted(),
        shownNames(activity, listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted()).sorted())

      activity.findViewById<EditText>(com.obdavex.connections.R.id.search_edit_text)!!.setText("ken")
      assertEquals(listOf("Kenji Sato"), shownNames(activity, listOf("Kenji Sato")))
    }
  }

  companion object {
    private val NAMES = setOf("Nora Lind", "Omar Reyes", "Ines Moreau", "Kenji Sato", "Lena Park", "Tomas Berg")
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
