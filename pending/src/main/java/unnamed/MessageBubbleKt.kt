/*
 * Draws a chat message bubble as a Material Surface that clips the content to the given shape and
 * fills it with the given colour. The border defaults to a 1 dp stroke in the chat theme's border
 * colour and is read from the theme at each composition.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun MessageBubble(
    color: Color,
    shape: Shape,
    modifier: Modifier,
    border: BorderStroke = BorderStroke(1.dp, ChatTheme.colors.borders),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        border = border,
        content = content
    )
}
