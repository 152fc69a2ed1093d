package com.obdavex.mva.message.info

import android.os.Looper
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.message.info.group.GroupChatInfoActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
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
import start.waitUntil

// The group chat info screen of the booted app lays out its options list row under row (the group's
// avatar, member count, members and leave rows each take their own height, not the list's); a member's
// row shows the member's name, and the add-member and leave rows their labels.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupChatInfoRowsAppTest : ServedAppTest() {

  @Test
  fun theOptionsListLaysOutMoreThanOneRow() {
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "auth0|u-member-1002", firstName = "Omar", lastName = "Reyes"))
    PreferenceManager.putBoolean("use_access_token", true)
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    var group = ""
    chat.createChannel("messaging", "walkers", listOf("u-kenji-1004", "u-member-1002"), mapOf("name" to "Morning walkers"))
      .enqueue { group = it.data().cid }
    shadowOf(Looper.getMainLooper()).idle()

    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(GroupChatInfoActivity::class.java, GroupChatInfoActivity.newIntent(app, group))
      .setup().get()
    val list = findViews(activity.window.decorView, RecyclerView::class.java).single()
    val until = System.currentTimeMillis() + 60_000
    while (list.childCount < 2 && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(50)
    }
    assertTrue("rows laid out: ${list.childCount} of ${list.adapter?.itemCount}", list.childCount > 1)
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    waitUntil(list, Duration.ofMillis(50)) { "Kenji Sato" in shownTexts(list) }
    assertTrue("texts: ${shownTexts(list)}", "Kenji Sato" in shownTexts(list))
    assertTrue("texts: ${shownTexts(list)}", shownTexts(list).containsAll(listOf("Add members", "Leave group")))
  }
}
