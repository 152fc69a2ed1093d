/*
 * Returns a composable that draws one file attachment as a fixed 200 by 50 dp row: a file icon, a
 * column with the name and optional size, and a cancel icon that passes the attachment back
 * through onAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

fun ChatFileAttachmentPreviewLambda1(
    attachment: Attachment,
    onAction: (Attachment) -> Unit,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .width(200.dp)
            .height(50.dp)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        FileAttachmentIcon(attachment = attachment)

        // weight(1f) gives the text column all width left after the two icons, so a long name is
        // ellipsized instead of pushing the cancel icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back from title to name, and to an empty string when both are null.
            Text(
                text = attachment.title ?: attachment.name ?: "",
                style = AttachmentUtils.typography.subtitle1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = AttachmentUtils.colors.textHigh
            )

            // The size line appears only when the attachment has an upload file; without one the
            // column shows just the name.
            attachment.upload?.let { CardSizeHelper.formatFileSize(it.length()) }?.let {
                Text(text = it, style = AttachmentUtils.typography.caption, color = AttachmentUtils.colors.textLow)
            }
        }

        // Tapping cancel hands the same attachment to onAction; what happens next is up to the
        // caller.
        CancelIcon(modifier = Modifier.padding(4.dp)) {
            onAction(attachment)
        }
    }
}
