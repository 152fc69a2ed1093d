/*
 * Builds an Intent that opens SingleCommentActivity, carrying the post id, comment id, author name
 * and keyboard flag as extras.
 */
package unnamed

import android.content.Intent

import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity

fun singleCommentIntent(
  context: BaseActivity,
  postId: String,
  commentId: String,
  authorName: String?,
  isKeyboardVisible: Boolean
): Intent {
  return Intent(context, SingleCommentActivity::class.java).apply {
    putExtra("post_id", postId)
    putExtra("comment_id", commentId)
    // A null authorName is still put, as a null String extra.
    putExtra("author_name", authorName)
    putExtra("isKeyboardVisible", isKeyboardVisible)
  }
}
