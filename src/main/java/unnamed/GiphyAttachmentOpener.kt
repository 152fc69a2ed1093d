/*
 * Opens a preview URL by starting an ACTION_VIEW activity from the given context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object GiphyAttachmentOpener : (Context, String) -> Unit {
  override operator fun invoke(context: Context, previewUrl: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(previewUrl)))
  }
}
