/*
 * Lays out a shimmering skeleton in a column scope: an optional toolbar header, rows of
 * placeholder boxes, a 16:9 thumbnail pair, a six-line text block and closing bars. Three shimmer
 * modifiers are built once at the start and chained onto boxes with then. Several widths switch
 * between full and partial when isCompactWidth() returns true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds only layout inputs; onClick is passed to the toolbar unchanged.
 */
class ShimmerEffectColumnContent(
    private val hideHeader: Boolean,
    private val headerTopPadding: Dp,
    private val onClick: () -> Unit,
    private val horizontalPadding: Dp,
    private val thumbnailWidth: Dp,
) {

    @Composable
    operator fun ShimmerColumnScope.invoke() {

        // Built once per invocation and shared by the boxes below through then, rather than
        // calling shimmer once per box.
        val shimmerLarge = shimmer(Modifier, Large, 2)
        val shimmerSmall = shimmer(Modifier, Small, 2)
        val shimmerSize8 = shimmer(Modifier, schoolSize8, 2)

        // With hideHeader true, the toolbar and its 28.dp shimmer bar are skipped entirely, so the
        // first row moves up.
        if (!hideHeader) {
            PathwaySalesToolbar(onClick, false, Modifier.padding(top = headerTopPadding)) {
                Box(
                    shimmer(
                        Modifier
                            .fillMaxWidth()
                            .height(28.dp),
                        Large,
                        2
                    )
                )
            }
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = space24, bottom = space12, start = horizontalPadding, end = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(space8, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // The two outer weight-1 spacers and the two weight-1 boxes split the width left after
            // the three space8 gaps into four equal shares. The 40.dp boxes therefore fill the
            // middle half.
            Spacer(Modifier.weight(1f))
            repeat(2) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .then(shimmerLarge)
                )
            }
            Spacer(Modifier.weight(1f))
        }


        // Thumbnails keep a 16:9 aspect ratio
        val thumbAspectRatio = 1920f / 1080f
        // A 160.dp thumbnail width gives 160 / 1.777… = 90.dp height.
        val thumbnailHeight = thumbnailWidth / thumbAspectRatio

        val horizontalSpace = if (isCompactWidth()) space12 else space16

        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpace, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            repeat(2) {
                Box(
                    modifier = Modifier
                        .width(thumbnailWidth)
                        .height(thumbnailHeight)
                        .then(shimmerSmall)
                )
            }
        }


        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = space12),
            horizontalArrangement = Arrangement.spacedBy(space12, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the fixed-width thumbnails, these two 80.dp boxes share the padded width
            // equally by weight.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(80.dp)
                        .then(shimmerSmall)
                )
            }
        }


        // Here padding and size go into the shimmer call itself rather than being chained with
        // then, so the space24 bottom padding is part of the modifier shimmer receives.
        Box(
            modifier = shimmer(
                Modifier
                    .padding(bottom = space24)
                    .size(width = 160.dp, height = 32.dp),
                schoolSize8,
                2
            )
        )


        // Row 0 is a single line starting at horizontalPadding. Rows 1 to 5 add an 8.dp dot before
        // the line; the dot takes the start padding, and both dot and line get space12 top
        // padding.
        repeat(6) { index ->
            Row(
                Modifier.fillMaxWidth(if (isCompactWidth()) 1f else 0.8f),
                horizontalArrangement = Arrangement.spacedBy(space6, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top
            ) {
                if (index > 0) Box(
                    Modifier
                        .padding(start = horizontalPadding, top = space12)
                        .size(8.dp)
                        .then(shimmerSize8)
                )
                // The line's start padding drops to space0 after the first row because the dot
                // already carries horizontalPadding.
                Box(
                    modifier = Modifier
                        .padding(start = if (index > 0) space0 else horizontalPadding, top = if (index > 0) space12 else space0, end = horizontalPadding)
                        .weight(1f)
                        .height(8.dp)
                        .then(shimmerSize8)
                )
            }
        }


        // The space64 bottom padding separates this 60.dp bar from the final two bars.
        Box(
            modifier = Modifier
                .padding(start = horizontalPadding, top = space24, end = horizontalPadding, bottom = space64)
                .fillMaxWidth()
                .height(60.dp)
                .then(shimmerSmall)
        )


        // Full width on compact screens, half width otherwise. The next bar writes the test
        // negated with swapped values, giving the same widths.
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth(if (isCompactWidth()) 1f else 0.5f)
                .height(48.dp)
                .then(shimmerSize8)
        )


        Box(
            modifier = Modifier
                .padding(start = horizontalPadding, top = space6, end = horizontalPadding)
                .fillMaxWidth(if (!isCompactWidth()) 0.5f else 1f)
                .height(8.dp)
                .then(shimmerSize8)
        )
    }
}
