package com.obdavex.mva.profile.settings

import androidx.appcompat.app.AppCompatDelegate
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity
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
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The settings screen of the booted app, for a signed-in member: its dark-mode row opens the theme
// screen, where the chosen light theme becomes the app's night mode and is kept in the preferences
// that the app's start reads it back from.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeSettingsAppTest : ServedAppTest() {

  @Test
  fun theChosenThemeIsAppliedAndKept() {
    signIn()
    val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val darkMode = settings.getString(com.obdavex.mva.R.string.dark_mode)
    waitUntil(root) { semanticsTexts(root).any { it.first == darkMode } }
    click(semanticsTexts(root).first { it.first == darkMode }.second)
    val opened = shadowOf(settings).nextStartedActivity
    assertEquals(ThemeSettingsActivity::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(ThemeSettingsActivity::class.java, opened).setup().get()
    val form = screen.window.decorView
    val light = screen.getString(com.obdavex.mva.R.string.light_mode_profile)
    waitUntil(form) { semanticsTexts(form).any { it.first == light } }
    click(semanticsTexts(form).first { it.first == light }.second)
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    assertEquals("light", PreferenceManager.getString("uiMode", ""))
  }
}
