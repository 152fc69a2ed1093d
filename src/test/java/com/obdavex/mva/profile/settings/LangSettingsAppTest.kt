package com.obdavex.mva.profile.settings

import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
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
import start.click
import start.loadProfile
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windowTexts

// The settings screen of the booted app, for a signed-in member: its language row opens the language
// screen, where a language from the remote config's list (the app's defaults, which home sets as it starts), once
// confirmed, is saved on the member's profile at the GraphQL service (stubs.server) and becomes the app's locale.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LangSettingsAppTest : ServedAppTest() {

  @Test
  fun aConfirmedLanguageIsSavedAndApplied() {
    signIn()
    FirebaseHelper.getValuesFromRemoteConfig(FirebaseRemoteConfig.getInstance())
    val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val language = settings.getString(com.obdavex.mva.R.string.language)
    waitUntil(root) { semanticsTexts(root).any { it.first == language } }
    click(semanticsTexts(root).first { it.first == language }.second)
    val opened = shadowOf(settings).nextStartedActivity
    assertEquals(LangSettingsActivity::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(LangSettingsActivity::class.java, opened).setup().get()
    val form = screen.window.decorView
    waitUntil(form) { semanticsTexts(form).any { it.first == "Deutsch" } }
    click(semanticsTexts(form).first { it.first == "Deutsch" }.second)
    val yes = screen.getString(com.obdavex.mva.R.string.yes)
    waitUntil(form) { windowTexts().any { it.first == yes } }
    click(windowTexts().first { it.first == yes }.second)
    waitUntil(form) { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "de" }
    assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    assertEquals("de", loadProfile().lang)
  }
}
