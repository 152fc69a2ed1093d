package com.obdavex.mva.profile.settings

import com.obdavex.mva.R
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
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
import org.robolectric.shadows.ShadowBiometricPrompt
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// Manage account in the booted app, for a signed-in member: its delete row opens the delete-account screen;
// once the member confirms with the device's prompt, the deletion is asked for at the GraphQL service
// (stubs.server) as a privacy request, and the screen shows its success step.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountAppTest : ServedAppTest() {

  @Test
  fun aConfirmedDeletionIsRequested() {
    signIn()
    val manageAccount = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
    val listRoot = manageAccount.window.decorView
    val delete = manageAccount.getString(R.string.delete_account)
    waitUntil(listRoot) { semanticsTexts(listRoot).any { it.first == delete } }
    click(semanticsTexts(listRoot).first { it.first == delete }.second)
    val opened = shadowOf(manageAccount).nextStartedActivity
    assertEquals(DeleteAccountActivity::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, opened).setup().get()
    val root = screen.window.decorView
    fun tap(text: String) {
      waitUntil(root) { semanticsTexts(root).any { it.first == text } }
      click(semanticsTexts(root).first { it.first == text }.second)
    }
    tap(screen.getString(R.string.continue_button))
    waitUntil(root) { ShadowBiometricPrompt.getCurrentPrompt() != null }
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    tap(screen.getString(R.string.delete_account_widgets_primary_button_text))
    val success = screen.getString(R.string.delete_account_widgets_header_2)
    waitUntil(root) { semanticsTexts(root).any { it.first == success } }
    assertEquals(1, server.served("CreatePrivacyRequest"))
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == success })
  }
}
