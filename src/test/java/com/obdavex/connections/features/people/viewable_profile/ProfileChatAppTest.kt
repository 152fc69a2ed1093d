package com.obdavex.connections.features.people.viewable_profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.obdavex.connections.R
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import io.getstream.chat.android.client.ChatClient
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
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.findViews
import start.nextStarted
import start.shownTexts
import start.signIn
import start.waitUntil

// The member, connected to the chat by home, taps chat in Kenji's profile (the People cards' profile screen):
// the chat with Kenji opens and a message sends.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileChatAppTest : ServedAppTest() {

  @Test
  fun chatOpensFromAProfile() {
    signIn()
    val home = bootHome().get()
    waitUntil(home.window.decorView, Duration.ofMillis(50)) { ChatClient.instance().currentUser?.id == "u-member-1002" }
    val profile = Robolectric.buildActivity(ViewableProfileActivity::class.java,
      ViewableProfileActivity.getIntent(home, "auth0|u-kenji-1004")).setup().get()
    val chatButton = profile.findViewById<View>(R.id.chat_btn)!!
    waitUntil(profile.window.decorView, Duration.ofMillis(50)) { chatButton.isShown }
    // The app drops a tap within 300 ms of the clock's start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    chatButton.performClick()
    val opened = nextStarted(profile.window.decorView)
    assertEquals(ChatActivity::class.java.name, opened?.component?.className)

    val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
    val input = chat.findViewById<View>(com.obdavex.mva.R.id.messageInputView)!!
    findViews(input, EditText::class.java).first().setText("Tea at noon?")
    findViews(input, ImageButton::class.java).first().performClick()
    waitUntil(chat.window.decorView, Duration.ofMillis(50)) { "Tea at noon?" in shownTexts(chat.window.decorView) }
    assertTrue("Tea at noon?" in shownTexts(chat.window.decorView))
  }
}
