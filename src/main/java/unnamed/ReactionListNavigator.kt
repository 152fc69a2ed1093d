/*
 * Opens ReactionListTypeActivity with a post id and a comments id passed as string extras, and
 * both ids default to null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity

class ReactionListNavigator {
    fun openReactionList(
        context: Context,
        postId: String? = null,
        commentsId: String? = null
    ) {
        context.startActivity(
            Intent(context, ReactionListTypeActivity::class.java).apply {
                // Both extras are always put, so a null id is stored as a null value under its
                // key.
                putExtra("POST_ID_EXTRA_KEY", postId)
                putExtra("COMMENTS_ID_EXTRA_KEY", commentsId)
            }
        )
    }
}
