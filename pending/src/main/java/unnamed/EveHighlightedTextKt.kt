/*
 * Shows a centered string resource in which one substring, itself a string resource, is painted
 * with a horizontal gradient and followed by a small star icon. The gradient needs the laid-out
 * positions of the highlighted characters. So the first composition uses an unspecified solid
 * brush, onTextLayout stores the layout in state, and the recomposition that follows rebuilds the
 * brush from the character bounds.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R

@Composable
fun EveHighlightedText(
    textStyle: TextStyle,
    textRes: Int,
    highlightRes: Int,
    modifier: Modifier,
) {
    val gradientBaseColors = listOf(
        getGradientBaseColor(ColorToken.PRIMARY, ColorShade.DARK),
        getGradientBaseColor(ColorToken.SECONDARY, ColorShade.MEDIUM)
    )
    val text = stringResource(textRes)
    val highlight = stringResource(highlightRes)
    // The indices refer to the text before the icon is inserted. For example, text "Meet Eve
    // today" with highlight "Eve" gives highlightIndex 5 and highlightEnds 8, so the part before
    // is "Meet " and the part after is " today".
    val highlightIndex = text.indexOf(highlight)
    val highlightEnds = highlightIndex + highlight.count()

    val textBeforeHighlight = text.take(highlightIndex)
    val textAfterHighlight = text.substring(highlightEnds)

    var textLayoutResult by androidx.compose.runtime.remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Keyed on the layout result, so the brush is rebuilt only when a new layout arrives. The
    // gradient runs from the left edge of the first highlighted character to the right edge of the
    // last one, at index highlightEnds - 1.
    val gradientBrush = androidx.compose.runtime.remember(textLayoutResult) {
        val currentTextLayoutResult = textLayoutResult
        if (currentTextLayoutResult != null) {
            val leftPadding = currentTextLayoutResult.getBoundingBox(highlightIndex).left
            val rightPadding = currentTextLayoutResult.getBoundingBox(highlightEnds - 1).right
            Brush.horizontalGradient(
                colors = gradientBaseColors, startX = leftPadding, endX = rightPadding
            )
        } else {
            SolidColor(Color.Unspecified)
        }
    }

    // The drawable id as a string is the inline content key, and appendInlineContent below must
    // use the same string so that its placeholder matches this map entry.
    val inlineContentId = R.drawable.ic_stars_glitter.toString()
    val inlineContentMap = mapOf(
        inlineContentId to InlineTextContent(
            placeholder = Placeholder(
                13.sp, 13.sp, PlaceholderVerticalAlign.AboveBaseline
            ),
            children = {
                Image(
                    painter = painterResource(R.drawable.ic_stars_glitter),
                    contentDescription = "Symbol",
                    modifier = Modifier.fillMaxSize()
                )
            },
        )
    )

    val annotatedString = buildAnnotatedString {
        append(textBeforeHighlight)
        append(highlight)
        append(" ")
        appendInlineContent(R.drawable.ic_stars_glitter.toString())
        append(textAfterHighlight)
        // The style range can reuse highlightIndex and highlightEnds because the highlight sits at
        // the same offsets as in the source text. The space and the icon come only after it.
        addStyle(
            textStyle
                .copy(brush = gradientBrush)
                .toSpanStyle(),
            highlightIndex,
            highlightEnds
        )
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        textAlign = TextAlign.Center,
        inlineContent = inlineContentMap,
        color = MaterialTheme.colorScheme.getPotent(),
        onTextLayout = {
            textLayoutResult = it
        },
        style = textStyle
    )
}
