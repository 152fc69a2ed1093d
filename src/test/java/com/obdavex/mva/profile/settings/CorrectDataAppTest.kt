package com.obdavex.mva.profile.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.mva.R
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity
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
import start.semanticsTexts
import start.signIn
import start.waitUntil

// Manage account in the booted app, for a signed-in member: its correct-info row opens the data
// correction screen, whose request with the member's comment is made at the GraphQL service
// (stubs.server), after which the screen shows its success step.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectDataAppTest : ServedAppTest() {

  @Test
  fun aCorrectionRequestIsMade() {
    signIn()
    val manageAccount = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
    val listRoot = manageAccount.window.decorView
    val correct = manageAccount.getString(R.string.correct_info)
    waitUntil(listRoot) { semanticsTexts(listRoot).any { it.first == correct } }
    click(semanticsTexts(listRoot).first { it.first == correct }.second)
    val opened = shadowOf(manageAccount).nextStartedActivity
    assertEquals(CorrectDataActivity::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(CorrectDataActivity::class.java, opened).setup().get()
    val form = screen.window.decorView
    val toRequest = screen.getString(R.string.correct_data_screen_text_2)
    waitUntil(form) { semanticsTexts(form).any { it.first == toRequest } }
    click(semanticsTexts(form).first { it.first == toRequest }.second)
    waitUntil(form) { semanticsNodes(form).any { SemanticsActions.SetText in it.config } }
    semanticsNodes(form).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("My last name is Reyes."))
    val submit = screen.getString(R.string.submit_request_button)
    waitUntil(form) { semanticsTexts(form).any { it.first == submit } }
    click(semanticsTexts(form).first { it.first == submit }.second)
    val success = screen.getString(R.string.pii_success_header)
    waitUntil(form) { semanticsTexts(form).any { it.first == success } }
    assertEquals(1, server.served("CreatePrivacyRequest"))
    assertTrue(semanticsTexts(form).map { it.first }.toString(), semanticsTexts(form).any { it.first == success })
  }
}
