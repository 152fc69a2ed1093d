/*
 * Opens a link by starting an activity that can view the parsed URI, using the given context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkAttachmentClickHandler : (Context, String) -> Unit {

    override fun invoke(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
