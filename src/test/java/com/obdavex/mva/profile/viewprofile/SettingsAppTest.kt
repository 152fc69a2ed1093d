package com.obdavex.mva.profile.viewprofile

import android.view.ViewGroup
import com.obdavex.mva.R
import com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity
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
import start.shownTexts
import start.signIn

// The settings screen of the booted app (its Hilt component gives it the login module), for a signed-in
// member: its rows in order, the member's id, and the change-password row opening that screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsAppTest : ServedAppTest() {

  @Test
  fun showsTheRowsOfASignedInMember() {
    signIn()
    val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    val texts = shownTexts(activity.window.decorView)
    // A row's value text comes before its title in the row's layout.
    assertEquals(
      listOf("Change password", "Play over wifi", "Blocked users", "u-member-1002", "Userid", "Manage account"),
      texts.filter { it in ROWS || it == "u-member-1002" }
    )

    activity.findViewById<ViewGroup>(R.id.settings_layout)!!.getChildAt(0).performClick()
    assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
  }

  companion object {
    private val ROWS = setOf("Change password", "Play over wifi", "Blocked users", "Userid", "Manage account")
  }
}
