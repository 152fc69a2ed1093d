/*
 * Downloads an attachment's file inside a block passed to r43.T with nc5.b, then passes the result
 * to the gallery activity. On success it calls AttachmentGalleryActivity.t with the value and the
 * attachment type. On failure it calls normalDispatcher.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity

internal class AttachmentOpenCoroutine(
    private val activity: AttachmentGalleryActivity,
    private val attachment: Attachment,
) {
    suspend fun open() {
        when (
            val result = r43.T(nc5.b) {
                download()
            }
        ) {
            is SuccessResult2 -> AttachmentGalleryActivity.t(activity, result.value, attachment.type)

            is Failure -> r43.T(nc5.a) {
                activity.normalDispatcher()
            }
        }
        // Runs after either branch, so normalAttachment is called whether the download succeeded
        // or failed.
        r43.T(nc5.a) {
            activity.normalAttachment()
        }
    }

    private suspend fun download() =
        StreamMediaHelper.downloadAttachmentFile(
            context = activity.applicationContext,
            attachment = attachment,
        )
}
