package com.obdavex.connections.features.community.networks.networkseeall

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity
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

// All networks as the networks tab's "see all" opens them: the booted app (its Hilt component) shows the
// signed-in member's networks on the "my networks" tab and, on the other tab, the open networks to join
// from the connect GraphQL service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkSeeAllAppTest {

  @Test
  fun showsOwnAndOpenNetworksOnTheirTabs() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").setScope("openid profile email offline_access").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, NetworkSeeAllActivity::class.java.name).putExtra("selected_tab", 1)
    val activity = Robolectric.buildActivity(NetworkSeeAllActivity::class.java, intent).setup().get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root: RootForTest = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    fun waitFor(expected: List<String>) {
      val deadline = System.currentTimeMillis() + 60_000
      while (!texts().containsAll(expected) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
      }
    }

    // Member 1002 is in Mindful Leaders and New York; Morning Runners is open to join.
    waitFor(listOf("Mindful Leaders", "New York"))
    assertTrue(texts().toString(), texts().containsAll(listOf("Mindful Leaders", "New York")) && "Morning Runners" !in texts())

    val activeTab = app.getString(com.obdavex.connections.R.string.tab_network_active_networks)
    all().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activeTab } &&
        node.config.getOrNull(SemanticsActions.OnClick) != null || node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activeTab } } && node.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    waitFor(listOf("Morning Runners"))
    assertTrue(texts().toString(), "Morning Runners" in texts() && "New York" !in texts())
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
