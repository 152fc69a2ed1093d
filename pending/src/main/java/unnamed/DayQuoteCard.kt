/*
 * Renders a quote card in which the quote is unwrapped from its UI-state wrapper, a background
 * image fills the card and a column of text sections is drawn over it. The background painter
 * reports its loaded bitmap through onSuccess. That bitmap is stored per background URL and passed
 * to TopContent, which derives a dominant colour from it for the lower gradient. One hazeState
 * object is created in DayQuoteCard and handed both to the background image and to the haze
 * modifiers of TopContent's two sections. Layout choices switch on isCompactWidth(),
 * isExpandedWidth() and the API level.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.today.domain.model.Quote

/**
 * Calls onSeen with the quote when at least half of the card lies inside the bounds of holder, and
 * forwards taps on the author row to onAuthorClick.
 */
@Composable
fun DayQuoteCard(
    onSeen: (Quote) -> Unit,
    data: ValueWrapper<Quote>,
    modifier: Modifier,
    holder: LayoutBoundsHolder,
    onAuthorClick: (Quote.Author) -> Unit,
) {
    // When the wrapper yields no quote, the composable returns before creating any state, so
    // nothing is drawn.
    val content = data.getOrNull() ?: return
    val hazeState = rememberHazeState()
    val cardShape = RoundedCornerShape(Spacing.Space16)

    // Keyed on bgUrl, so a new background URL resets the bitmap to null until that image's
    // onSuccess fires. In the meantime the quote gradient falls back to transparent.
    var bitmap by remember(content.bgUrl) { mutableStateOf<Bitmap?>(null) }
    val placeholder = rememberBackgroundPainter(
        content.bgUrl,
        onSuccess = { bitmap = it }
    )

    // The border is drawn before clip with the same shape, so the outline and the clipped content
    // share the rounded corners. onSeen is called only when the callback reports visible as true,
    // so it can fire again each time the card re-enters the half-visible range.
    val quoteModifier = modifier
        .fillMaxWidth()
        .border(width = 1.dp, color = ColorPalette.COLOR_13, shape = cardShape)
        .clip(shape = cardShape)
        .onVisibilityChanged(minFractionVisible = 0.5f, viewportBounds = holder) { visible -> if (visible) onSeen(content) }

    Box(modifier = quoteModifier, contentAlignment = Alignment.TopStart) {
        // matchParentSize makes the image follow the Box size that TopContent sets, rather than
        // setting the card height itself.
        mvImageBasic(
            modifier = withHazeState(Modifier.matchParentSize(), hazeState = hazeState),
            contentScale = ContentScale.Crop,
            painter = placeholder,
        )
        // Composed after the image, so the text sections are drawn on top of it.
        TopContent(content, bitmap, hazeState, onAuthorClick = onAuthorClick)
    }
}



/**
 * Stacks a header section and a quote section. Each passes hazeState to haze and, below API 31,
 * adds a 1 dp blur with a pill-shaped edge.
 */
@Composable
private fun TopContent(
    content: Quote,
    bitmap: Bitmap?,
    hazeState: HazeState,
    onAuthorClick: (Quote.Author) -> Unit
) {

    // Longer quotes get a later typography slot. A 100-character quote uses Title1, and 101 to 160
    // characters use Title2. Anything else uses Title3, including 161 characters or an empty text
    // of length 0.
    val textStyle = when (content.text.length) {
        in 1..100 -> MaterialTheme.typography.Title1
        in 101..160 -> MaterialTheme.typography.Title2
        else -> MaterialTheme.typography.Title3
    }

    val initialColor = Color.Transparent
    val gradientColor by produceState(
        initialValue = initialColor,
        key1 = bitmap
    ) {
        // The dominant colour is taken from the current bitmap whenever it changes. A null bitmap
        // keeps the body gradient fully transparent.
        value = bitmap?.let { getDominantColor(it) } ?: initialColor
    }

    // When isCompactWidth() is true, the sections get 40 dp side padding and the quote section
    // gets 96 dp top and 40 dp bottom padding. The quote content is centred and the divider is
    // dropped.
    val isTvScreen = isCompactWidth()
    val isExpandedScreen = isExpandedWidth()

    // True for API levels below 31 (VERSION_CODES.S), which turns on the extra blur in both
    // sections.
    val isTopOSNotS = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    val horizontalPadding = if (isTvScreen) SpacingTokens.space40 else SpacingTokens.space24

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // In the header, the vertical gradient runs from COLOR_22 at the top to transparent at the
        // bottom.
        Text(
            text = stringResource(R.string.quote_of_the_day),
            modifier = Modifier
                .fillMaxWidth()
                .haze(hazeState) {
                    style = HazeStyle(
                        blurRadius = 10.dp, backgroundColor = Color.Transparent,
                        tint = ColorPalette.COLOR_22,
                    )
                }
                .conditional(isTopOSNotS) {
                    blur(
                        1.dp,
                        edgeTreatment = BlurredEdgeTreatment(RoundedCornerShape(percent = 50))
                    )
                }.background(
                    Brush.verticalGradient(
                        listOf(ColorPalette.COLOR_22, Color.Transparent)
                    )
                )
                .padding(horizontal = horizontalPadding, vertical = SpacingTokens.space40),
            color = ColorPalette.COLOR_16,
            style = MaterialTheme.typography.Headline5,
            textAlign = TextAlign.Start
        )

        // In the quote section, the gradient runs the other way, from transparent to
        // gradientColor. That colour stays transparent until a bitmap yields a dominant colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .haze(hazeState) {
                    style = HazeStyle(
                        blurRadius = 10.dp, backgroundColor = Color.Transparent,
                        tint = Color.Transparent,
                    )
                }
                .conditional(isTopOSNotS) {
                    blur(
                        1.dp,
                        edgeTreatment = BlurredEdgeTreatment(RoundedCornerShape(percent = 50))
                    )
                }.background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, gradientColor)
                    )
                )
                .padding(
                    start = horizontalPadding,
                    top = if (isTvScreen) SpacingTokens.space96 else SpacingTokens.space56,
                    end = horizontalPadding,
                    bottom = if (isTvScreen) SpacingTokens.space40 else SpacingTokens.space24
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (isTvScreen) Alignment.CenterHorizontally else Alignment.Start
        ) {

            // IntrinsicSize.Max makes the row as tall as its tallest child, so the divider
            // stretches over the full height of the icon and quote text. When isExpandedWidth() is
            // true, the row takes 80% of the available width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(if (isExpandedScreen) 0.8f else 1f)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
                verticalAlignment = Alignment.Top
            ) {
                if (!isTvScreen)
                    VerticalDivider(thickness = 2.dp, color = ColorPalette.COLOR_14)

                // weight(1f) gives the text column all the width left after the divider and the 8
                // dp spacing.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = if (isTvScreen) Alignment.CenterHorizontally else Alignment.Start
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.double_quote_close),
                        tint = ColorPalette.COLOR_09,
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )

                    Text(
                        text = content.text,
                        modifier = Modifier.padding(top = SpacingTokens.space8),
                        color = ColorPalette.COLOR_09,
                        style = textStyle,
                        textAlign = if (isTvScreen) TextAlign.Center else TextAlign.Start
                    )
                }
            }

            // With no author, no row is shown. If the author's id is blank, the row still shows
            // but ignores taps.
            content.author?.let { prop ->

                Row(
                    modifier = Modifier
                        .padding(top = SpacingTokens.space16)
                        .clickable(
                            enabled = !prop.id.isBlank(),
                            onClick = { onAuthorClick(prop) }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    mvImage(
                        imageUrl = prop.avatarUrl,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // Long names are capped at two lines.
                    Text(
                        text = prop.name,
                        color = ColorPalette.COLOR_16,
                        maxLines = 2,
                        style = MaterialTheme.typography.Body3
                    )
                }

            }

        }
    }
}
