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
import unnamed.ErrorStatus
import unnamed.PathwaysUpgradeUiState

// The booted app's pathways upgrade page for the signed-in member: it shows the member's active
// offering from the server; the web checkout plans can't be fetched here, so it offers a retry, and
// nothing is bought.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwaysUpgradeAppTest {

  @Test
  fun showsTheActiveOfferingAndStaysUnpaid() {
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
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
          shadowOf(Looper.getMainLooper()).idle()
          root.measureAndLayoutForTest()
          Thread.sleep(50)
        }
      }

      settle { activity.viewModel.uiState.value.loadingState is ErrorStatus }
      val state = activity.viewModel.uiState.value
      assertEquals(listOf("Membership"), state.activeOfferings.map { it.name })
      assertEquals(listOf("Rest and Focus"), state.availableOfferings.map { it.name })
      assertTrue(state.checkoutPlans.isEmpty())
      settle { texts().contains("Membership") }
      assertTrue(texts().toString(), texts().containsAll(listOf("Membership",
        app.getString(com.obdavex.mva.core.R.string.sorry_hit_a_snag_preparing_experience_try_again))))
      assertEquals(levelBefore, LoginModule.getUser().getUserLevel())

      click("pathways_upgrade_close")
      settle { activity.isFinishing }
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
