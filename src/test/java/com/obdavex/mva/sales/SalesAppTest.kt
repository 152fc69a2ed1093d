package com.obdavex.mva.sales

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
import com.obdavex.mva.core.networkmonitor.NetworkStateManager
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity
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
import unnamed.PurchaseEvent

// The general sales page in the booted app, for the signed-in free user: its Hilt view model shows
// the yearly and monthly plans; the store sells nothing here, so buying the selected plan pays
// nothing and reports an error, and the close button leaves the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalesAppTest {

  @Test
  fun showsThePlansAndAPurchaseStaysUnpaid() {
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
      val controller = Robolectric.buildActivity(SalesActivity::class.java).setup()
      val activity = controller.get()
      val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
      val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
      fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
      fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      fun click(tag: String) = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.OnClick].action!!.invoke()
      fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) {
          shadowOf(Looper.getMainLooper()).idle()
          root.measureAndLayoutForTest()
          Thread.sleep(50)
        }
      }

      // The page asks the store for its plans when the network comes (back) up.
      NetworkStateManager.setNetworkConnectivityStatus(false)
      NetworkStateManager.setNetworkConnectivityStatus(true)
      settle { !activity.viewModel.state.value.isLoading }
      // The store sells nothing here: no plan gets a product, and the page reports the error.
      assertEquals(false, activity.viewModel.state.value.plansLoaded)
      assertTrue(activity.viewModel.eventLiveData.value?.peek() === PurchaseEvent.UnknownError)
      val yearly = app.getString(com.obdavex.mva.core.R.string.yearly)
      val monthly = app.getString(com.obdavex.mva.core.R.string.monthly)
      settle { texts().containsAll(listOf(yearly, monthly)) }
      assertTrue(texts().toString(), texts().containsAll(listOf(yearly, monthly, app.getString(com.obdavex.mva.core.R.string.continue_))))

      click("sales_plan_monthly")
      settle { !activity.viewModel.state.value.annualSelected }
      assertEquals(false, activity.viewModel.state.value.annualSelected)

      val before = activity.viewModel.eventLiveData.value
      click("sales_purchase")
      settle { activity.viewModel.eventLiveData.value !== before }
      assertTrue(activity.viewModel.eventLiveData.value !== before)
      assertTrue(activity.viewModel.eventLiveData.value?.peek() === PurchaseEvent.UnknownError)
      assertEquals(levelBefore, LoginModule.getUser().getUserLevel())

      click("sales_close")
      settle { activity.isFinishing }
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
