package com.obdavex.connections.features.community.networks

import android.app.Activity
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.connections.network.handleResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.nextStarted
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.TopicDetailsIntentFactory

// A topic of a network, as the network screen opens it: the member files a post of theirs under the
// topic (as the topic picker does), then the booted app (its Hilt component) shows the topic's title
// and, through the feed screen's topic listing, only that post, from the connect GraphQL service
// (stubs.server); its Write post opens the post form on the topic.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopicDetailsAppTest : ServedAppTest() {

  private fun shownPosts(activity: Activity, expected: List<String>): List<String> {
    fun shown() = shownTexts(activity.window.decorView).filter { it in POST_TITLES }
    waitUntil(activity.window.decorView) { shown() == expected }
    return shown()
  }

  @Test
  fun showsThePostsOfATopic() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    val apollo = ConnectionsApplication.instance.appComponent.apollo().apply { accessToken = credentials.accessToken }
    CreatePostRemoteDataSourceImpl(apollo).updatePostTopic("post-3", "topic-1").handleResult()

    val intent = TopicDetailsIntentFactory.topicDetailsIntent(
      app, topicId = "topic-1", topicTitle = "Introductions", postCount = 1, networkId = "net-1",
      hideNetworkName = true, hideTopicName = true, pinPostPermission = false, topicType = "REGULAR"
    )
    val activity = Robolectric.buildActivity(TopicDetailsActivity::class.java, intent).setup().get()
    assertEquals(listOf("Focus"), shownPosts(activity, listOf("Focus")))
    assertTrue("Introductions" in shownTexts(activity.window.decorView))

    // Its Write post opens the post form on this topic of the network.
    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Write post" } }
    click(semanticsTexts(root).first { it.first == "Write post" }.second)
    val next = nextStarted(root)!!
    assertEquals(listOf(CreateOrEditPostActivity::class.java.name, "net-1", "topic-1"),
      listOf(next.component?.className, next.getStringExtra("post_selected_network_id"), next.getStringExtra("post_selected_topic_id")))
  }

  companion object {
    // The titles of the posts of the member's networks.
    private val POST_TITLES = setOf("Hello", "Park meetup", "Focus", "Route", "Books", "Question")
  }
}
