/*
 * Hands a clicked attachment to the first preview handler whose a check accepts it, unless ie0.c
 * returns true. If no handler matches, nothing happens.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

object FileUploadClickReference : (Attachment, List<ke5>) -> Unit {
    override fun invoke(
        attachment: Attachment,
        previewHandlers: List<ke5>
    ) {
        if (!ie0.c(attachment)) {
            previewHandlers
                .firstOrNull { it.a(attachment) }
                ?.c(attachment)
        }
    }
}
