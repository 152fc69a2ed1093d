package com.obdavex.mva.message.info

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.message.ChatNotificationHandler
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity
import com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity
import com.obdavex.mva.message.info.group.GroupChatInfoActivity
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity
import com.obdavex.mva.message.info.shared.ChatInfoSharedGroupsActivity
import com.obdavex.mva.message.pinned.PinnedMessageListActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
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
import start.StartApplication
import start.chatToken
import start.findViews
import stubs.server.AppServer

// The chat screens besides the chat and the recent chats (and the chat notification's handler), each opened in the booted app for the
// signed-in member (Omar Reyes, friends with Kenji Sato and Lena Park on the stub server) with the
// channels the chat SDK stand-in holds: a direct chat with Kenji and the group "Morning walkers".
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatScreensAppTest {

  private val app get() = RuntimeEnvironment.getApplication()
  private var direct = ""
  private var group = ""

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

  private fun click(view: View) {
    var v = view
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
  }

  private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(type, intent).setup().get()

  @Before
  fun signIn() {
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "auth0|u-member-1002", firstName = "Omar", lastName = "Reyes"))
    PreferenceManager.putBoolean("use_access_token", true)

    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    chat.connectUser(User(id = "u-lena-1005", name = "Lena Park"), chatToken("token-1005")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    chat.createChannel("messaging", "", listOf("u-kenji-1004", "u-member-1002"), emptyMap()).enqueue { direct = it.data().cid }
    chat.createChannel("messaging", "walkers", listOf("u-kenji-1004", "u-member-1002"), mapOf("name" to "Morning walkers"))
      .enqueue { group = it.data().cid }
    idle()
  }

  @Test
  fun chatInfoShowsTheOtherMember() {
    val activity = open(ChatInfoActivity::class.java, ChatInfoActivity.newIntent(app, direct))
    assertNotNull(shown(activity, "Kenji Sato"))
  }

  @Test
  fun groupChatInfoShowsTheGroupsName() {
    val activity = open(GroupChatInfoActivity::class.java, GroupChatInfoActivity.newIntent(app, group))
    assertNotNull(shown(activity, "Morning walkers"))
  }

  @Test
  fun sharedGroupsListsTheGroupsWithTheMember() {
    val activity = open(ChatInfoSharedGroupsActivity::class.java,
      ChatInfoSharedGroupsActivity.newIntent(app, "u-kenji-1004", "Kenji Sato"))
    assertNotNull(shown(activity, "Morning walkers"))
  }

  @Test
  fun aPinnedMessageShowsInThePinnedList() {
    val chat = open(ChatActivity::class.java, ChatActivity.newIntent(app, direct))
    val input = chat.findViewById<View>(com.obdavex.mva.R.id.messageInputView)!!
    findViews(input, EditText::class.java).first().setText("Meet at the north gate")
    findViews(input, android.widget.ImageButton::class.java).first().performClick()
    var row: View = shown(chat, "Meet at the north gate")!!
    while (!row.isLongClickable) row = row.parent as View
    row.performLongClick()
    val menu = ShadowPopupMenu.getLatestPopupMenu()
    val pin = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Pin" }
    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(pin)
    idle()

    val pinned = open(PinnedMessageListActivity::class.java, PinnedMessageListActivity.newIntent(app, direct))
    assertNotNull(shown(pinned, "Meet at the north gate"))
  }

  @Test
  fun createChannelStartsAChatWithAFriend() {
    val activity = open(CreateChannelActivity::class.java, Intent(app, CreateChannelActivity::class.java))
    click(shown(activity, "Kenji Sato")!!)
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(ChatActivity::class.java.name, opened.component?.className)
    assertEquals(direct, opened.getStringExtra("key:cid"))
  }

  @Test
  fun createGroupChannelListsTheFriends() {
    val activity = open(CreateGroupChannelActivity::class.java, Intent(app, CreateGroupChannelActivity::class.java))
    assertNotNull(shown(activity, "Kenji Sato"))
    assertNotNull(shown(activity, "Lena Park"))
  }

  @Test
  fun createGroupChannelMakesTheGroupAndOpensIt() {
    val activity = open(CreateGroupChannelActivity::class.java, Intent(app, CreateGroupChannelActivity::class.java))
    click(shown(activity, "Kenji Sato")!!)
    click(shown(activity, "Lena Park")!!)
    activity.findViewById<View>(com.obdavex.mva.R.id.fab)!!.performClick()
    idle()
    val name = activity.supportFragmentManager.fragments.single().requireView()
    name.findViewById<EditText>(com.obdavex.mva.R.id.nameEditText)!!.setText("Hill walkers")
    name.findViewById<View>(com.obdavex.mva.R.id.fab)!!.performClick()
    var opened: Intent? = null
    for (i in 1..600) {
      idle()
      opened = shadowOf(activity).nextStartedActivity
      if (opened != null) break
      Thread.sleep(100)
    }
    assertEquals(ChatActivity::class.java.name, opened?.component?.className)
    val cid = opened!!.getStringExtra("key:cid")!!
    var mine: List<Channel> = emptyList()
    ChatClient.instance().queryChannels(QueryChannelsRequest(Filters.eq("members", "u-member-1002"), 0, 10))
      .enqueue { mine = it.data() }
    idle()
    val made = mine.single { it.cid == cid }
    assertEquals("Hill walkers", made.name)
    assertEquals(setOf("u-kenji-1004", "u-lena-1005", "u-member-1002"), made.members.map { it.user.id }.toSet())
  }

  @Test
  fun channelAddUserOffersAFriendNotInTheGroup() {
    val activity = open(ChannelAddUserActivity::class.java,
      ChannelAddUserActivity.newIntent(app, group, listOf("u-kenji-1004", "u-member-1002")))
    assertNotNull(shown(activity, "Lena Park"))
  }

  @Test
  fun aChatNotificationOpensTheChat() {
    val intent = Intent(app, ChatNotificationHandler::class.java).putExtra("extra_channel_id", direct)
    val handler = open(ChatNotificationHandler::class.java, intent)
    val opened = shadowOf(handler).nextStartedActivity
    assertEquals(ChatActivity::class.java.name, opened.component?.className)
    assertEquals(direct, opened.getStringExtra("key:cid"))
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
