package com.obdavex.connections.features.community.create_post

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.newsfeed.feedRow
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil
import start.windows
import unnamed.AppDatabaseProvider

// Moving the member's own post to another topic in the booted app: the post menu's edit topic, in a
// network's discussions, opens the topic list with the network's topics from the connect GraphQL service
// (stubs.server); the applied topic is sent for the post, and the post's row then shows it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostTopicEditAppTest : ServedAppTest() {

  private fun tap(root: View, text: String) {
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    var view = found.first { it.isShown }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
  }

  @Test
  fun theAppliedTopicShowsOnThePost() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    // What the app's start does when the member is signed in: the connect token, then the member's profile.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    ConnectionsApplication.instance.appComponent.profileRefresherService().refreshProfile()
    val users = AppDatabaseProvider.getAppDatabase(app)!!.usersDao()
    runBlocking(Dispatchers.IO) { withTimeout(60_000) { while (users.getUser("auth0|u-member-1002") == null) delay(100) } }

    val discussions = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java).putExtra("network_id", "net-1")
        .putExtra("hide_network_name", true).putExtra("hide_topic_name", false)).setup().get()
    val feedRoot = discussions.window.decorView
    waitUntil(feedRoot) { feedRow(discussions, "Focus")?.editPostImageView?.isShown == true }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    feedRow(discussions, "Focus")!!.editPostImageView.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The post menu is a list in a popup window.
    val menu = findViews(windows().last(), ListView::class.java).single()
    val editTopic = (0 until menu.childCount).first { app.getString(R.string.post_menu_edit_topic) in shownTexts(menu.getChildAt(it)) }
    menu.performItemClick(menu.getChildAt(editTopic), editTopic, 0)

    val topics = Robolectric.buildActivity(TopicAudienceActivity::class.java, shadowOf(app).nextStartedActivity)
      .setup().get()
    val root = topics.window.decorView
    waitUntil(root) { "Introductions" in shownTexts(root) }
    tap(root, "Introductions")
    topics.binding.applyTopic.performClick()
    assertTrue(topics.isFinishing)

    waitUntil(feedRoot) { feedRow(discussions, "Focus")?.topicChip?.text?.toString() == "Introductions" }
    assertEquals("Introductions", feedRow(discussions, "Focus")!!.topicChip.text.toString())
  }
}
