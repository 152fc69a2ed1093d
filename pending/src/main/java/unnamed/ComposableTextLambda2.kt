/*
 * Renders one piece of text with Compose in a layout chosen by caseIndex when invoke runs. Indices
 * 0 through 8 each set a fixed mix of padding, wrapping Box or Row, colour and typography. Any
 * other value falls to a padded headline style. Cases 6 and 7 both use the private
 * NetworkIconAndText helper, which draws an icon before a one-line label inside the Row they
 * build. Both values are vals, so an instance always renders the same branch.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// caseIndex selects which text layout is rendered for the given text.
class ComposableTextLambda2(val text: String, val caseIndex: Int) {

    /**
     * Emits exactly one branch per call and must be called from a composition.
     */
    @Composable
    fun invoke() {
        when (caseIndex) {
            0 -> Text(
                text = text,
                modifier = Modifier.padding(SpacingTokens.space16),
                color = MaterialTheme.colorScheme.getType().getPotent(),
                style = MaterialTheme.typography.getType().getBody2(),
                textAlign = TextAlign.Start,
            )

            // Cases 1 and 2 emit the same tree: a full-width Box with the text at top start, in
            // the theme's default Text colour and style because none is passed.
            1 -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Text(
                    text = text,
                )
            }

            2 -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Text(
                    text = text,
                )
            }

            // No modifier or textAlign is given here, so unlike case 0 the text has no padding.
            3 -> Text(
                text = text,
                color = MaterialTheme.colorScheme.getType().getPotent(),
                style = MaterialTheme.typography.getType().getBody1(),
            )

            // The full-width Box puts the text at the left edge of the available width rather than
            // wherever the parent would place a content-sized child.
            4 -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.getType().getZeebra(),
                        style = MaterialTheme.typography.getType().getHeadline2()
                    )
                }
            }

            5 ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.getType().getPotent(),
                        style = MaterialTheme.typography.getType().getBody3()
                    )
                }

            // The Row supplies the RowScope receiver that NetworkIconAndText needs for its align
            // modifiers.
            6 -> Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NetworkIconAndText(
                    iconId = R.drawable.ic_baseline_connect_network_signal_bar_4_24,
                    text = text
                )
            }

            7 -> Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Same layout as case 6, differing only in the drawable passed.
                NetworkIconAndText(iconId = R.drawable.ic_baseline_network_wifi_3_bar_24, text = text)
            }

            // White is set directly rather than read from the colour scheme, so this text keeps
            // that colour whatever the theme.
            8 -> Text(
                text = text,
                modifier = Modifier.padding(horizontal = SpacingTokens.space4, vertical = 2.dp),
                color = Color.White,
                style = MaterialTheme.typography.getType().getHeadline5()
            )

            else -> {
                // Any caseIndex outside 0..8, for example 9 or -1, lands here, with case 0's
                // padding and alignment but the Headline4 style.
                Text(
                    text = text,
                    modifier = Modifier.padding(SpacingTokens.space16),
                    color = MaterialTheme.colorScheme.getType().getPotent(),
                    style = MaterialTheme.typography.getType().getHeadline4(),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }


    /**
     * align(Alignment.CenterVertically) centres the icon and label on the row's cross axis,
     * overriding the Row's Top alignment for both.
     */
    @Composable
    private fun RowScope.NetworkIconAndText(iconId: Int, text: String) {
        Icon(
            painterResource(iconId), "",
            modifier = Modifier
                .padding(end = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_6))
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colorScheme.getType().getModest()
        )
        // This is the Material 2 Text, unlike the Material 3 Text used elsewhere in this class.
        // With maxLines = 1, long labels never wrap.
        androidx.compose.material.Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.getType().getModest(),
            style = MaterialTheme.typography.getType().getBody3(),
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
    }

}
