/*
 * Shows the attachment source text as one full-width, start-aligned white line in the chat theme's
 * body style.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
internal fun MediaPreviewToolbarContent(attachmentSourceText: String) {
    // maxLines = 1 keeps longer text to a single line.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = attachmentSourceText,
        color = Color.White,
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = ChatTheme.typography.body,
    )
}
