package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity
import com.obdavex.connections.network.handleResult
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil
import view_profile.FriendStatusQuery

// The members of a network, as NetworkDetailsActivity opens them: the booted app (its Hilt component)
// shows the member list of New York from the connect GraphQL service (stubs.server) for the signed-in
// member, a search narrows it and the search field's clear icon brings the whole list back. The screen
// is tall enough for every row. Ivo, a friend of none of them, sends Kenji a friend request from the
// add-friend button on Kenji's row, and the service stores it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberListingAppTest : ServedAppTest() {

  private fun shownNames(activity: Activity, expected: List<String>): List<String> {
    fun names() = shownTexts(activity.window.decorView).filter { it in NAMES }
    waitUntil(activity.window.decorView) { names().sorted() == expected.sorted() }
    return names()
  }

  @Test
  fun listsTheMembersOfANetwork() {
    run {
      val app = RuntimeEnvironment.getApplication()
      val credentials = signIn()
      // The token the app's start hands to the connect service when the member is signed in.
      ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

      val intent = Intent().setClassName(app, MemberListingActivity::class.java.name)
        .putExtra("network_id", "net-2").putExtra("user_count", 3)
      val activity = Robolectric.buildActivity(MemberListingActivity::class.java, intent).setup().get()
      assertEquals(listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted(),
        shownNames(activity, listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted()).sorted())

      val search = activity.findViewById<EditText>(com.obdavex.connections.R.id.search_edit_text)!!
      search.setText("ken")
      assertEquals(listOf("Kenji Sato"), shownNames(activity, listOf("Kenji Sato")))

      // A tap on the clear icon at the field's end empties the search, and the whole list is back.
      search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.right - 1f, search.height / 2f, 0))
      assertEquals("", search.text.toString())
      assertEquals(listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted(),
        shownNames(activity, listOf("Tomas Berg", "Kenji Sato", "Omar Reyes").sorted()).sorted())
    }
  }

  @Test
  fun sendsAFriendRequestFromAMembersRow() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn("admin@example.com", "admin-pass-7", 1007, "u-admin-1007")
    val apollo = ConnectionsApplication.instance.appComponent.apollo()
    apollo.accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, MemberListingActivity::class.java.name)
      .putExtra("network_id", "net-2").putExtra("user_count", 3)
    val activity = Robolectric.buildActivity(MemberListingActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { "Kenji Sato" in shownTexts(root) }
    // The app's click handler drops a tap within 300 ms of the last one, counted from the clock's start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val rows = findViews(root, RecyclerView::class.java).first()
    (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Kenji Sato" in shownTexts(it) }
      .findViewById<View>(com.obdavex.connections.R.id.actionButton)!!.performClick()

    fun stored() = runBlocking { apollo.query(FriendStatusQuery("auth0|u-kenji-1004")).handleResult().user?.primaryStatus }
    waitUntil(root, Duration.ofMillis(50)) { stored() == "outcoming" }
    assertEquals("outcoming", stored())
  }

  companion object {
    private val NAMES = setOf("Nora Lind", "Omar Reyes", "Ines Moreau", "Kenji Sato", "Lena Park", "Tomas Berg")
  }
}
