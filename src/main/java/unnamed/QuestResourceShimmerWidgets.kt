/*
 * Draws grey shimmering placeholders for a quest resources screen while its content loads. Each
 * placeholder is a Box that is sized, clipped and given shimmerEffect. QuestResourcesShimmer is
 * the entry point: it reads the screen width, then either stacks full-width cards or lays them out
 * in rows of three or four through the two grid composables. Both kinds of card reuse
 * CardHeaderShimmer for their top strip. Nothing is remembered, so the layout is rebuilt from
 * LocalConfiguration on each recomposition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.models.quest.QuestResourceDataType

@Composable
fun CardHeaderShimmer() {
  // In each Box below, padding comes before clip and shimmerEffect, so the shimmer covers only the
  // sized area and the padding stays a transparent gap around it.
  Row(
    Modifier.padding(start = SpacingTokens.space12, top = SpacingTokens.space12, end = SpacingTokens.space12),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically) {

    // Star Box
    Box(
      modifier =
      Modifier
        .padding(end = SpacingTokens.space6)
        .size(16.dp)
        .clip(RoundedCornerShape(SpacingTokens.space16))
        .shimmerEffect())
    // Date Box
    Box(
      modifier =
        Modifier.height(10.dp).width(200.dp).clip(RoundedCornerShape(SpacingTokens.space16)).shimmerEffect())
    // Dot Box
    Box(modifier = Modifier.padding(horizontal = SpacingTokens.space12).width(10.dp).height(10.dp)
      .clip(RoundedCornerShape(SpacingTokens.space16)).shimmerEffect())
    // Q Label Box
    Box(modifier = Modifier.width(60.dp).height(10.dp).clip(RoundedCornerShape(SpacingTokens.space16)).shimmerEffect())
  }
}

/**
 * Title-sized block whose top and bottom padding space it from the cards around it; it is placed
 * above the card section and again above the video section.
 */
@Composable
fun HeaderTitleShimmer() {
  // Header Title
  Box(
    modifier =
      Modifier
        .padding(top = SpacingTokens.space16, bottom = SpacingTokens.space20)
        .width(200.dp)
        .height(30.dp)
        .clip(RoundedCornerShape(SpacingTokens.space12))
        .shimmerEffect())
}

@Composable
fun QuestResourcesShimmer() {
  val config = LocalConfiguration.current
  // screenWidthDp is an Int count of dp, so subtracting the Float value of space16 gives a Float,
  // e.g. 400 - 16 = 384 if space16 were 16 dp.
  val screenWidth = config.screenWidthDp
  // Kept as a Float rather than Dp because the grid composables do arithmetic on it before
  // converting with .dp.
  val width = screenWidth - SpacingTokens.space16.value
  Column(
    Modifier.padding(horizontal = SpacingTokens.space16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {
    HeaderTitleShimmer()

    // Layout items based on the screen size.
    if (isCompactWidth()) {
      // In the stacked layout every card gets the whole available width, with two resource cards,
      // a section title, then two video cards.
      Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        QuestResourceShimmerCard(width = width.dp)
        QuestResourceShimmerCard(width = width.dp)

        HeaderTitleShimmer()

        QuestResourceVideoShimmer(width = width.dp)
        QuestResourceVideoShimmer(width = width.dp)
      }
    } else {
      // The same column count is passed to all three grid rows so the cells of the video row line
      // up under the cells of the card rows.
      val numCols = if (isMediumWidth()) 3 else 4
      // Two rows of resource cards come first, then a section title, then a single row of video
      // cards.
      QuestResourceGridItems(
        width = width,
        numItems = numCols,
      )
      QuestResourceGridItems(
        width = width,
        numItems = numCols,
      )

      HeaderTitleShimmer()

      QuestVideoResourceGridItems(
        width = width,
        numItems = numCols,
      )
    }
  }
}

@Composable
fun QuestResourceGridItems(numItems: Int, width: Float) {
  Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    (1..numItems).forEach { index ->
      Box(
        Modifier.padding(end = if (index < numItems) SpacingTokens.space12 else 0.dp),
        contentAlignment = Alignment.TopStart) {
        // Takes 12 per gap out of the total, one gap fewer than the cell count, then splits the
        // rest evenly; e.g. width 784 with 4 cells gives (784 - 36) / 4 = 187 dp. The 12 matches
        // the space12 end padding only if space12 is 12 dp, and the last cell has no end padding
        // so the row does not overshoot.
        QuestResourceShimmerCard(width = ((width - (numItems - 1) * 12) / numItems).dp)
      }
    }
  }
}

@Composable
fun QuestVideoResourceGridItems(numItems: Int, width: Float) {
  Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    (1..numItems).forEach { index ->
      Box(
        Modifier.padding(end = if (index < numItems) SpacingTokens.space12 else 0.dp),
        contentAlignment = Alignment.TopStart) {
        // Same width formula as the card grid, so video cells take the same widths as the card
        // cells above them.
        QuestResourceVideoShimmer(width = ((width - (numItems - 1) * 12) / numItems).dp)
      }
    }
  }
}

@Composable
fun QuestResourceVideoShimmer(width: Dp) {
  // The bottom padding is applied before clip and background, so the gap below the card stays
  // outside its coloured, rounded area.
  Box(
    modifier =
      Modifier.padding(bottom = SpacingTokens.space20)
        .clip(RoundedCornerShape(SpacingTokens.space16))
        .background(MaterialTheme.colorScheme.card)
        .width(width),
    contentAlignment = Alignment.TopStart) {

    Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The header and the two text lines share one padded column, which insets them from the card
      // edge, while the thumbnail below uses its own smaller padding.
      Column(
        Modifier.padding(start = SpacingTokens.space12, top = SpacingTokens.space12, end = SpacingTokens.space12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CardHeaderShimmer()

        // Description
        Box(
          modifier =
            Modifier
              .padding(top = SpacingTokens.space12)
              .width(200.dp)
              .height(10.dp)
              .clip(RoundedCornerShape(SpacingTokens.space16))
              .shimmerEffect())

        // Course Name
        Box(
          modifier =
            Modifier
              .padding(top = SpacingTokens.space4)
              .width(100.dp)
              .height(8.dp)
              .clip(RoundedCornerShape(SpacingTokens.space16))
              .shimmerEffect())
      }

      // Video thumb and player
      Box(
        modifier =
          Modifier
            .padding(SpacingTokens.space8)
            .fillMaxWidth()
            .aspectRatio(2f)
            .clip(RoundedCornerShape(Spacing.Space12.value.dp)),
        contentAlignment = Alignment.TopStart) {
        // Fills the 2:1 area set by aspectRatio(2f) on the parent, e.g. 360 dp wide gives 180 dp
        // tall.
        Box(
          modifier =
            Modifier
              .fillMaxSize()
              .clip(RoundedCornerShape(SpacingTokens.space16))
              .shimmerEffect())
        // Declared after the thumbnail so it draws on top of it, pinned to the bottom-right corner
        // as a play-button placeholder.
        Box(
          modifier =
            Modifier
              .padding(SpacingTokens.space8)
              .size(40.dp)
              .align(Alignment.BottomEnd)
              .clip(RoundedCornerShape(SpacingTokens.space16))
              .shimmerEffect())
      }
    }
  }
}

@Composable
fun QuestResourceShimmerCard(width: Dp) {
  // The modifier order is the same as in the video card: outer bottom gap, rounded clip, card
  // background, then the fixed width.
  Column(
    modifier =
      Modifier.padding(bottom = SpacingTokens.space20)
        .clip(RoundedCornerShape(SpacingTokens.space16))
        .background(MaterialTheme.colorScheme.card)
        .width(width),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {
    CardHeaderShimmer()

    // Video, title and stats
    Box(modifier = Modifier.padding(SpacingTokens.space8), contentAlignment = Alignment.TopStart) {
      Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = androidx.compose.ui.Alignment.Top) {
        // Video thumb
        val width = QuestResourceDataType.AUDIO.posterAspectRatio.first
        // Both values come from the AUDIO entry's posterAspectRatio pair: first is the fraction of
        // the row width given to the thumbnail, second is its width-to-height ratio. The local
        // width above hides the function's width parameter inside this Row.
        val height = QuestResourceDataType.AUDIO.posterAspectRatio.second
        Box(
          modifier =
            Modifier
              .fillMaxWidth(width)
              .aspectRatio(height)
              .clip(RoundedCornerShape(SpacingTokens.space16))
              .shimmerEffect())

        // Title and stats
        Spacer(Modifier.width(SpacingTokens.space16))

        // Title, description and stats
        Box(Modifier.height(140.dp).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
          // The 36 top padding pushes the title and stats down within the fixed 140 dp box, which
          // leaves the bottom corner for the play button.
          Column(
            modifier = Modifier.padding(top = SpacingTokens.space36),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Title
            Box(
              modifier =
                Modifier
                  .width(150.dp)
                  .height(15.dp)
                  .clip(RoundedCornerShape(SpacingTokens.space16))
                  .shimmerEffect())

            // Stats
            Spacer(modifier = Modifier.height(SpacingTokens.space4))
            // Shorter and thinner than the title block, with space4 above it.
            Box(
              modifier =
                Modifier
                  .height(8.dp)
                  .width(80.dp)
                  .clip(RoundedCornerShape(SpacingTokens.space16))
                  .shimmerEffect())
          }

          // Play button
          Box(
            modifier =
              Modifier
                .align(Alignment.BottomEnd)
                .size(40.dp)
                .clip(CircleShape)
                .shimmerEffect())
        }
      }
    }
  }
}
