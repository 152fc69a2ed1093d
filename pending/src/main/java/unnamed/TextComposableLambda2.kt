/*
 * Captures a full set of text settings at construction and, when invoked during composition,
 * passes each of them directly to MarkdownText, so styled markdown text can be handed around and
 * rendered later as a plain composable call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

internal class TextComposableLambda2(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val style: TextStyle,
    private val overflow: TextOverflow,
    private val enabled: Boolean,
    private val lineHeight: TextUnit,
    private val letterSpacing: TextUnit,
    private val fontSize: TextUnit,
    private val selectable: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Each stored field feeds the MarkdownText parameter of the same name, so a new setting
        // needs both a constructor field and a matching argument here.
        MarkdownText(
            text = text,
            modifier = modifier,
            color = color,
            maxLines = maxLines,
            softWrap = softWrap,
            style = style,
            overflow = overflow,
            enabled = enabled,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            selectable = selectable
        )
    }
}
