/*
 * Lays out the top card as a vertically scrolling column: a top spacer, the menu item, a header
 * that crossfades when the menu expands, the curation section, and a bottom spacer. All state
 * arrives as parameters. The composable passes menuExpanded and eveSize down and wires the two
 * callbacks to the curation section's meditate and learn actions.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.EaseInSine
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

@Composable
fun TopCardContent(
    screenSize: DpSize,
    menuHorizontalPaddingFrac: Float,
    topSpacing: Dp,
    menuExpanded: Boolean,
    eveSize: Boolean,
    sunProgress: Float,
    onEvePrimary: () -> Unit,
    onEveSecondary: () -> Unit,
    curations: List<Curation>,
) {
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .padding(horizontal = screenSize.width * menuHorizontalPaddingFrac)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(topSpacing))
        MenuItemView(
            expanded = menuExpanded,
            minimized = eveSize,
        )
        // When menuExpanded changes, the two header states fade into each other over one second
        // with ease-in timing.
        Crossfade(
            targetState = menuExpanded,
            animationSpec = tween(easing = EaseInSine, durationMillis = 1000),
            modifier = Modifier.padding(top = Dimens.space20),
        ) { expanded ->
            TopCardHeader(expanded)
        }
        CurationSection(
            sunProgress = sunProgress,
            menuExpanded = menuExpanded,
            onMeditate = onEvePrimary,
            minimized = eveSize,
            onLearn = onEveSecondary,
            items = curations,
        )
        // Repeating topSpacing gives the content equal space above and below.
        Spacer(modifier = Modifier.height(topSpacing))
    }
}
