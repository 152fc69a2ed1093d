package com.obdavex.mva.profile.viewprofile

import com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.waitUntil

// Change password for a signed-in member: the screen fills in the member's email, and its button sends
// the reset request to the sign-in service (stubs.server); on its answer the screen shows the sent notice.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePasswordAppTest : ServedAppTest() {

  @Test
  fun sendsTheResetForTheMembersEmail() {
    signIn()
    val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
    assertEquals("member@example.com", activity.binding.changePasswordEdittextEmail.text.toString())

    activity.binding.changePasswordButton.performClick()
    waitUntil(activity.window.decorView) { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    assertEquals(activity.getString(com.obdavex.mva.R.string.password_reset_sucessful_msg, "member@example.com"),
      dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
  }
}
