package unnamed

import android.content.Context
import io.getstream.chat.android.models.Attachment

class AttachmentMapper(
    val context: Context,
    val storageHelper: AttachmentQueryBuilder,
    val attachmentFilter: v1h,
) {
    /**
     * Keeps input order, with one Attachment per entry.
     */
    fun toAttachments(attachments: List<AttachmentData>): ArrayList<Attachment> =
        attachments.map { attachmentData: AttachmentData ->
            val fileFromUri = storageHelper.getCachedFile(context, attachmentData)
            Attachment(
                mimeType = attachmentData.mimeType,
                fileSize = attachmentData.size.toInt(),
                type = attachmentData.type,
                name = attachmentData.title ?: fileFromUri.name ?: "",
                upload = fileFromUri,
            )
        }
            .let { ArrayList(it) }
}
