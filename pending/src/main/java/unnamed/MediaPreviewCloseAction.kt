/*
 * Closes a MediaPreviewActivity; caseId 0 first shows a short toast from a string resource, and
 * any other value closes it silently.
 */
package unnamed

import android.widget.Toast
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity

private class MediaPreviewCloseAction(
    private val activity: MediaPreviewActivity,
    private val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                Toast.makeText(
                    activity,
                    // string resource id
                    2132020080,
                    Toast.LENGTH_SHORT
                ).show()
                // finish runs right after show, so the toast appears as the activity closes.
                activity.finish()
            }

            else -> activity.finish()
        }
    }
}
