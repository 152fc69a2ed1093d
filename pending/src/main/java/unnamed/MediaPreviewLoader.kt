/*
 * Starts a preview of a chat attachment from the gallery activity, choosing the route by
 * attachment type, and can download the attachment file through StreamMediaHelper.
 */
package unnamed

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment

class MediaPreviewLoader(private val activity: MediaGalleryPreviewActivity, private val attachment: Attachment) {
    suspend fun loadFromContext(): Any? {
        return StreamMediaHelper.instance.downloadAttachmentFile(activity.applicationContext, attachment)
    }

    suspend fun loadPreview() {
        // This write happens before any type check, so it runs for every attachment type.
        activity.K().h.value = true
        val type = attachment.type
        if (type == "image") {
            MediaGalleryPreviewActivity.H(activity, attachment)
            return
        }
        if (type == "video") {
            MediaGalleryPreviewActivity.I(activity, attachment)
        } else {
            // Every type other than image and video ends up here.
            activity.M()
        }
    }
}
