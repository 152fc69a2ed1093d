/*
 * A single shared composable lambda that draws a fixed placeholder row for an attachment. The row
 * holds a file icon followed by a localized description, coloured and styled from ChatTheme.
 * Because it takes no parameters, the same object can be passed anywhere a `@Composable () ->
 * Unit` is expected, and it always renders the same content.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal object UnsupportedAttachmentContentLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Padding is applied after the fixed 50dp height, so the 8dp comes out of that height
        // rather than adding to it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 50.dp)
                .padding(all = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon without a spoken label. ContentScale.Fit
            // keeps its aspect ratio within the 35 by 40dp box.
            Image(
                painter = painterResource(id = R.drawable.stream_compose_ic_file),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 35.dp,
                    height = 40.dp
                ),
                contentScale = ContentScale.Fit
            )
            // fillMaxWidth takes the width left after the icon. Text that overflows is cut with an
            // ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                text = stringResource(id = R.string.stream_compose_message_list_unsupported_attachment_description),
                color = ChatTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                style = ChatTheme.typography.bodyBold
            )
        }
    }
}
