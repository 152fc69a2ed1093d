package com.obdavex.connections.features.community.newsfeed

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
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
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.findViews
import start.shownTexts
import start.signIn
import start.storedRows
import start.waitUntil
import start.windows
import unnamed.AppDatabaseProvider

// The member edits, then deletes, their own post through its post menu in a network's discussions of the
// booted app: edit opens the post form filled with the post, whose saved text the connect GraphQL service
// (stubs.server) stores; delete asks first, and once confirmed the service drops the post and the
// discussions no longer list it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnPostEditDeleteAppTest : ServedAppTest() {

  private fun pickFromPostMenu(discussions: NetworksContainerActivity, item: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    feedRow(discussions, "Focus")!!.editPostImageView.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The post menu is a list in a popup window.
    val menu = findViews(windows().last(), ListView::class.java).single()
    val index = (0 until menu.childCount).first { discussions.getString(item) in shownTexts(menu.getChildAt(it)) }
    menu.performItemClick(menu.getChildAt(index), index, 0)
  }

  @Test
  fun editsThenDeletesTheMembersOwnPost() {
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

    // Edit: the form opens with the post's text; the changed text is saved.
    pickFromPostMenu(discussions, R.string.post_menu_edit)
    val edit = Robolectric.buildActivity(CreateOrEditPostActivity::class.java, shadowOf(discussions).nextStartedActivity)
      .setup().get()
    val form = edit.binding
    waitUntil(edit.window.decorView) { form.postEditText.text.startsWith("Ten minutes of breathing") }
    form.postEditText.text.append(" And at night.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.createPost.performClick()
    waitUntil(edit.window.decorView) { edit.isFinishing }
    assertTrue(edit.isFinishing)
    assertEquals("Ten minutes of breathing before work changed my mornings. And at night.",
      storedRows(server, "posts", "id", "post-3").single().get("text").asString)

    // Delete: confirmed in the dialog, the post is gone from the service and the discussions.
    pickFromPostMenu(discussions, R.string.post_menu_delete)
    val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil(feedRoot) { storedRows(server, "posts", "id", "post-3").isEmpty() && feedRow(discussions, "Focus") == null }
    assertEquals(emptyList<Any>(), storedRows(server, "posts", "id", "post-3"))
    assertEquals(null, feedRow(discussions, "Focus"))
    assertTrue(feedRow(discussions, "Hello") != null)
  }
}
