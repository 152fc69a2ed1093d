package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.connections.network.handleResult
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.StartApplication
import stubs.server.AppServer
import unnamed.TopicDetailsIntentFactory

// A topic of a network, as the network screen opens it: the member files a post of theirs under the
// topic (as the topic picker does), then the booted app (its Hilt component) shows the topic's title
// and, through the feed screen's topic listing, only that post, from the connect GraphQL service
// (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopicDetailsAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun shownPosts(activity: Activity, expected: List<String>): List<String> {
    var shown = emptyList<String>()
    for (i in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      shown = texts(activity.window.decorView).filter { it in POST_TITLES }
      if (shown == expected) break
      Thread.sleep(100)
    }
    return shown
  }

  @Test
  fun showsThePostsOfATopic() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    // The token the app's start hands to the connect service when the member is signed in.
    val apollo = ConnectionsApplication.instance.appComponent.apollo().apply { accessToken = credentials.accessToken }
    CreatePostRemoteDataSourceImpl(apollo).updatePostTopic("post-3", "topic-1").handleResult()

    val intent = TopicDetailsIntentFactory.topicDetailsIntent(
      app, topicId = "topic-1", topicTitle = "Introductions", postCount = 1, networkId = "net-1",
      hideNetworkName = true, hideTopicName = true, pinPostPermission = false, topicType = "REGULAR"
    )
    val activity = Robolectric.buildActivity(TopicDetailsActivity::class.java, intent).setup().get()
    assertEquals(listOf("Focus"), shownPosts(activity, listOf("Focus")))
    assertTrue("Introductions" in texts(activity.window.decorView))
  }

  companion object {
    // The titles of the posts of the member's networks.
    private val POST_TITLES = setOf("Hello", "Park meetup", "Focus", "Route", "Books", "Question")
    private lateinit var server: AppServer

    // Started before the app boots: the clients the app builds at its start trust the stand-in's
    // certificate only if its trust store is written by then.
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
