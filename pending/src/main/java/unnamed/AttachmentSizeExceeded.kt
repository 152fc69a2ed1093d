/*
 * Composer error holding a list of attachments together with a maximum attachment size.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

data class AttachmentSizeExceeded(
    val attachments: ArrayList<Attachment>,
    val maxAttachmentSize: Long,
) : ComposerError()
