package com.obdavex.mva.pathways

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.PathwaysSalesUiState

// The booted app's sales router sends the signed-in free member to the pathways sales page, which
// shows the offerings on sale from the server; the store sells nothing here, so buying pays nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwaysSalesAppTest {

  @Test
  fun routerOpensThePathwaysSalesPageAndABuyStaysUnpaid() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("free@example.com", "free-pass-1").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1001, uid = "u-free-1001", email = "free@example.com"))
      val levelBefore = LoginModule.getUser().getUserLevel()
      assertTrue(levelBefore <= 2)

      val router = Robolectric.buildActivity(SalesRouterActivity::class.java).setup().get()
      var started = shadowOf(router).nextStartedActivity
      val deadline = System.currentTimeMillis() + 60_000
      while (started == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        started = shadowOf(router).nextStartedActivity
      }
      assertEquals(PathwaysSalesActivity::class.java.name, started!!.component!!.className)

      val activity = Robolectric.buildActivity(PathwaysSalesActivity::class.java, started).setup().get()
      val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
      val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
      fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
      fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      fun click(tag: String) = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.OnClick].action!!.invoke()
      fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < end) {
          shadowOf(Looper.getMainLooper()).idle()
          root.measureAndLayoutForTest()
          Thread.sleep(50)
        }
      }

      // The offerings on sale come from the server; the store then answers with an error.
      settle { activity.viewModel.uiState.value.loadingState is PathwaysSalesUiState.LoadState.Error }
      val state = activity.viewModel.uiState.value
      assertEquals(listOf("Rest and Focus", "Membership"), state.offerings.map { it.name })
      settle { texts().containsAll(listOf("Rest and Focus", "Membership")) }
      assertTrue(texts().toString(), texts().containsAll(listOf("Rest and Focus", "Two quests for rest and focus.", "Membership",
        app.getString(com.obdavex.mva.core.R.string.continue_))))
      assertTrue(state.products.isEmpty())

      // No store product for the selection: nothing is bought, the page says so, the level stays.
      click("pathways_sales_buy")
      settle { (activity.viewModel.uiState.value.loadingState as? PathwaysSalesUiState.LoadState.Error)?.message == com.obdavex.mva.core.R.string.error_common }
      assertEquals(com.obdavex.mva.core.R.string.error_common,
        (activity.viewModel.uiState.value.loadingState as PathwaysSalesUiState.LoadState.Error).message)
      assertEquals(levelBefore, LoginModule.getUser().getUserLevel())
      assertTrue(!activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
