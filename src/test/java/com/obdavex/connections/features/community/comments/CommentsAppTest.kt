package com.obdavex.connections.features.community.comments

import android.content.Intent
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepositoryImpl
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepositoryImpl
import kotlinx.coroutines.Dispatchers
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
import start.shownTexts
import start.signIn
import start.waitUntil

// A post's comments, as the feed opens them: the booted app (its Hilt component) lists the comments of
// post-6, one row each, under their count, from the connect GraphQL service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentsAppTest : ServedAppTest() {

  @Test
  fun showsThePostsCommentsAndTheirCount() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    // The token the app's start hands to the connect service when the member is signed in.
    val c = ConnectionsApplication.instance.appComponent
    val apollo = c.apollo().apply { accessToken = credentials.accessToken }
    // The member's feed, stored in the app's database as the community tab loads it before opening the comments.
    runBlocking(Dispatchers.IO) {
      PostRepositoryImpl(CreatePostRepositoryImpl(c.createPostLocalDataSource(), CreatePostRemoteDataSourceImpl(apollo),
        TopicAudienceRemoteDataSourceImpl(apollo)), PostsLocalDataSourceImpl(c.postDao(), c.usersDao(), c.pagesDao()),
        PostRemoteDataSourceImpl(apollo), c.profileRefresherService()).getInitialPost()
    }

    // The extras the feed (PostFeedFragment) puts.
    val intent = Intent(app, CommentsActivity::class.java).putExtra("POST_ID", "post-6")
      .putExtra("IS_OPEN_KEYBOARD", false).putExtra("POST_CREATE_SOURCE_TYPE", "feed")
    val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val comments = listOf("Short sessions count too.", "I plan my sessions around the flights.")
    waitUntil(root) { shownTexts(root).containsAll(comments) }
    assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(comments))
    // The count over them (the post's count in the app's database, which the feed filled): two comments and a reply.
    assertEquals(true to "3", activity.binding.commentsCount.let { it.isShown to it.text.toString().substringBefore(" ") })
  }
}
