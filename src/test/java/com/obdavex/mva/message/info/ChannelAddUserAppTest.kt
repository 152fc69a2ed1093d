package com.obdavex.mva.message.info

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.R
import com.obdavex.mva.message.info.group.GroupChatInfoActivity
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity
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
import start.ServedAppTest
import start.StartApplication
import start.chatToken
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil

// A member adds a friend to a group chat in the booted app: the group chat info's "Add members" row opens the
// add-user screen for the group, the friend not in it (Lena Park) is picked there, and the fab adds her to the
// channel on the chat server (the SDK stand-in) and closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelAddUserAppTest : ServedAppTest() {

  private fun clickOn(view: View) {
    var v = view
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
  }

  @Test
  fun addsAFriendToTheGroup() {
    signIn(uid = "auth0|u-member-1002")
    PreferenceManager.putBoolean("use_access_token", true)
    val chat = ChatClient.instance()
    chat.connectUser(User(id = "u-kenji-1004", name = "Kenji Sato"), chatToken("token-1004")).enqueue()
    chat.connectUser(User(id = "u-lena-1005", name = "Lena Park"), chatToken("token-1005")).enqueue()
    chat.connectUser(User(id = "u-member-1002", name = "Omar Reyes"), chatToken("token-1002")).enqueue()
    var group = ""
    chat.createChannel("messaging", "walkers", listOf("u-kenji-1004", "u-member-1002"), mapOf("name" to "Morning walkers"))
      .enqueue { group = it.data().cid }
    shadowOf(Looper.getMainLooper()).idle()

    val info = Robolectric.buildActivity(GroupChatInfoActivity::class.java,
      GroupChatInfoActivity.newIntent(RuntimeEnvironment.getApplication(), group)).setup().get()
    val list = findViews(info.window.decorView, RecyclerView::class.java).single()
    waitUntil(list, Duration.ofMillis(50)) {
      list.scrollToPosition(list.adapter!!.itemCount - 1)
      "Add members" in shownTexts(list)
    }
    // A tap on the row's label reaches the row's listener.
    val label = findViews(list, TextView::class.java).first { it.text.toString() == "Add members" }
    val at = IntArray(2).also { label.getLocationInWindow(it) }
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) info.window.decorView.dispatchTouchEvent(
      MotionEvent.obtain(now, now, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0))
    var opened: Intent? = null
    waitUntil(list) { shadowOf(info).nextStartedActivity?.also { opened = it } != null }
    assertEquals(ChannelAddUserActivity::class.java.name, opened?.component?.className)

    val add = Robolectric.buildActivity(ChannelAddUserActivity::class.java, opened).setup().get()
    val root = add.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { "Lena Park" in shownTexts(root) }
    clickOn(findViews(root, TextView::class.java).first { it.isShown && it.text.toString() == "Lena Park" })
    val fab = add.findViewById<View>(R.id.fab)!!
    waitUntil(root) { fab.isShown }
    fab.performClick()
    waitUntil(root, Duration.ofMillis(50)) { add.isFinishing }
    assertTrue(add.isFinishing)

    var kept: List<Channel> = emptyList()
    chat.queryChannels(QueryChannelsRequest(Filters.eq("members", "u-member-1002"), 0, 10)).enqueue { kept = it.data() }
    waitUntil(root) { kept.isNotEmpty() }
    assertEquals(setOf("u-kenji-1004", "u-lena-1005", "u-member-1002"),
      kept.single { it.cid == group }.members.map { it.user.id }.toSet())
  }
}
