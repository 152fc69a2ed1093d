package com.obdavex.connections.features.community.comments

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.ViewCommentBinding
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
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
import start.shownTexts
import start.signIn
import start.storedRows
import start.waitUntil

// A reply from a post's comments screen, as the feed opens it: the member taps Reply under a comment of post-6
// (the screen names its author over the input), writes and sends; the connect GraphQL service (stubs.server)
// stores it as a reply to that comment, and the screen lists it under the comment.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentReplyAppTest : ServedAppTest() {

  @Test
  fun repliesToAComment() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    // The extras the feed (PostFeedFragment) puts.
    val loads = server.served("GetPostComments")
    val intent = Intent(app, CommentsActivity::class.java).putExtra("POST_ID", "post-6")
      .putExtra("IS_OPEN_KEYBOARD", false).putExtra("POST_CREATE_SOURCE_TYPE", "feed")
    val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val comment = "I plan my sessions around the flights."
    fun row(text: String) = activity.binding.commentsFeedRecycler.let { list: RecyclerView ->
      (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.comment)?.text?.toString() == text }?.let { ViewCommentBinding.bind(it) }
    }
    // The screen reads its first page twice (onCreate and onStart); the member writes once both are answered.
    waitUntil(root) { server.served("GetPostComments") >= loads + 2 && row(comment) != null }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val author = row(comment)!!.name.text.toString()
    row(comment)!!.reply.performClick()
    assertEquals(true to author, activity.binding.replyRecipient.let { it.isShown to it.text.toString() })

    activity.binding.writeComment.text!!.append("Me too, an aisle seat helps.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    activity.binding.imgSendComment.performClick()
    waitUntil(root) { "Me too, an aisle seat helps." in shownTexts(root) }
    assertTrue(shownTexts(root).toString(), "Me too, an aisle seat helps." in shownTexts(root))
    assertTrue(storedRows(server, "comments", "parentId", "comment-1").any { it["text"].asString == "Me too, an aisle seat helps." })
    assertTrue(!activity.binding.replyRecipient.isShown)
  }
}
