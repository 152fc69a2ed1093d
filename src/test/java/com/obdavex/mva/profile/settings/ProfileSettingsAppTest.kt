package com.obdavex.mva.profile.settings

import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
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
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The account screen of the booted app, for a signed-in member: its settings entry opens the settings
// screen (injected by the Hilt component), whose account row opens the account settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsAppTest : ServedAppTest() {

  @Test
  fun theAccountScreenOpensTheSettings() {
    signIn()
    val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
    val root = account.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Settings" } }
    click(semanticsTexts(root).first { it.first == "Settings" }.second)
    val opened = shadowOf(account).nextStartedActivity
    assertEquals(ProfileSettingsActivity::class.java.name, opened.component!!.className)

    val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, opened).setup().get()
    val settingsRoot = settings.window.decorView
    waitUntil(settingsRoot) { semanticsTexts(settingsRoot).any { it.first == "Account settings" } }
    click(semanticsTexts(settingsRoot).first { it.first == "Account settings" }.second)
    assertEquals(AccountSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
  }
}
