package com.obdavex.connections.features.people.viewableprofile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity
import io.getstream.chat.android.client.ChatClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.findViews
import start.nextStarted
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// A member befriends another and chats with them, through the booted app's screens: Omar opens Nora's
// profile (as a search opens it) and adds her; Nora accepts in her friend requests; Omar, now her friend and
// connected to the chat by home, starts the chat from her profile and sends a message, which shows in the chat
// and in his recent chats.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BefriendAndChatAppTest : ServedAppTest() {

  private fun openProfile(uid: String): Activity {
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    ViewableProfileActivity.launch(from, uid)
    return Robolectric.buildActivity(ViewableProfileActivity::class.java, nextStarted(from.window.decorView)).setup().get()
  }

  private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

  @Test
  fun befriendsAMemberAndChatsWithHer() {
    signIn()
    val profile = openProfile("auth0|u-free-1001")
    val root = profile.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Add friend" } }
    click(semanticsTexts(root).first { it.first == "Add friend" }.second)
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Requested" } }
    assertTrue(semanticsTexts(root).any { it.first == "Requested" })
    assertTrue("Friend request sent" in shownTexts(root))

    // Nora accepts in her friend requests (the connect service drops its token, as at a sign-out, and
    // rereads the signed-in member's).
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    ConnectionsApplication.instance.logout()
    val requests = open(FriendsRequestListActivity::class.java, Intent(profile, FriendsRequestListActivity::class.java))
    val list = requests.window.decorView
    waitUntil(list, Duration.ofMillis(50)) { "Omar" in shownTexts(list) }
    val rows = findViews(list, RecyclerView::class.java).first()
    (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Omar" in shownTexts(it) }
      .findViewById<View>(R.id.btnApprove)!!.performClick()
    waitUntil(list, Duration.ofMillis(50)) { "Omar" !in shownTexts(list) }
    assertTrue("Omar" !in shownTexts(list))

    // Omar starts the chat from her profile, once home has connected him to the chat.
    signIn()
    ConnectionsApplication.instance.logout()
    val home = bootHome().get()
    waitUntil(home.window.decorView, Duration.ofMillis(50)) { ChatClient.instance().currentUser?.id == "u-member-1002" }
    val friend = openProfile("auth0|u-free-1001")
    val friendRoot = friend.window.decorView
    val chatButton = friend.findViewById<View>(com.obdavex.mva.core.R.id.chatBtn)!!
    waitUntil(friendRoot, Duration.ofMillis(50)) { semanticsTexts(friendRoot).any { it.first == "Friends" } && chatButton.isShown }
    assertTrue(semanticsTexts(friendRoot).any { it.first == "Friends" })
    chatButton.performClick()
    val opened = nextStarted(friendRoot)
    assertEquals(ChatActivity::class.java.name, opened?.component?.className)

    val channel = open(ChatActivity::class.java, opened!!)
    val input = channel.findViewById<View>(com.obdavex.mva.R.id.messageInputView)!!
    findViews(input, EditText::class.java).first().setText("Coffee after the meetup?")
    findViews(input, ImageButton::class.java).first().performClick()
    waitUntil(channel.window.decorView, Duration.ofMillis(50)) { "Coffee after the meetup?" in shownTexts(channel.window.decorView) }
    assertTrue("Coffee after the meetup?" in shownTexts(channel.window.decorView))

    val recent = open(RecentChatsActivity::class.java, Intent(channel, RecentChatsActivity::class.java))
    waitUntil(recent.window.decorView, Duration.ofMillis(50)) { "Coffee after the meetup?" in shownTexts(recent.window.decorView) }
    assertTrue(shownTexts(recent.window.decorView).containsAll(listOf("Nora Lind", "Coffee after the meetup?")))
  }
}
