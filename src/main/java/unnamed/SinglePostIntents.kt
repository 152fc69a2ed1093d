/*
 * Builds intents that open SinglePostActivity for a post id, optionally adding a comment id and a
 * post type.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity

object SinglePostIntents {
    fun createSinglePostIntent(
        context: Context,
        postId: String,
    ): Intent =
        Intent(context, SinglePostActivity::class.java).apply {
            putExtra("post_id", postId)
            // Single-top reuses an activity already on top instead of stacking another; the
            // comment variant sets no flags.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

    fun createSinglePostWithCommentIntent(
        context: Context,
        postId: String,
        commentId: String,
        postType: String?,
    ): Intent {
        return Intent(context, SinglePostActivity::class.java).apply {
            putExtra("post_id", postId)
            putExtra("comment_id", commentId)
            // A null post type is still stored under its key, as a null extra.
            putExtra("post_type", postType)
        }
    }
}
