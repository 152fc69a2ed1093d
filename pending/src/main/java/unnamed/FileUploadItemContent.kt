/*
 * Lays out one attachment row: a fixed-height Row with the type icon and a Column holding the
 * title and, depending on upload state, either a progress line or a formatted size.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

/**
 * Content that shows the file attachment preview, including its type icon, title
 * and its upload progress or size.
 */
@Composable
public fun FileUploadItemContent(attachment: Attachment) {
    // Fixed 50.dp height, with 8.dp padding on every side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FileTypeIcon(attachment = attachment)

        Column(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back from title to name to an empty string, and stays on one ellipsized line.
            Text(
                text = attachment.title ?: attachment.name ?: "",
                color = ChatUiTheme.colors.textHighEmphasis,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = ChatUiTheme.typography.body
            )

            // Idle shows zero out of the upload's length (0 when there is no upload), InProgress
            // shows its own byte counts, and any other state shows only the size.
            when (val uploadState = attachment.uploadState) {
                is Attachment.UploadState.Idle -> ProgressInfo(0L, attachment.upload?.length() ?: 0L)
                is Attachment.UploadState.InProgress -> ProgressInfo(uploadState.bytesUploaded, uploadState.totalBytes)
                else -> {
                    // The size uses the upload's length, so with no upload it formats 0.
                    Text(
                        text = formatFileSize(attachment.upload?.length() ?: 0L),
                        color = ChatUiTheme.colors.textLowEmphasis,
                        style = ChatUiTheme.typography.footnote
                    )
                }
            }
        }
    }
}
