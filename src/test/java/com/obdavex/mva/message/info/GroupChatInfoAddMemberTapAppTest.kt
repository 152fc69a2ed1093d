package com.obdavex.mva.message.info

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.R
import com.obdavex.mva.message.info.group.GroupChatInfoActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import start.waitUntil

// On the group chat info screen a member taps the middle of the "Add members" row and the screen for
// adding members opens (the row's container holds the icon and label it is clicked through).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupChatInfoAddMemberTapAppTest : ServedAppTest() {

  @Test
  fun aTapOnTheAddMembersRowOpensTheAddMembersScreen() {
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
    val decor = activity.window.decorView
    val list = findViews(decor, RecyclerView::class.java).single()
    var row: View? = null
    waitUntil(list, Duration.ofMillis(50)) {
      list.scrollToPosition(list.adapter!!.itemCount - 1)
      row = list.findViewById(R.id.addMemberContainer)
      row != null
    }
    val container = row!!
    val at = IntArray(2).also { container.getLocationInWindow(it) }
    val x = at[0] + container.width / 2f
    val y = at[1] + container.height / 2f
    val now = SystemClock.uptimeMillis()
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()

    val started = shadowOf(activity).nextStartedActivity
    assertNotNull("no screen opened by a tap at ($x, $y) on a ${container.width}x${container.height} row", started)
    assertEquals("ChannelAddUserActivity", started.component?.shortClassName?.substringAfterLast('.'))
  }
}
