/*
 * Opens CommentsActivity from the given context. It passes the post ID, the keyboard flag, the
 * source type and an optional network ID as extras, under fixed keys the activity must read by the
 * same names.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity

object CommentsNavigator {

  fun start(
    context: Context,
    postId: String,
    isOpenKeyboard: Boolean,
    postCreateSourceType: String,
    networkId: String?
  ) {
    val intent = Intent(context, CommentsActivity::class.java).apply {
      putExtra("POST_ID", postId)
      putExtra("IS_OPEN_KEYBOARD", isOpenKeyboard)
      putExtra("POST_CREATE_SOURCE_TYPE", postCreateSourceType)
      putExtra("NETWORK_ID", networkId)
    }
    context.startActivity(intent)
  }
}
