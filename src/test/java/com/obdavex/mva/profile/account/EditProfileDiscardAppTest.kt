package com.obdavex.mva.profile.account

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.click
import start.loadProfile
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The edit-profile form of the booted app, for a signed-in member: back after a change asks to
// discard it, and discarding closes the form.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileDiscardAppTest : ServedAppTest() {

  @Test
  fun backAfterAChangeAsksAndDiscardingClosesTheForm() {
    signIn()
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    val intent = Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
    val editor = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
    val form = editor.window.decorView
    fun typed() = semanticsNodes(form).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
    waitUntil(form) { "Omar" in typed() }
    semanticsNodes(form).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Mira"))
    waitUntil(form) { "Mira" in typed() }

    editor.onBackPressedDispatcher.onBackPressed()
    val discard = editor.getString(com.obdavex.mva.core.R.string.generic_alert_discard_changes_action_discard)
    fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { semanticsTexts(it) }.orEmpty()
    waitUntil(form) { dialogTexts().any { it.first == discard } }
    click(dialogTexts().first { it.first == discard }.second)
    waitUntil(form) { editor.isFinishing }
    assertTrue(editor.isFinishing)
  }
}
