/*
 * Draws one nudge step as a rounded, shadowed banner pinned to the top or bottom of a full-screen
 * box, with one of three layouts chosen by screen size and orientation. A NudgeLayoutComponents
 * instance supplies the header, markdown body, actions and close pieces, and this function only
 * decides where each one goes. Spacing and corner radius come from the current nudge theme.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
internal fun BannerView(
    nudge: Nudge,
    step: NudgeStep,
    onClose: CarouselCallbacks,
) {
    val configuration = LocalConfiguration.current
    val layout = NudgeLayoutComponents(nudge, step, 0, onClose)
    val nudgeTheme = LocalNudgeTheme.current
    val sc = when {
        // The tablet check runs first, so a wide device in landscape still gets the tablet layout.
        // Only devices with a smallest width under 600dp reach the orientation check.
        configuration.smallestScreenWidthDp >= 600 -> ScreenClass.TABLET
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> ScreenClass.PHONE_LANDSCAPE
        else -> ScreenClass.PHONE
    }

    // Theme-driven chrome values.
    val padding = nudgeTheme.large.dp
    val gap = nudgeTheme.medium.dp
    val corners = RoundedCornerShape(nudgeTheme.radius.dp)

    val alignment =
        when ((step.formFactor as? AlignedStepContent)?.bannerAlignment ?: BannerAlignment.BOTTOM) {
            BannerAlignment.TOP -> Alignment.TopCenter
            BannerAlignment.BOTTOM -> Alignment.BottomCenter
        }

    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .align(alignment)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .padding(padding),
        ) {
            // Shadow comes before clip, so the shadow is drawn outside the rounded area instead of
            // being cut off by it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .shadow(5.dp, corners)
                    .clip(corners)
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                when (sc) {
                    ScreenClass.PHONE -> Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(padding),
                        verticalArrangement = Arrangement.spacedBy(gap),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        layout.Header()
                        layout.Markdown()
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            layout.Actions()
                        }
                    }

                    ScreenClass.PHONE_LANDSCAPE -> Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(padding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With fill = false, the text column takes at most the width left over by
                        // the actions box and the close control, and it does not stretch when the
                        // text is short.
                        Column(
                            modifier = Modifier.weight(1f, fill = false),
                            verticalArrangement = Arrangement.spacedBy(gap),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            layout.Header()
                            layout.Markdown()
                        }
                        Box(
                            Modifier
                                .width((configuration.screenWidthDp * 0.3f).dp)
                                .padding(start = 16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            layout.Actions()
                        }
                        layout.Close()
                    }

                    ScreenClass.TABLET -> Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.Top, unbounded = true)
                            .padding(padding),
                        horizontalArrangement = Arrangement.spacedBy(gap),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Header and body split the leftover width in a 0.38 to 1 ratio, about 28%
                        // and 72%. With fill = false, neither grows wider than its content.
                        Box(modifier = Modifier.weight(0.38f, fill = false)) { layout.Header() }
                        Box(modifier = Modifier.weight(1f, fill = false)) { layout.Markdown() }
                        Box(
                            Modifier
                                .widthIn(max = (configuration.screenWidthDp * 0.22f).dp)
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            layout.Actions()
                        }
                        layout.Close()
                    }
                }
            }

            // Close floats at top-right on compact screens but is part of the content row on larger ones.
            if (sc == ScreenClass.PHONE) {
                // This box is drawn after the card in the same parent, so it paints over the
                // card's top-right corner.
                Box(Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                    layout.Close()
                }
            }
        }
    }
}
