package com.obdavex.connections.features.community.networks.networklivecalls

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import org.junit.AfterClass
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

// A network's live classes, as NetworkDetailsActivity opens them when the live-classes flag is on: the
// booted app (its Hilt component and view-model map) lists the upcoming events the New York network is
// invited to from the connect GraphQL service (stubs.server), and not the ended one.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkLiveClassesAppTest {

  @Test
  fun listsTheNetworksUpcomingLiveClasses() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").setScope("openid profile email offline_access").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, NetworkLiveClassesActivity::class.java.name).putExtra("KEY_NETWORK_ID", "net-2")
    val activity = Robolectric.buildActivity(NetworkLiveClassesActivity::class.java, intent).setup().get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root: RootForTest = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    fun texts() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    val deadline = System.currentTimeMillis() + 60_000
    while ("Sunrise Walk" !in texts() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    assertTrue(texts().toString(), "Sunrise Walk" in texts() && "Reading Night" !in texts())
  }

  companion object {
    private lateinit var server: AppServer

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
