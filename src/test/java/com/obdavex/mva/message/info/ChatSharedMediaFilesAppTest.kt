package com.obdavex.mva.message.info

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.message.info.shared.files.ChatInfoSharedFilesActivity
import com.obdavex.mva.message.info.shared.media.ChatInfoSharedMediaActivity
import io.getstream.chat.android.client.ChatClient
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

// A chat's shared media and files in the booted app: the chat info screen's rows labelled with them open
// their screens for that chat, which show their empty state (the chat stand-in's messages carry no
// attachments).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatSharedMediaFilesAppTest : ServedAppTest() {

  @Test
  fun theMediaAndFilesRowsOpenTheChatsSharedScreens() {
    signIn(uid = "auth0|u-member-1002")
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    var direct = ""
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { direct = it.data().cid }
    shadowOf(Looper.getMainLooper()).idle()

    val app = RuntimeEnvironment.getApplication()
    val info = Robolectric.buildActivity(ChatInfoActivity::class.java, ChatInfoActivity.newIntent(app, direct)).setup().get()
    val list = findViews(info.window.decorView, RecyclerView::class.java).single()
    fun row(label: String): View? =
      (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { label in shownTexts(it) }
    waitUntil(list, Duration.ofMillis(50)) { row("Shared media") != null && row("Shared files") != null }

    for ((label, screen) in listOf("Shared media" to ChatInfoSharedMediaActivity::class.java,
        "Shared files" to ChatInfoSharedFilesActivity::class.java)) {
      row(label)!!.performClick()
      val opened = shadowOf(info).nextStartedActivity
      assertEquals(screen.name, opened.component?.className)
      assertEquals(direct, opened.getStringExtra("cid"))
      val shared = Robolectric.buildActivity(screen, opened).setup().get()
      assertTrue(shared.findViewById<View>(R.id.emptyStateView)!!.isShown)
    }
  }
}
