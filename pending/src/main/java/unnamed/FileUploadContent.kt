/*
 * Draws the files picked to go with a message being composed. FileUploadContent stacks one
 * clickable FileUploadItem per attachment of the state's message. Each item wraps its content in a
 * surface that takes its shape and colour from the theme. ProgressInfo shows a small loading
 * indicator beside an uploaded-of-total size text.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * File upload content for a file that's being previewed/has been picked by the
 * user to be upload with the message.
 *
 * @param attachmentState State related to the attachment, such as its upload state.
 * @param modifier Modifier for styling.
 * @param onAttachmentClick Handler when the user taps on the item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun FileUploadContent(
    attachmentState: AttachmentState,
    modifier: Modifier,
    onAttachmentClick: (Attachment, List<AttachmentPreviewHandler>) -> Unit,
) {
    val message = attachmentState.message
    // Read once here and passed with every click, so each attachment's click gets the same handler
    // list from the theme.
    val handlers = ChatTheme.attachmentPreviewHandlers

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty attachment list leaves an empty column. The remembered interaction source is
        // tied to each attachment's position in this loop, there is no click indication because
        // indication is null, and a long press does nothing.
        message.attachments.forEach { attachment ->
            val clickModifier = Modifier
                .padding(2.dp)
                .fillMaxWidth()
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onAttachmentClick(attachment, handlers) },
                    onLongClick = { },
                )

            // Only the click modifier is passed to the item, because the caller's modifier is
            // already applied to the surrounding column.
            FileUploadItem(attachment, clickModifier)
        }
    }
}

/**
 * Draws a single attachment inside a surface, using the attachment shape and surface colour from
 * ChatTheme.
 */
@Composable
public fun FileUploadItem(
    attachment: Attachment,
    modifier: Modifier,
) {
    val colors = ChatTheme.colors
    val shapes = ChatTheme.shapes

    Surface(
        modifier = modifier,
        shape = shapes.attachment,
        color = colors.surface,
        content = {
            FileUploadItemContent(attachment = attachment)
        },
    )
}

/**
 * Both counts go through CardSizeHelper.formatFileSize and fill the upload format string with the
 * uploaded value first and the total value second.
 */
@Composable
public fun ProgressInfo(
    uploaded: Long,
    total: Long,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12dp indicator and the 8dp spacer sit before the text, which is centred vertically
        // with them in the row.
        LoadingIndicator(Modifier.size(12.dp))
        Spacer(Modifier.size(8.dp))
        val text = stringResource(
            id = R.string.stream_compose_message_composer_progress_text_upload_format,
            CardSizeHelper.formatFileSize(uploaded),
            CardSizeHelper.formatFileSize(total),
        )
        Text(
            text = text,
            style = ChatTheme.typography.footnote,
            color = ChatTheme.colors.textLowEmphasis,
        )
    }
}
