package com.obdavex.connections.features.people.viewableprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.token.TokenProvider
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
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.ViewableProfileNavigator

// The chat button on a friend's profile in the booted app, with chat switched on (remote config) and
// both members on the chat whitelist (document store): the profile checks the whitelist for the member
// it shows, offers the chat, and a tap opens the channel of the two members (chat SDK stand-in).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileChatAppTest : ServedAppTest() {

  private fun token(value: String) = object : TokenProvider {
    override fun loadToken() = value
  }

  @Test
  fun chatButtonOpensTheChatWithTheMember() {
    signIn()
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flag_show_chat_getstream" to true))
    listOf("u-member-1002", "u-kenji-1004").forEach {
      FirebaseFirestore.getInstance().collection("afest_whitelist").document(it).set(mapOf("enabled" to true))
    }
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), token("token-1004")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), token("token-1002")).enqueue()

    val intent = ViewableProfileNavigator.createIntent(RuntimeEnvironment.getApplication(), "auth0|u-kenji-1004", "")
    val activity = Robolectric.buildActivity(ViewableProfileActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val chatButton = activity.findViewById<View>(com.obdavex.mva.core.R.id.chatBtn)!!
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).any { "Kenji Sato" in it } && chatButton.isShown }
    assertTrue(chatButton.isShown)

    chatButton.performClick()
    var opened: Intent? = null
    waitUntil(root) { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
    assertEquals(ChatActivity::class.java.name, opened?.component?.className)
    var cid = ""
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { cid = it.data().cid }
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(cid, opened!!.getStringExtra("key:cid"))
  }
}
