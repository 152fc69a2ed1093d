package com.obdavex.connections.features.community.create_post

import android.os.Looper
import android.view.View
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.network.handleResult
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
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.AppDatabaseProvider
import unnamed.CreatePostLauncher

// Choosing a new post's topic in the booted app: the post screen's topic chip opens the topic list, which
// shows the network's topics from the connect GraphQL service (stubs.server); the chosen and applied topic
// shows on the chip, and the post is stored in it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostTopicChoiceAppTest : ServedAppTest() {

  @Test
  fun theChosenTopicIsThePostsTopic() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    // What the app's start does when the member is signed in: the connect token, then the member's profile.
    val apollo = ConnectionsApplication.instance.appComponent.apollo()
    apollo.accessToken = credentials.accessToken
    ConnectionsApplication.instance.appComponent.profileRefresherService().refreshProfile()
    val users = AppDatabaseProvider.getAppDatabase(app)!!.usersDao()
    runBlocking(Dispatchers.IO) { withTimeout(60_000) { while (users.getUser("auth0|u-member-1002") == null) delay(100) } }

    CreatePostLauncher().startCreateOrEditPost(app, postSource = "network", selectedNetworkId = "net-1")
    val create = Robolectric.buildActivity(CreateOrEditPostActivity::class.java, shadowOf(app).nextStartedActivity)
      .setup().get()
    val form = create.binding
    waitUntil(create.window.decorView) { form.selectTopicChip.isShown }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.selectTopicChip.performClick()

    val topics = Robolectric.buildActivity(TopicAudienceActivity::class.java, shadowOf(create).nextStartedActivity)
      .setup().get()
    val root = topics.window.decorView
    waitUntil(root) { "Daily practice" in shownTexts(root) }
    assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Introductions", "Daily practice")))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    var row: View = root.findViewWithText("Daily practice")
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    topics.binding.applyTopic.performClick()
    waitUntil(root) { topics.isFinishing }
    assertTrue(topics.isFinishing)

    waitUntil(create.window.decorView) { form.selectTopicChip.text.toString() == "Daily practice" }
    assertEquals("Daily practice", form.selectTopicChip.text.toString())
    form.postTitle.setText("Noon sit")
    form.postEditText.text.append("Five minutes at my desk.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.createPost.performClick()
    waitUntil(create.window.decorView) { create.isFinishing }
    val post = runBlocking {
      PostRemoteDataSourceImpl(apollo).getPosts(1, null).handleResult().feed.fragments.feedFragmentGQL
        .edges!!.single()!!.node!!.asPost!!.fragments.postFragmentGQL
    }
    assertEquals("Noon sit" to "Daily practice", post.title to post.topic?.title)
  }

  private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it.isShown }
  }
}
