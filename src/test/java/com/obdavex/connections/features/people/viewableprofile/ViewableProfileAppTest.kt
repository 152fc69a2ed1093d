package com.obdavex.connections.features.people.viewableprofile

import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.ViewableProfileNavigator

// Another member's profile in the booted app, opened with the intent the friends list, people nearby and the
// searches start: the profile screen shows that member (Kenji Sato) from the profile GraphQL service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewableProfileAppTest : ServedAppTest() {

  @Test
  fun showsTheMembersProfile() {
    signIn()
    val intent = ViewableProfileNavigator.createIntent(RuntimeEnvironment.getApplication(), "auth0|u-kenji-1004", "")
    val activity = Robolectric.buildActivity(ViewableProfileActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).any { "Kenji" in it } }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), texts.any { "Kenji Sato" in it })
  }
}
