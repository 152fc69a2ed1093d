package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment

/**
 * Receives "hide_reported_post", which the report sheet sends with the post id under
 * "KEY_REPORT_POST_ID", and has the feed drop that post.
 */
class HideReportedPostReceiver(private val fragment: PostFeedFragment) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val postId = intent.getStringExtra("KEY_REPORT_POST_ID") ?: return
    fragment.removeReportedPost(postId)
  }
}
