/*
 * Acts as a function that takes a post id and opens a screen for that post. Kind 0 opens comments
 * and any other kind opens create-or-edit, and both pass along from.
 */
package unnamed

import android.content.Context
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity

class PostActionLambda(
    private val context: Context,
    private val from: String,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(postId: String) {
        when (kind) {
            0 -> {
                CommentsActivity.Companion.start(
                    context,
                    postId,
                    false,
                    from,
                    null
                )
            }
            else -> {
                // Any non-zero kind, negatives included, ends up here.
                CreateOrEditPostActivity.Companion.startCreateOrEditPost(context, postId, from)
            }
        }
    }
}
