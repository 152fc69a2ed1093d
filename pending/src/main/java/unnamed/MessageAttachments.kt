/*
 * Renders a message's attachments by splitting them into link previews and everything else, then
 * picking, for each group, the first theme attachment factory that can handle it. Only one group
 * is drawn: media wins over links, and each gets its own padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

@Composable
internal fun renderAttachments(
    message: Message,
    onLongItemClick: (Attachment) -> Unit,
    onMediaGalleryPreviewResult: ((MediaGalleryPreviewResult?) -> Unit)?,
) {
    if (message.attachments.isNotEmpty()) {
        // An attachment counts as a link only when it has a link and is not a file; the next
        // filter negates the same test, so every attachment lands in exactly one list.
        val linkAttachments = message.attachments.filter { it.hasLink() && !it.isFile() }
        val mediaAttachments = message.attachments.filterNot { it.hasLink() && !it.isFile() }

        val mediaContentFactory = if (mediaAttachments.isNotEmpty()) {
            // Factories are tried in theme order; if none accepts the whole media list, rendering
            // falls through to the link factory.
            ChatTheme.attachmentFactories.firstOrNull { it.canHandle(mediaAttachments) }
        } else {
            null
        }

        val linkContentFactory =
            if (linkAttachments.isNotEmpty()) {
                ChatTheme.attachmentFactories.firstOrNull { it.canHandle(linkAttachments) }
            } else {
                null
            }

        val attachmentState = AttachmentState(
            message = message,
            onLongItemClick = onLongItemClick,
            onMediaGalleryPreviewResult = onMediaGalleryPreviewResult,
        )

        // we always decide to show only 1 attachment. Either media or link
        if (mediaContentFactory != null) {
            mediaContentFactory.content(Modifier.padding(2.dp), attachmentState)
        } else if (linkContentFactory != null) {
            linkContentFactory.content(Modifier.padding(8.dp), attachmentState)
        }
    }
}
