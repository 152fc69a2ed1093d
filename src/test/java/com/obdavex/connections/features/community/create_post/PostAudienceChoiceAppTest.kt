package com.obdavex.connections.features.community.create_post

import android.os.Looper
import android.view.View
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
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

// Choosing a new post's audience in the booted app: the post screen's audience field opens the audience
// list; picking friends there closes it, the post screen then posts to friends, and the connect GraphQL
// service (stubs.server) stores the post for friends, in no network.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostAudienceChoiceAppTest : ServedAppTest() {

  @Test
  fun aPostForFriendsIsStoredForFriends() {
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
    waitUntil(create.window.decorView) { form.createPostNetworkTextView.text.toString() == "Mindful Leaders" }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.createPostNetworkTextView.performClick()

    val audience = Robolectric.buildActivity(AudienceSelectionActivity::class.java, shadowOf(create).nextStartedActivity)
      .setup().get()
    val root = audience.window.decorView
    val friends = app.getString(R.string.create_post_friends_audience)
    waitUntil(root) { friends in shownTexts(root) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val found = ArrayList<View>()
    root.findViewsWithText(found, friends, View.FIND_VIEWS_WITH_TEXT)
    var row = found.first { it.isShown }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(audience.isFinishing)

    val label = app.getString(R.string.create_post_friends_audience_label)
    waitUntil(create.window.decorView) { form.createPostNetworkTextView.text.toString() == label }
    assertEquals(label, form.createPostNetworkTextView.text.toString())
    form.postEditText.text.append("Anyone up for a walk on Sunday?")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    form.createPost.performClick()
    waitUntil(create.window.decorView) { create.isFinishing }
    val post = runBlocking {
      PostRemoteDataSourceImpl(apollo).getPosts(1, null).handleResult().feed.fragments.feedFragmentGQL
        .edges!!.single()!!.node!!.asPost!!.fragments.postFragmentGQL
    }
    assertEquals(listOf("Anyone up for a walk on Sunday?", true, null), listOf(post.text, post.isConnection, post.network))
  }
}
