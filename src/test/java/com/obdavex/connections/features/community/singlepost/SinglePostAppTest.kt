package com.obdavex.connections.features.community.singlepost

import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity
import org.junit.Assert.assertEquals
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
import start.nextStarted
import start.signIn
import unnamed.SinglePostIntents

// A reply notification's post, as the news screen opens it (a comment id and no post type): the booted
// app (its Hilt component) loads post-6 from the connect GraphQL service (stubs.server), then opens the
// named comment's own screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SinglePostAppTest : ServedAppTest() {

  @Test
  fun aReplyNotificationOpensItsComment() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = SinglePostIntents.createSinglePostWithCommentIntent(app, "post-6", "comment-1", null)
    val activity = Robolectric.buildActivity(SinglePostActivity::class.java, intent).setup().get()
    val comment = nextStarted(activity.window.decorView)!!
    assertEquals(SingleCommentActivity::class.java.name, comment.component?.className)
    assertEquals("post-6", comment.getStringExtra("post_id"))
    assertEquals("comment-1", comment.getStringExtra("comment_id"))
  }
}
