/*
 * Renders a markdown string as themed text by passing it through b7j.n0, converting the result
 * with toString, and handing it to MarkdownText with a width-dependent body style and theme
 * colors.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun MarkdownView(
    content: String,
) {
    // Compact width uses the smaller body2 style.
    val bodyStyle = when (isCompactWidth) {
        true -> MaterialTheme.typography.body2
        else -> MaterialTheme.typography.body1
    }
    val textColor = MaterialTheme.colorScheme.blueSetFontFull

    // Every argument is positional, so reordering breaks the mapping to MarkdownText's parameters;
    // the style's copied color is passed alongside the separate textColor.
    MarkdownText(
        b7j.n0(content).toString(),
        Modifier.padding(bottom = Dimension.space0),
        textColor,
        0,
        true,
        bodyStyle.copy(color = MaterialTheme.colorScheme.fullFontPotent),
        0,
        false,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        false,
    )
}
