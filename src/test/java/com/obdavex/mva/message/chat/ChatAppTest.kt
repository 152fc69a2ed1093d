package com.obdavex.mva.message.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.utils.helpers.startChatWithUser
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.R
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.chatToken
import start.findViews
import stubs.server.AppServer

// The chat screen as the profile screen opens it: the booted app's startChatWithUser creates the
// channel of the signed-in member and another member (chat SDK stand-in), opens ChatActivity by
// class, and a message sent there shows in its list.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is EditText -> emptyList()
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun shows(activity: Activity, text: String): Boolean {
    for (i in 1..600) {
      idle()
      if (text in texts(activity.window.decorView)) return true
      Thread.sleep(100)
    }
    return false
  }

  @Test
  fun sendsAMessageToAnotherMember() {
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "auth0|u-member-1002", firstName = "Omar", lastName = "Reyes", email = "member@example.com"))

    // The other member has used the chat once; then the signed-in member connects.
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    idle()
    chat.disconnect(false).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    idle()

    // The screen the chat is started from (the profile screen in the app).
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    startChatWithUser(from, "auth0|u-kenji-1004")
    idle()
    val opened = shadowOf(from).nextStartedActivity
    assertEquals(ChatActivity::class.java.name, opened.component?.className)

    val activity = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
    idle()
    val input = activity.findViewById<View>(R.id.messageInputView)!!
    findViews(input, EditText::class.java).first().setText("See you at the meetup")
    findViews(input, ImageButton::class.java).first().performClick()
    assertTrue(shows(activity, "See you at the meetup"))
    // The chat server keeps the channel opened as the two members', with the message in it.
    var kept: List<Channel> = emptyList()
    chat.queryChannels(QueryChannelsRequest(Filters.eq("members", "u-member-1002"), 0, 10)).enqueue { kept = it.data() }
    idle()
    val channel = kept.single { it.cid == opened.getStringExtra("key:cid") }
    assertEquals(setOf("u-kenji-1004", "u-member-1002"), channel.members.map { it.user.id }.toSet())
    assertEquals(listOf("See you at the meetup"), channel.messages.map { it.text })
  }

  companion object {
    private lateinit var server: AppServer

    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
