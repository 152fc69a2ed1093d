package com.obdavex.mva.ui.launcher

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.mva.core.R
import org.junit.Assert.assertEquals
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
import start.shownTexts
import start.waitUntil

// Asking for a password reset from the log-in screen: its recover-password link opens ForgotPasswordActivity,
// where the e-mail entered (Done on the keyboard) goes to the sign-in service (stubs.server), whose answer
// shows the reset-sent notice.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordAppTest : ServedAppTest() {

  @Test
  fun theLogInScreensRecoverLinkSendsTheResetMail() {
    val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
    val root = logIn.window.decorView
    val tag = logIn.getString(R.string.cd_annotated_text_recover_password)
    waitUntil(root) { semanticsNodes(root).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    click(semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag })
    var opened: Intent? = null
    waitUntil(root) { shadowOf(logIn).nextStartedActivity?.also { opened = it } != null }
    assertEquals(ForgotPasswordActivity::class.java.name, opened!!.component?.className)

    val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, opened).setup().get()
    val screen = forgot.window.decorView
    waitUntil(screen) { semanticsNodes(screen).any { SemanticsActions.SetText in it.config } }
    val field = semanticsNodes(screen).first { SemanticsActions.SetText in it.config }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member@example.com"))
    // Done sends the e-mail as last composed: it must be composed first.
    waitUntil(screen) {
      semanticsNodes(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "member@example.com" }
    }
    semanticsNodes(screen).first { SemanticsActions.OnImeAction in it.config }
      .config[SemanticsActions.OnImeAction].action!!.invoke()

    val sent = forgot.getString(R.string.password_reset_success)
    waitUntil(screen) { sent in shownTexts(screen) }
    assertTrue(shownTexts(screen).toString(), sent in shownTexts(screen))
  }
}
