/*
 * Renders a clickable media card made of a rounded cover image with an optional duration badge,
 * followed by an optional title and subtitle. The isPortrait flag sets the card's width fractions,
 * the cover's aspect ratio and how many lines the title may take.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun EpisodeCard(
  title: String = "",
  subtitle: String = "",
  coverUrl: String,
  isPortrait: Boolean,
  duration: String = "",
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Portrait cards take a narrower expanded share than landscape ones, 0.21 against 0.43, and this
  // one value is passed as both of the last two arguments to adaptiveFillScreenWidth.
  val expandedWidthFraction = if (isPortrait) 0.21f else 0.43f
  // Compact share is 0.4 in portrait and 0.87 in landscape.
  val compactWidthFraction = if (isPortrait) 0.4f else 0.87f
  Column(
    modifier = modifier
      .adaptiveFillScreenWidth(compactWidthFraction, expandedWidthFraction, expandedWidthFraction)
      .clickable({ onClick() }, true),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The badge sits inside this box, so clipping it rounds the image corners and cuts off any
    // part of the badge that crosses the rounded edge.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(Spacing.Space16)),
      contentAlignment = Alignment.TopStart
    ) {
      // The frame is 2:3 in portrait and 16:9 in landscape, and Crop fills it by trimming
      // overflow, so a 16:9 image in a 2:3 frame loses its sides.
      NetworkImage(
        modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(if (isPortrait) 2f / 3f else 16f / 9f),
        imageUrl = coverUrl,
        contentScale = ContentScale.Crop
      )
      // A blank duration draws no badge.
      if (duration.isNullOrBlank() == false) {
        // The badge reverses the title's colours by using the potent colour as background and the
        // card colour for text.
        Text(
          text = duration,
          modifier = Modifier
            .align(Alignment.BottomEnd)
            .background(
              color = MaterialTheme.colorScheme.getPotent(),
              shape = RoundedCornerShape(
                topStart = Spacing.Space8,
                bottomEnd = Spacing.Space4,
                topEnd = Spacing.Space4,
                bottomStart = Spacing.Space4
              )
            )
            .padding(
              horizontal = SpacingTokens.space6,
              vertical = SpacingTokens.space8
            ),
          color = MaterialTheme.colorScheme.getCard(),
          style = MaterialTheme.typography.headline5()
        )
      }
    }
    // The title shows up to three lines in portrait and two in landscape, with an ellipsis at the
    // cut.
    if (title.isNullOrBlank() == false) Text(
      text = title,
      modifier = Modifier.padding(top = SpacingTokens.space12),
      color = MaterialTheme.colorScheme.getPotent(),
      style = MaterialTheme.typography.headline4(),
      overflow = TextOverflow.Ellipsis,
      maxLines = if (isPortrait) 3 else 2
    )
    // The subtitle is always limited to one line.
    if (subtitle.isNullOrBlank() == false) Text(
      text = subtitle,
      modifier = Modifier.padding(top = SpacingTokens.space4),
      color = MaterialTheme.colorScheme.getDelicate(),
      style = MaterialTheme.typography.caption2(),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}
