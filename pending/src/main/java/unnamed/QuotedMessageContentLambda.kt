package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import io.getstream.chat.android.models.Message

/**
 * Row with the content of a quoted message.
 *
 * @param message Message to show.
 * @param content Content composable shown first in the row.
 * @param footer Composable shown after the content in the same row.
 */
@Composable
public fun QuotedMessageRow(
    message: Message,
    content: @Composable (Message) -> Unit,
    footer: @Composable (Message) -> Unit,
) {
    // Top alignment keeps content and footer flush at their top edges when heights differ.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Content is called before footer, so it always sits first in the row.
        content(message)
        footer(message)
    }
}
