package com.obdavex.connections.features.people.viewableprofile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Blocking in the booted app: Omar blocks Kenji from the more-options sheet of Kenji's profile (after the
// confirmation), which the connect GraphQL service (stubs.server) stores; the blocked users list of his
// settings lists Kenji, and its unblock (confirmed) drops the block.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockUserAppTest : ServedAppTest() {

  @Test
  fun blocksFromTheProfileAndUnblocksFromTheList() {
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = signIn().accessToken
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    ViewableProfileActivity.launch(from, "auth0|u-kenji-1004")
    val profile = Robolectric.buildActivity(ViewableProfileActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    val root = profile.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Friends" } }
    shadowOf(profile).clickMenuItem(R.id.menuShare)
    ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMenuBlockUnblock)!!.performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil(root, Duration.ofMillis(50)) { storedRows(server, "blocks", "by", "1002").isNotEmpty() }
    assertEquals(listOf("1004"), storedRows(server, "blocks", "by", "1002").map { it.get("user").asString })

    val list = Robolectric.buildActivity(BlockedUsersActivity::class.java, Intent(profile, BlockedUsersActivity::class.java))
      .setup().get()
    val listRoot = list.window.decorView
    waitUntil(listRoot, Duration.ofMillis(50)) { semanticsTexts(listRoot).any { it.first.startsWith("Kenji") } }
    assertTrue(semanticsTexts(listRoot).any { it.first.startsWith("Kenji") })
    click(semanticsTexts(listRoot).first { it.first == list.getString(R.string.connections__blocked_users_button_unblock) }.second)
    ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
    waitUntil(listRoot, Duration.ofMillis(50)) { storedRows(server, "blocks", "by", "1002").isEmpty() }
    assertEquals(0, storedRows(server, "blocks", "by", "1002").size)
  }
}
