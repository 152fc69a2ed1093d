package com.obdavex.connections.features.people.viewable_profile

import android.os.Looper
import android.view.View
import com.obdavex.connections.R
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.helpers.isLocalChatTokenEmpty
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
import org.robolectric.shadows.ShadowToast
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.signIn
import start.waitUntil

// The free member has no photo: once home has her chat token, her tap on chat in Kenji's profile (the People
// cards' profile screen) leaves the chat locked and shows the unlock message.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatUnlockAppTest : ServedAppTest() {

  @Test
  fun aMemberWithoutAPhotoGetsTheUnlockMessage() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    val home = bootHome().get()
    waitUntil(home.window.decorView, Duration.ofMillis(50)) { !isLocalChatTokenEmpty() }
    val profile = Robolectric.buildActivity(ViewableProfileActivity::class.java,
      ViewableProfileActivity.getIntent(home, "auth0|u-kenji-1004")).setup().get()
    val chatButton = profile.findViewById<View>(R.id.chat_btn)!!
    waitUntil(profile.window.decorView, Duration.ofMillis(50)) { chatButton.isShown }
    // The app drops a tap within 300 ms of the clock's start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    chatButton.performClick()
    assertEquals(profile.getString(R.string.error_text_subtitle), ShadowToast.getTextOfLatestToast())
  }
}
