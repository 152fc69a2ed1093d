package com.obdavex.mva.profile.viewprofile

import android.view.View
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn

// Manage subscription for a member with a membership: the screen asks the billing service (stubs.server)
// which store the subscription was bought in and tells how to cancel it there (the App Store here).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageSubscriptionAppTest : ServedAppTest() {

  @Test
  fun tellsWhereToCancelTheMembership() {
    signIn()
    PreferenceManager.putBoolean("MEMBERSHIP_PURCHASED", true)
    val activity = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()

    assertEquals("apple_app_store", activity.store)
    assertEquals(View.VISIBLE, activity.binding.subscriptionLayout.visibility)
    assertEquals(
      activity.getString(R.string.app_changePackageSubscriptionDesc, activity.getString(R.string.app_manageAppStore)),
      activity.binding.tvSubCancelText.text.toString()
    )
  }
}
