package com.obdavex.mva.ui.launcher

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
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
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.waitUntil

// The log-in screen of the booted app (its Hilt component injects it and its view models): e-mail and
// password sign the member in at the sign-in service (stubs.server); the device is registered and the
// member's profile loaded, and the screen finishes with the profile for the launcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordLogInAppTest : ServedAppTest() {

  @Test
  fun emailAndPasswordFinishWithTheMembersProfile() {
    val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
    val root = logIn.window.decorView
    waitUntil(root) { semanticsNodes(root).count { SemanticsActions.SetText in it.config } == 2 }
    val fields = semanticsNodes(root).filter { SemanticsActions.SetText in it.config }
    fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member@example.com"))
    fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member-pass-2"))
    // The button's click reads the form as last composed: the typed values must be composed first.
    waitUntil(root) { semanticsNodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.map { it.length } == listOf(18, 13) }
    val button = logIn.getString(R.string.cd_log_in_button)
    click(semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == button })
    waitUntil(root) { logIn.isFinishing }

    assertTrue(logIn.isFinishing)
    val result = shadowOf(logIn)
    assertEquals(Activity.RESULT_FIRST_USER, result.resultCode)
    val profile = result.resultIntent.getParcelableExtra<MVUserProfileDetails>("user_profile")
    assertEquals("member@example.com", profile!!.email)
  }

  // A wrong password is refused by the sign-in service: the form stays open with the password field's error.
  @Test
  fun aWrongPasswordShowsThePasswordError() {
    val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
    val root = logIn.window.decorView
    waitUntil(root) { semanticsNodes(root).count { SemanticsActions.SetText in it.config } == 2 }
    val fields = semanticsNodes(root).filter { SemanticsActions.SetText in it.config }
    fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member@example.com"))
    fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("wrong-pass-9"))
    waitUntil(root) { semanticsNodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.map { it.length } == listOf(18, 12) }
    val button = logIn.getString(R.string.cd_log_in_button)
    click(semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == button })
    val error = logIn.getString(R.string.invalidError)
    waitUntil(root) { semanticsTexts(root).any { it.first == error } }

    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == error })
    assertFalse(logIn.isFinishing)
  }
}
