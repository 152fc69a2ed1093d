/*
 * Draws a meditation tab's header: a cover image with a fade at its bottom edge, then the tab's
 * title and description. TabHeader reads the tab's cover and description, shows nothing when
 * either is missing, and passes the cover to Hero. Both functions size themselves from
 * isCompactWidth. The hero is 100dp tall on compact widths and 228dp otherwise, and the gap below
 * it is space12 or space8.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

@Composable
fun Hero(@DrawableRes cover: Int, modifier: Modifier) {
    // Box stacks its children in order, so the gradient box declared after the image is drawn on
    // top of it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                if (isCompactWidth()) {
                    100.dp
                } else {
                    // The fade box takes 0.56 of this height: about 128dp of a 228dp hero, or 56dp
                    // of a 100dp one. It runs from a fully transparent surface colour at its top
                    // to the solid surface colour at the bottom.
                    228.dp
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole box and trims the overflow, so no empty bands
        // show. A null contentDescription leaves the image without an accessibility label.
        mvImageBasic(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            painter = painterResource(id = cover),
            contentDescription = null,
        )
        // Fades the lower part of the cover into the surface colour.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.56f)
                .background(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    MaterialTheme.colorScheme.surface.copy(alpha = 0f),
                                    MaterialTheme.colorScheme.surface,
                                ),
                        ),
                ),
        )
    }
}

@Composable
fun TabHeader(
    horizontalPadding: Dp,
    tab: MeditationTab,
    modifier: Modifier,
) {
    // Copying the values into locals lets the null check below smart-cast them to non-null for
    // Hero and stringResource.
    val cover = tab.cover
    val desc = tab.desc

    // Returning early emits no UI, so a tab without a cover or a description shows no header at
    // all, not even its title.
    if (cover == null || desc == null) {
        return
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Hero gets a fresh Modifier; the caller's modifier applies only to the enclosing Column.
        Hero(
            cover = cover,
            modifier =
                Modifier
                    .padding(
                        bottom =
                            if (isCompactWidth()) {
                                space12
                            } else {
                                space8
                            },
                    ),
        )
        Text(
            text = stringResource(id = tab.title),
            modifier =
                Modifier.padding(
                    horizontal = horizontalPadding,
                ),
            color =
                MaterialTheme.colorScheme.zeebra,
            style =
                MaterialTheme.typography.headline1,
        )
        // The description adds space8 above itself and nothing below, so any spacing after the
        // header is left to the caller.
        Text(
            text = stringResource(id = desc),
            modifier =
                Modifier.padding(
                    start = horizontalPadding,
                    top = space8,
                    end = horizontalPadding,
                    bottom = 0.dp,
                ),
            color =
                MaterialTheme.colorScheme.zeebraStrong,
            style =
                MaterialTheme.typography.body3,
        )
    }
}
