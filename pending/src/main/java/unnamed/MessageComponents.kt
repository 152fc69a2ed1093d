/*
 * Renders a message footer while attachments upload: the message's time and status, then a
 * right-aligned progress line built from the count of finished uploads and the total attachment
 * count.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

@Composable
public fun UploadingFooter(message: Message, modifier: Modifier) {
    // Counts only attachments whose upload state is Success, so pending or failed ones are
    // excluded.
    val successful = message.attachments
        .count { it.uploadState is Attachment.UploadState.Success }

    val total = message.attachments.size
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        MessageTimeAndStatus(message)
        // Shows successful + 1 as the attachment now in progress; for example, 2 of 5 done gives 3
        // and 5.
        Text(
            text = stringResource(
                id = R.string.stream_ui_message_uploading_progress,
                successful + 1,
                total,
            ),
            style = ChatTheme.typography.body,
            textAlign = TextAlign.End,
        )
    }
}
