/*
 * Draws the loading placeholder for a post feed. PostFeedShimmer puts one WritePostShimmer above
 * three FeedItemShimmer blocks, and tags the column with a string resource so tests can find it.
 * Each block is a set of boxes painted by shimmerEffect on a card background from getSpecialCard.
 * The modifier order decides whether padding ends up inside or outside the coloured and shimmering
 * areas.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun FeedItemShimmer() {
  // The top padding comes before background, so the 10 gap between items is left uncoloured. The
  // bottom padding comes after it, so the card colour extends space64 below the last bar.
  Column(
    modifier =
      Modifier.fillMaxWidth()
        .padding(top = Dimens.space10)
        .background(getSpecialCard(MaterialTheme.colorScheme))
        .padding(bottom = Dimens.space64),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.padding(start = Dimens.space16, top = Dimens.space16),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Clipping to CircleShape before shimmerEffect keeps the effect inside a 35dp circle.
      Box(
        modifier =
          Modifier.size(35.dp).clip(CircleShape).shimmerEffect(),
      )
      Column(
        modifier = Modifier.padding(start = Dimens.space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // These two bars are 30% and 20% of the width left after the avatar and its start padding.
        Box(
          modifier =
            Modifier
              .fillMaxWidth(0.3f)
              .height(Dimens.space10)
              .shimmerEffect(ShimmerDimens.textLine),
        )
        Spacer(modifier = Modifier.height(Dimens.space10))
        Box(
          modifier =
            Modifier
              .fillMaxWidth(0.2f)
              .height(Dimens.space10)
              .shimmerEffect(ShimmerDimens.textLine),
        )
      }
    }
    // Padding comes before height, so this box takes space16 of top padding plus space16 of bar.
    // Only the inner space16 shimmers.
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(top = Dimens.space16)
          .height(Dimens.space16)
          .shimmerEffect(ShimmerDimens.textLine),
    )
    // fillMaxWidth(0.6f) is applied before the start padding. On a 300dp column, the box takes
    // 180dp, and the shimmer covers 180dp minus space16.
    Box(
      modifier =
        Modifier
          .fillMaxWidth(0.6f)
          .padding(start = Dimens.space16, top = Dimens.space16)
          .height(Dimens.space16)
          .shimmerEffect(ShimmerDimens.textLine),
    )
  }
}

@Composable
fun PostFeedShimmer(modifier: Modifier) {
  Column(
    modifier = modifier
      .testTag(stringResource(R.string.cd_post_feed_shimmer))
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    WritePostShimmer()
    // Three feed items stand in for the list while it loads.
    repeat(3) { FeedItemShimmer() }
  }
}

@Composable
fun WritePostShimmer() {
  // The fixed 100dp height, with the avatar centred vertically, gives the composer placeholder a
  // stable size.
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .height(100.dp)
        .background(getSpecialCard(MaterialTheme.colorScheme))
        .padding(start = Dimens.space16),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier =
        Modifier.size(35.dp).clip(CircleShape).shimmerEffect(),
    )
  }
}
