/*
 * No-argument callback that, when invoked, forwards the captured activity and comment item to
 * CommentsActivity's static show-more-replies function.
 */
package unnamed

import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity

class ShowMoreRepliesReference(
    private val commentItem: CommentItemModelModel,
    private val activity: CommentsActivity,
) : () -> Unit {

    @Override
    override fun invoke() {
        CommentsActivity.`render$lambda$0$0$showMoreReplies`(activity, commentItem)
    }
}
