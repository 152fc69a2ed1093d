/*
 * Opens CreateOrEditPostActivity with the post id, source, and optional preselected network and
 * topic passed as intent extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity

public class CreatePostLauncher {
    public fun startCreateOrEditPost(
        context: Context,
        postId: String? = null,
        postSource: String,
        selectedNetworkId: String? = null,
        selectedTopicId: String? = null
    ) {
        val intent = Intent(context, CreateOrEditPostActivity::class.java).apply {
            // NEW_TASK lets startActivity succeed when the given context is not an Activity, such
            // as an application context.
            this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.putExtra("post_id", postId)
            this.putExtra("post_source", postSource)
            this.putExtra("post_selected_network_id", selectedNetworkId)
            this.putExtra("post_selected_topic_id", selectedTopicId)
            // This launcher always sends false for the FAQ extra.
            this.putExtra("post_type_faq", false)
        }
        context.startActivity(intent)
    }
}
