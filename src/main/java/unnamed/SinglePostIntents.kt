package unnamed

import android.content.Context
import android.content.Intent

object SinglePostIntents {
    // Named by class name: the single post screen is not in the build yet.
    private const val SINGLE_POST_ACTIVITY =
        "com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity"

    fun createSinglePostIntent(
        context: Context,
        postId: String,
    ): Intent =
        Intent().setClassName(
            context,
            SINGLE_POST_ACTIVITY,
        ).apply {
            putExtra("post_id", postId)
            // SINGLE_TOP reuses the activity when it is already on top and delivers the intent to
            // onNewIntent instead of stacking a copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

    fun createSinglePostWithCommentIntent(
        context: Context,
        postId: String,
        commentId: String,
        postType: String?,
    ): Intent {
        // There is no SINGLE_TOP here, so each launch can add a new instance. A null postType is
        // stored as a null extra.
        return Intent().setClassName(context, SINGLE_POST_ACTIVITY).apply {
            putExtra("post_id", postId)
            putExtra("comment_id", commentId)
            putExtra("post_type", postType)
        }
    }
}
