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
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity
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
import unnamed.OfferingType
import unnamed.PathwaysUpgradeUiState

// The booted app's pathways upgrade page for the signed-in member: it shows the member's active
// offering and the web checkout plan of the pathway still on sale, from the server; nothing is
// bought in the app, and close leaves.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwaysUpgradeAppTest {

  @Test
  fun showsTheActiveOfferingAndTheCheckoutPlan() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      val levelBefore = LoginModule.getUser().getUserLevel()

      val controller = Robolectric.buildActivity(PathwaysUpgradeActivity::class.java).setup()
      val activity = controller.get()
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

      settle { activity.viewModel.uiState.value.loadingState !is PathwaysUpgradeUiState.LoadState.Loading }
      val state = activity.viewModel.uiState.value
      assertEquals(PathwaysUpgradeUiState.LoadState.Loaded, state.loadingState)
      assertEquals(listOf("Membership"), state.activeOfferings.map { it.name })
      assertEquals(listOf("Rest and Focus"), state.availableOfferings.map { it.name })
      assertEquals(OfferingType.SINGLE, state.offeringType)
      val plan = state.checkoutPlans.getValue(OfferingType.SINGLE).single().plan
      assertTrue(plan.priceFormatted, plan.priceFormatted.contains("119.99"))
      assertEquals("https://home.vendor.example/billing/purchase_preview?charge_plan_ids=4101&mvh=rest-and-focus", plan.checkoutUrl)
      settle { texts().any { it.contains("119.99") } }
      assertTrue(texts().toString(), texts().contains("Membership") && texts().any { it.contains("119.99") })
      assertEquals(levelBefore, LoginModule.getUser().getUserLevel())

      click("pathways_upgrade_close")
      settle { activity.isFinishing }
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
