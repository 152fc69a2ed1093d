package com.obdavex.mva.message.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.chatToken
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil

// A member reads a message another member sent, in the booted app: the recent chats list the sender's channel
// with its message and one unread; the row opens the chat, which shows the message, and the recent chats
// opened again count nothing unread.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatReadMessageAppTest : ServedAppTest() {

  private fun recent(): Activity = Robolectric.buildActivity(RecentChatsActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), RecentChatsActivity::class.java)).setup().get()

  @Test
  fun readsAMessageFromAnotherMember() {
    signIn(uid = "auth0|u-member-1002")
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    var cid = ""
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { cid = it.data().cid }
    shadowOf(android.os.Looper.getMainLooper()).idle()
    chat.channel(cid).update(Message(text = "Are you coming tonight?"), emptyMap()).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()

    val list = recent()
    val root = list.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).containsAll(listOf("Kenji Sato", "Are you coming tonight?", "1")) }
    assertTrue(shownTexts(root).toString(), "1" in shownTexts(root))
    var row: View = findViews(root, TextView::class.java).first { it.isShown && it.text.toString() == "Kenji Sato" }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    val opened = shadowOf(list).nextStartedActivity
    assertEquals(ChatActivity::class.java.name, opened.component?.className)

    val channel = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
    waitUntil(channel.window.decorView) { "Are you coming tonight?" in shownTexts(channel.window.decorView) }
    assertTrue("Are you coming tonight?" in shownTexts(channel.window.decorView))

    val again = recent().window.decorView
    waitUntil(again, Duration.ofMillis(50)) { "Are you coming tonight?" in shownTexts(again) }
    assertTrue(shownTexts(again).toString(), "Are you coming tonight?" in shownTexts(again) && "1" !in shownTexts(again))
  }
}
