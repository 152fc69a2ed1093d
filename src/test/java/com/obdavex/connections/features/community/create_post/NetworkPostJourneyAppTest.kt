package com.obdavex.connections.features.community.create_post

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.feedRow
import com.obdavex.connections.network.handleResult
import fragment.PostFragmentGQL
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
import start.click
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil
import type.ReactionPost
import unnamed.AppDatabaseProvider

// A member posts in a network, comments on the post and likes it, through the booted app's screens: the
// network screen's Write post opens the post screen for that network, whose post the connect GraphQL
// service (stubs.server) stores in it; the network's discussions show it first; its comment button opens
// its comments, where the member's comment is stored and listed; the feed row then counts it, and its
// like button stores the member's like and shows it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkPostJourneyAppTest : ServedAppTest() {

  /** The newest post of the member's feed, as the server has it. */
  private fun storedPost(): PostFragmentGQL = runBlocking {
    PostRemoteDataSourceImpl(ConnectionsApplication.instance.appComponent.apollo()).getPosts(1, null).handleResult()
      .feed.fragments.feedFragmentGQL.edges!!.single()!!.node!!.asPost!!.fragments.postFragmentGQL
  }

  @Test
  fun postsInANetworkThenCommentsAndLikes() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    // What the app's start does when the member is signed in: the connect token, then the member's profile.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    ConnectionsApplication.instance.appComponent.profileRefresherService().refreshProfile()
    val users = AppDatabaseProvider.getAppDatabase(app)!!.usersDao()
    runBlocking(Dispatchers.IO) { withTimeout(60_000) { while (users.getUser("auth0|u-member-1002") == null) delay(100) } }

    // The network screen's Write post.
    val network = Robolectric.buildActivity(NetworkDetailsActivity::class.java,
      Intent(app, NetworkDetailsActivity::class.java).putExtra("network_id", "net-1")).setup().get()
    val networkRoot = network.window.decorView
    waitUntil(networkRoot) { semanticsTexts(networkRoot).any { it.first == "Write post" } }
    click(semanticsTexts(networkRoot).first { it.first == "Write post" }.second)
    val create = Robolectric.buildActivity(CreateOrEditPostActivity::class.java, shadowOf(app).nextStartedActivity)
      .setup().get()
    val form = create.binding
    waitUntil(create.window.decorView) { form.createPostNetworkTextView.text.toString() == "Mindful Leaders" }
    assertEquals("Mindful Leaders", form.createPostNetworkTextView.text.toString())
    form.postTitle.setText("Evening sit")
    form.postEditText.text.append("Fifteen minutes after dinner.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.createPost.performClick()
    waitUntil(create.window.decorView) { create.isFinishing }
    assertTrue(create.isFinishing)
    val post = storedPost()
    assertEquals(listOf("Evening sit", "Fifteen minutes after dinner.", "net-1"),
      listOf(post.title, post.text, post.network!!.fragments.networkFragmentGQL.id))

    // The network's discussions show it first.
    val discussions = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java).putExtra("network_id", "net-1")
        .putExtra("hide_network_name", true).putExtra("hide_topic_name", false)).setup().get()
    val feedRoot = discussions.window.decorView
    waitUntil(feedRoot) { feedRow(discussions, "Evening sit") != null }
    assertEquals("Evening sit", shownTexts(feedRoot).firstOrNull { it in setOf("Evening sit", "Question", "Focus", "Hello") })

    // Its comments: the member's comment is stored and listed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    feedRow(discussions, "Evening sit")!!.comment.performClick()
    val loads = server.served("GetPostComments")
    val comments = Robolectric.buildActivity(CommentsActivity::class.java, shadowOf(discussions).nextStartedActivity)
      .setup().get()
    val commentsRoot = comments.window.decorView
    // The screen reads its first page twice (onCreate and onStart); a read answered after the send would store
    // the page without the new comment, so the member writes once both are answered.
    waitUntil(commentsRoot) { server.served("GetPostComments") >= loads + 2 }
    comments.findViewById<EditText>(R.id.writeComment)!!.text.append("Same here, it helps me sleep.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    comments.findViewById<View>(R.id.imgSendComment)!!.performClick()
    // The list and the count are updated apart: both are waited for.
    waitUntil(commentsRoot) {
      "Same here, it helps me sleep." in shownTexts(commentsRoot) && comments.binding.commentsCount.text.startsWith("1")
    }
    assertTrue("Same here, it helps me sleep." in shownTexts(commentsRoot))
    assertEquals("1", comments.binding.commentsCount.text.toString().substringBefore(" "))
    assertEquals(post.id to 1, storedPost().let { it.id to it.commentsCount })
    comments.finish()

    // Back in the discussions, the row counts the comment; its like button likes the post.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    waitUntil(feedRoot) { feedRow(discussions, "Evening sit")?.commentsCount?.text?.startsWith("1") == true }
    assertTrue(feedRow(discussions, "Evening sit")!!.commentsCount.text.startsWith("1"))
    feedRow(discussions, "Evening sit")!!.like.performClick()
    waitUntil(feedRoot) { feedRow(discussions, "Evening sit")?.reactionsAmount?.text?.isNotEmpty() == true }
    assertTrue(feedRow(discussions, "Evening sit")!!.reactionsAmount.isShown)
    // The row shows the like before the server answers.
    waitUntil(feedRoot) { storedPost().reactionsCount == 1 }
    assertEquals(1 to ReactionPost.LIKE, storedPost().let { it.reactionsCount to it.myReaction })
  }
}
