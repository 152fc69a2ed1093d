/*
 * Draws shimmering placeholder layouts for quest content. QuestDetailsShimmer stacks a fixed
 * sequence of rounded boxes in one column below the status bar. QuestLessonShimmer fills a grid
 * that cannot scroll, with a column count and tile height chosen from the screen size class.
 * Nearly every box is shaped by clip, size and padding before shimmerEffect in its modifier chain.
 * In Compose that order sets what area the effect covers: padding placed before clip lies outside
 * the rounded shape, and padding placed after it shrinks the space left for the modifiers that
 * follow.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.extensions.systemNavigationBarHeight

@Composable
fun QuestDetailsShimmer(modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.space16, vertical = 0.dp)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top banner spans the full column width, and aspectRatio derives its height from that
        // width, so a 360dp-wide column gives a banner about 202dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.Space12))
                .aspectRatio(16f / 9f)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(Dimens.space24))

        // Because padding comes after size and clip, the modifiers that follow are laid out within
        // 270dp less space12 on each side, while the clipped shape stays the full 270 by 81dp.
        Box(
            modifier = Modifier
                .size(width = 270.dp, height = 81.dp)
                .clip(RoundedCornerShape(Spacing.Space12))
                .padding(horizontal = Dimens.space12, vertical = 0.dp)
                .shimmerEffect()
        )

        // The leading top padding sits outside the clip, so it adds a space8 gap above this thin
        // bar without rounding the gap.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = Dimens.space8, end = 0.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(Spacing.Space12))
                .size(
                    width = 270.dp,
                    height = Dimens.space8
                )
                .padding(horizontal = Dimens.space12, vertical = 0.dp)
                .shimmerEffect()
        )


        // The two paddings stack, giving this row a space12 inset on both sides and a space14 gap
        // above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.space12, vertical = 0.dp)
                .padding(start = 0.dp, top = Dimens.space14, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.space6),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the four tiles has weight 1f, so they split the width left after three
            // space6 gaps equally, and the card background is painted beneath the shimmer.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.Space6))
                    .background(color = MaterialTheme.colorScheme.card)
                    .height(54.dp)
                    .weight(1f)
                    .shimmerEffect()
            )

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.Space6))
                    .background(color = MaterialTheme.colorScheme.card)
                    .height(54.dp)
                    .weight(1f)
                    .shimmerEffect()
            )

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.Space6))
                    .background(color = MaterialTheme.colorScheme.card)
                    .height(54.dp)
                    .weight(1f)
                    .shimmerEffect()
            )

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.Space6))
                    .background(color = MaterialTheme.colorScheme.card)
                    .height(54.dp)
                    .weight(1f)
                    .shimmerEffect()
            )
        }

        // Both paddings come before clip, so the 48dp pill is rounded on its inset area and its
        // top and side gaps stay outside the shape.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = Dimens.space16, end = 0.dp, bottom = 0.dp)
                .padding(horizontal = Dimens.space12, vertical = 0.dp)
                .clip(RoundedCornerShape(Spacing.Space24))
                .fillMaxWidth()
                .height(48.dp)
                .shimmerEffect())

        // This 150dp card holds three half-width bars aligned to its top start, matching a card
        // with stacked text lines.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = Dimens.space20, end = 0.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(Spacing.Space24))
                .fillMaxWidth()
                .height(150.dp)
                .shimmerEffect(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth(0.5f) takes half the card width after the start padding of space16
                // is removed.
                Box(
                    modifier = Modifier
                        .padding(start = Dimens.space16, top = Dimens.space20, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth(0.5f)
                        .height(Dimens.space8)
                        .clip(RoundedCornerShape(Spacing.Space24))
                        .shimmerEffect()
                        .background(
                            color = MaterialTheme.colorScheme.card
                        )
                )

                Box(
                    modifier = Modifier
                        .padding(start = Dimens.space16, top = Dimens.space16, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth(0.5f)
                        .height(Dimens.space8)
                        .clip(RoundedCornerShape(Spacing.Space24))
                        .shimmerEffect()
                        .background(
                            color = MaterialTheme.colorScheme.card
                        )
                )
                Box(
                    modifier = Modifier
                        .padding(start = Dimens.space16, top = Dimens.space16, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth(0.5f)
                        .height(Dimens.space8)
                        .clip(RoundedCornerShape(Spacing.Space24))
                        .shimmerEffect()
                        .background(
                            color = MaterialTheme.colorScheme.card
                        )
                )
            }
        }


        // A short 200dp-wide bar placed above the closing 16:9 image placeholder.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = Dimens.space24, end = 0.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(Spacing.Space24))
                .width(200.dp)
                .height(Dimens.space8)
                .shimmerEffect()
        )
        // Like the top banner, this box gets its height from its width through the 16:9 ratio.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = Dimens.space12, end = 0.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(Spacing.Space24))
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .shimmerEffect()
        )
    }
}

@Composable
fun QuestLessonShimmer() {
    // Picks the grid shape: compact screens get 1 column of 90dp tiles, medium screens get 3
    // columns of 150dp tiles, and larger screens get 5 columns of 120dp tiles.
    val (columns, itemHeight) = when {
        isCompactScreen() -> 1 to 90.dp
        isMediumScreen() -> 3 to 150.dp
        else -> 5 to 120.dp
    }
    // Enough placeholder rows to fill the screen height
    val rowCount = (screenSize().height / itemHeight).toInt()
    // Compact screens use the narrower space8 side inset and all others use space20.
    val horizontalPadding = if (isCompactScreen()) Dimens.space8 else Dimens.space20

    // Scrolling is turned off because the grid only shows a fixed set of placeholders and has
    // nothing further to reveal.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = Dimens.space20,
            end = horizontalPadding,
            bottom = systemNavigationBarHeight + Dimens.space20
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.space16),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
        userScrollEnabled = false
    ) {
        // The total is rows times columns, so every row is full. The count ignores spacing and
        // padding and truncates, so an 800dp screen on a medium layout gives 5 rows of 3, which is
        // 15 tiles.
        items(rowCount * columns) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .shimmerEffect()
            )
        }
    }
}
