package com.obdavex.mva.ui.launcher

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.loginmodule.common.LoginModule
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
import start.waitUntil

// Sign-up screens of the booted app (its Hilt component injects them and their view models): the social
// sign-up screen's e-mail choice opens the e-mail sign-up screen, whose form creates the account at the
// sign-up service (stubs.server) and signs the new member in.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpAppTest : ServedAppTest() {

  @Test
  fun emailChoiceOpensTheFormThatCreatesAndSignsInTheMember() {
    val social = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
    val socialRoot = social.window.decorView
    waitUntil(socialRoot) { semanticsTexts(socialRoot).any { it.first == "Continue with email" } }
    click(semanticsTexts(socialRoot).first { it.first == "Continue with email" }.second)
    val opened = shadowOf(social).nextStartedActivity
    assertEquals(EmailSignUpActivity::class.java.name, opened.component!!.className)

    val form = Robolectric.buildActivity(EmailSignUpActivity::class.java, opened).setup().get()
    val root = form.window.decorView
    waitUntil(root) { semanticsNodes(root).count { SemanticsActions.SetText in it.config } == 3 }
    val fields = semanticsNodes(root).filter { SemanticsActions.SetText in it.config }
    listOf("Grace", "grace@example.com", "grace-pass-88").forEachIndexed { i, text ->
      fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
    // The button's click reads the form as last composed: the typed values must be composed first.
    waitUntil(root) { semanticsNodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.last().length == 13 }
    click(semanticsTexts(root).first { it.first == "Create account" }.second)
    waitUntil(root) { !LoginModule.userInfo.accessToken.isNullOrEmpty() }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), !LoginModule.userInfo.accessToken.isNullOrEmpty())
    assertEquals("Grace" to "grace@example.com", loadProfile().let { it.firstName to it.email })
  }
}
