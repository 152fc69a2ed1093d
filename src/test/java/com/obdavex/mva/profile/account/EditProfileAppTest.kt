package com.obdavex.mva.profile.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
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
import start.loadProfile
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The account screen of the booted app, for a signed-in member: its edit-profile link opens the form,
// whose changed first name and bio are saved at the GraphQL service (stubs.server); back on the
// account screen, the member's new name shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileAppTest : ServedAppTest() {

  @Test
  fun savedChangesReachTheServerAndTheAccountScreen() {
    signIn()
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    val controller = Robolectric.buildActivity(AccountActivity::class.java).setup()
    val account = controller.get()
    val root = account.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Omar Reyes" } }
    val edit = account.getString(com.obdavex.mva.R.string.account_b_edit_profile)
    click(semanticsTexts(root).first { it.first == edit }.second)
    val opened = shadowOf(account).nextStartedActivity
    assertEquals(EditProfileActivity::class.java.name, opened.component!!.className)
    controller.pause().stop()

    val editor = Robolectric.buildActivity(EditProfileActivity::class.java, opened).setup().get()
    val form = editor.window.decorView
    fun typed() = semanticsNodes(form).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
    waitUntil(form) { "Omar" in typed() }
    // The form's text fields in order: first name, last name, bio, ...
    val fields = semanticsNodes(form).filter { SemanticsActions.SetText in it.config }
    fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Mira"))
    fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Learning every day."))
    waitUntil(form) { typed().containsAll(listOf("Mira", "Learning every day.")) }
    click(semanticsTexts(form).first { it.first == editor.getString(2132019683) }.second)
    waitUntil(form) { editor.isFinishing }
    assertTrue(editor.isFinishing)

    val stored = loadProfile()
    assertEquals("Mira" to "Learning every day.", stored.firstName to stored.bio)
    controller.restart().start().resume()
    waitUntil(root) { semanticsTexts(root).any { it.first == "Mira Reyes" } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == "Mira Reyes" })
  }
}
