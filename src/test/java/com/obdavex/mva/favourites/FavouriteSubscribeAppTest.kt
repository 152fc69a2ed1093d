package com.obdavex.mva.favourites

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.R
import com.obdavex.mva.favourites.presentation.view.composables.FavouriteSubscribeContent
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.click
import start.semanticsTexts

// The subscribe sheet a free member gets on saving: its button hands the member to the sales route
// from favourites (the route opens a masterclass only when it is given one) and closes the sheet.
// A class of its own: each booted-app test runs in a JVM of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouriteSubscribeAppTest {

  @Test
  fun subscribeSheetHandsAFreeMemberToTheSalesRoute() {
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1001, uid = "u-free-1001", email = "free@example.com"))
    var dismissed = false
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { FavouriteSubscribeContent(userLevel = 1, onDismiss = { dismissed = true }) }
    shadowOf(Looper.getMainLooper()).idle()

    val subscribe = activity.getString(R.string.subscribe_to_obdavex)
    click(semanticsTexts(activity.window.decorView).first { it.first == subscribe }.second)
    val sales = shadowOf(activity).nextStartedActivity
    assertEquals(SalesRouterActivity::class.java.name, sales.component!!.className)
    assertEquals("favorites", sales.getStringExtra("referrer_source"))
    assertFalse(sales.hasExtra("MASTERCLASS_ID"))
    assertTrue(dismissed)
  }
}
