package com.obdavex.mva.community.presentation

import android.app.Activity
import android.content.Intent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import unnamed.AppUtils

// The community popup as a finished quest step opens it (AppUtils.startCommunityPopup): the booted app
// shows the community's name and passphrase with a join button, and the button closes the popup.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityPopupAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun showsTheCommunityAndJoinCloses() {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    AppUtils.startCommunityPopup(host, "Morning Runners", "https://community.example/runners",
      "https://images.example/networks/net-3.jpg", "run-together", null)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(CommunityPopupActivity::class.java.name, intent.component!!.className)

    val popup = Robolectric.buildActivity(CommunityPopupActivity::class.java, intent).setup().get()
    val shown = texts(popup.window.decorView)
    assertTrue(shown.toString(), shown.containsAll(listOf("Morning Runners", "run-together")))

    val join = popup.findViewById<View>(com.obdavex.mva.core.R.id.btn_action)!!
    assertEquals(popup.getString(com.obdavex.mva.core.R.string.str_join), (join as TextView).text.toString())
    join.performClick()
    assertTrue(popup.isFinishing)
  }

  // The catalogue popup's store button opens the community purchase, which hands a free member to the
  // sales route for the community; a member who has the bundles is sent nowhere.
  @Test
  fun theStoreButtonHandsAFreeMemberToTheSalesRoute() {
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1001, uid = "u-free-1001", email = "free@example.com"))
    val intent = Intent(RuntimeEnvironment.getApplication(), CommunityPopupActivity::class.java)
      .putExtra("COMMUNITY_DETAIL_NAME", "Morning Runners")
      .putExtra("COMMUNITY_DETAIL_DIALOG_TYPE", "CATALOGUE_TYPE")
      .putExtra("COMMUNITY_DETAIL_DIALOG_DESC", "Run with the community.")
    val popup = Robolectric.buildActivity(CommunityPopupActivity::class.java, intent).setup().get()
    val store = popup.findViewById<View>(com.obdavex.mva.core.R.id.btn_action)!!
    assertEquals(popup.getString(com.obdavex.mva.core.R.string.str_cta_store), (store as TextView).text.toString())
    store.performClick()
    assertTrue(popup.isFinishing)
    val purchaseIntent = shadowOf(popup).nextStartedActivity
    assertEquals(CommunityPurchaseActivity::class.java.name, purchaseIntent.component!!.className)

    val purchase = Robolectric.buildActivity(CommunityPurchaseActivity::class.java, purchaseIntent).setup().get()
    val sales = shadowOf(purchase).nextStartedActivity
    assertEquals(SalesRouterActivity::class.java.name, sales.component!!.className)
    assertEquals("community", sales.getStringExtra("referrer_source"))
    assertTrue(purchase.isFinishing)
  }
}
