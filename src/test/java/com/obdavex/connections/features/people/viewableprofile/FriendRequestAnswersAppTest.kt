package com.obdavex.connections.features.people.viewableprofile

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Omar answers friendships from members' profiles in the booted app (as a search or a list opens them): he
// deletes Ines's request to him, takes back the request he has just sent Nora, and unfriends Kenji after the
// confirmation; each time the connect GraphQL service (stubs.server) drops the friendship and the profile
// offers "Add friend" again.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendRequestAnswersAppTest : ServedAppTest() {

  private fun openProfile(uid: String): Activity {
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    ViewableProfileActivity.launch(from, uid)
    return Robolectric.buildActivity(ViewableProfileActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
  }

  private fun tapWhenShown(profile: Activity, text: String) {
    val root = profile.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == text } }
    click(semanticsTexts(root).first { it.first == text }.second)
  }

  private fun friendships(from: String, to: String) = storedRows(server, "friendships", "from", from).filter { it.get("to").asString == to }

  private fun awaitAddFriend(profile: Activity) {
    val root = profile.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Add friend" } }
    assertEquals("Add friend", semanticsTexts(root).map { it.first }.firstOrNull { it == "Add friend" })
  }

  @Test
  fun rejectsCancelsAndUnfriendsFromProfiles() {
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = signIn().accessToken
    // Ines asked to be his friend: her profile's Delete rejects it.
    val ines = openProfile("auth0|u-ines-1003")
    tapWhenShown(ines, "Delete")
    awaitAddFriend(ines)
    assertEquals(0, friendships("1003", "1002").size)

    // His own request to Nora, taken back from the sheet the Requested button opens.
    val nora = openProfile("auth0|u-free-1001")
    tapWhenShown(nora, "Add friend")
    tapWhenShown(nora, "Requested")
    assertEquals(1, friendships("1002", "1001").size)
    (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCancelFriendRequest)!!).performClick()
    awaitAddFriend(nora)
    assertEquals(0, friendships("1002", "1001").size)

    // Kenji, a friend: Friends asks to confirm the unfriending.
    val kenji = openProfile("auth0|u-kenji-1004")
    tapWhenShown(kenji, "Friends")
    (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    awaitAddFriend(kenji)
    assertEquals(0, friendships("1002", "1004").size)
  }
}
