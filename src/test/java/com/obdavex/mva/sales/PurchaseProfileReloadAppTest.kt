package com.obdavex.mva.sales

import android.os.Looper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn

// After a purchase on the general sales page the member's profile is loaded again, so the level
// bought is the one the app holds. The store sells nothing here: the test hands the page's view model
// the store's success as its callback does (trackPurchase), for a member the server already has at
// level 3 while the app still holds the level 1 they bought from.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseProfileReloadAppTest : ServedAppTest() {

  @Test
  fun aPurchaseLoadsTheBoughtLevelIntoTheProfile() {
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 1, bundles = emptyList())))
    val activity = Robolectric.buildActivity(SalesActivity::class.java).setup().get()

    activity.viewModel.trackPurchase(TestStoreProduct("com.obdavex.mva.products.mvm499notr", "Yearly", "Yearly", "Membership",
      Price("$499.00", 499_000_000L, "USD")))
    val until = System.currentTimeMillis() + 60_000
    while (LoginModule.getUser().getUserLevel() == 1 && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    assertEquals(3, LoginModule.getUser().getUserLevel())
  }
}
