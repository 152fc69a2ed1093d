/*
 * Shows a tooltip: a rounded card with a message and a confirm button, plus an arrow drawn above
 * the card at a horizontal offset chosen by the caller. Both the card and the button use the
 * theme's zeebra color as their background and panda for their text. The arrow is painted by an
 * EveTooltipDrawAction through drawBehind on a small box layered over the card's top edge.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * The caller must supply a modifier and the arrow's x offset, measured from the tooltip's start
 * edge.
 */
@Composable
public fun EveTooltip(
    @StringRes textResId: Int,
    onGotItClick: () -> Unit,
    modifier: Modifier,
    arrowOffset: Dp,
) {
    val tooltipColor = MaterialTheme.colorScheme.zeebra
    val panda = MaterialTheme.colorScheme.panda
    // Keyed on the color, the draw action is rebuilt only when tooltipColor changes, not on every
    // recomposition.
    val arrowDrawAction = remember(tooltipColor) {
        EveTooltipDrawAction(tooltipColor, 6)
    }

    // Both children align to the top start, so the arrow box and the card share a top-left origin
    // before their offsets.
    Box(modifier.wrapContentSize(), Alignment.TopStart) {
        // Clip comes before background so the fill follows the rounded corners, and padding comes
        // after it so the message and button sit inside the colored area. The 10 dp downward
        // offset leaves room for the 11 dp arrow box, so the two overlap by 1 dp.
        Column(
            modifier = Modifier
                .offset(y = 10.dp)
                .clip(RoundedCornerShape(Spacing.Space8))
                .background(tooltipColor)
                .padding(Dimens.space16)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.space20),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(textResId),
                modifier = Modifier.fillMaxWidth(),
                color = panda,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.headline4,
            )
            // The button takes the tooltip's own colors, and onClick forwards the tap to
            // onGotItClick.
            Button(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(R.string.bottom_sheet_got_it),
                onClick = { onGotItClick() },
                size = ButtonSize.LARGE,
                btnColor = tooltipColor,
                btnTextColor = panda,
            )
        }
        // This box is declared after the card, so the arrow is drawn on top of it.
        Box(
            Modifier
                .offset(x = arrowOffset, y = 0.dp)
                .align(Alignment.TopStart)
                .size(width = 30.dp, height = 11.dp)
                .drawBehind { arrowDrawAction(this) },
        )
    }
}
