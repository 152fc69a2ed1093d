package com.obdavex.mva.profile.billing

import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The billing screen of the booted app for the member (stubs.server): the membership payment's row
// shows its amount formatted in its currency (BillingFormatter), as the app's payment rows do.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillingAppTest : ServedAppTest() {

  @Test
  fun thePaymentRowShowsItsAmountInItsCurrency() {
    PreferenceManager.initialize(RuntimeEnvironment.getApplication())
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first.contains("$299.00") } }
    val shown = semanticsTexts(root).map { it.first }
    assertTrue(shown.toString(), shown.any { it.contains("$299.00") })
  }
}
