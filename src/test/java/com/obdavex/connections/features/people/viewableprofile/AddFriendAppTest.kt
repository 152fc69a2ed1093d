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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.ViewableProfileNavigator

// Add friend on another member's profile in the booted app: the request goes to the connect GraphQL
// service (stubs.server) for that member's friendship id (from the profile's friend status), and the
// profile then shows it as requested.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFriendAppTest : ServedAppTest() {

  @Test
  fun addFriendSendsTheRequest() {
    signIn()
    val intent = ViewableProfileNavigator.createIntent(RuntimeEnvironment.getApplication(), "auth0|u-free-1001", "")
    val activity = Robolectric.buildActivity(ViewableProfileActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Add friend" } }

    click(semanticsTexts(root).first { it.first == "Add friend" }.second)
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Requested" } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == "Requested" })
  }
}
