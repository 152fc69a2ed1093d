package com.obdavex.mva.message.chat

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.obdavex.mva.R
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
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
import org.robolectric.shadows.ShadowPopupMenu
import start.ServedAppTest
import start.StartApplication
import start.chatToken
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil

// A member edits a message of theirs in the booted app's chat (as its notification or pinned list opens it): the
// message's "Edit" action puts its text in the input, the member's changed text is sent as the edit, and the
// chat and the chat server (the SDK stand-in) hold the new text in place of the old.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatEditMessageAppTest : ServedAppTest() {

  @Test
  fun editsOwnMessage() {
    signIn(uid = "auth0|u-member-1002")
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    var cid = ""
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { cid = it.data().cid }
    shadowOf(android.os.Looper.getMainLooper()).idle()

    val activity = Robolectric.buildActivity(ChatActivity::class.java,
      ChatActivity.newIntent(RuntimeEnvironment.getApplication(), cid)).setup().get()
    val root = activity.window.decorView
    val input = activity.findViewById<View>(R.id.messageInputView)!!
    val box = findViews(input, EditText::class.java).first()
    box.setText("Meet at the north gate")
    findViews(input, ImageButton::class.java).first().performClick()
    waitUntil(root, Duration.ofMillis(50)) { "Meet at the north gate" in shownTexts(root) }

    var row: View = findViews(root, android.widget.TextView::class.java).first { it.text.toString() == "Meet at the north gate" }
    while (!row.isLongClickable) row = row.parent as View
    row.performLongClick()
    val menu = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(
      (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Edit" })
    waitUntil(root) { box.text.toString() == "Meet at the north gate" }
    box.setText("Meet at the south gate")
    findViews(input, ImageButton::class.java).first().performClick()
    waitUntil(root, Duration.ofMillis(50)) { "Meet at the south gate" in shownTexts(root) }
    assertTrue(shownTexts(root).toString(), "Meet at the south gate" in shownTexts(root))
    assertTrue("Meet at the north gate" !in shownTexts(root))

    var kept: List<Channel> = emptyList()
    chat.queryChannels(QueryChannelsRequest(Filters.eq("members", "u-member-1002"), 0, 10)).enqueue { kept = it.data() }
    waitUntil(root) { kept.isNotEmpty() }
    assertEquals(listOf("Meet at the south gate"), kept.single { it.cid == cid }.messages.map { it.text })
  }
}
