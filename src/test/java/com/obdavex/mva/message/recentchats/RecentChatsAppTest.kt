package com.obdavex.mva.message.recentchats

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.utils.helpers.CHAT_DEEPLINK_PREFIX
import com.obdavex.connections.utils.helpers.handleBannerDeeplink
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.AppServer

// The recent chats screen as the chat deep link opens it for a connected member: it lists the
// member's channel (chat SDK stand-in) under the other member's name with its last message, and a
// tap opens that channel in ChatActivity.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentChatsAppTest {

  private fun textViews(view: View): List<TextView> = when (view) {
    is EditText -> emptyList()
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun shown(activity: Activity, text: String): TextView? {
    for (i in 1..600) {
      idle()
      textViews(activity.window.decorView).firstOrNull { it.text.toString() == text }?.let { return it }
      Thread.sleep(100)
    }
    return null
  }

  @Test
  fun listsTheMembersChannelAndOpensIt() {
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "auth0|u-member-1002", firstName = "Omar", lastName = "Reyes"))

    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    idle()
    chat.disconnect(false).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    var cid = ""
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { cid = it.data().cid }
    idle()
    chat.channel(cid).update(Message(text = "Welcome to the chat"), emptyMap()).enqueue()
    idle()

    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    handleBannerDeeplink(from, CHAT_DEEPLINK_PREFIX)
    val opened = shadowOf(from).nextStartedActivity
    assertEquals(RecentChatsActivity::class.java.name, opened.component?.className)

    val activity = Robolectric.buildActivity(RecentChatsActivity::class.java, opened).setup().get()
    shown(activity, "Welcome to the chat")!!
    var row: View = shown(activity, "Kenji Sato")!!
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    val chatIntent = shadowOf(activity).nextStartedActivity
    assertEquals(ChatActivity::class.java.name, chatIntent.component?.className)
    assertEquals(cid, chatIntent.getStringExtra("key:cid"))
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
