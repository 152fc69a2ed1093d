/*
 * Draws a portrait card that stacks three layers inside one Box in declaration order: the cover
 * image fills the card, a round category badge sits at the top-left, and the title with an
 * optional progress bar sits at the bottom-left. Later children draw over earlier ones, so the
 * badge and text always appear on top of the image. The whole card responds to taps through
 * onClick without ripple feedback.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.linearProgressTrackColor
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.models.pathway.Category

@Composable
fun DiscoverPathwayCard(
  title: String,
  coverAssetUrl: String,
  category: Category,
  modifier: Modifier,
  progress: Float = 0f,
  iconSize: Dp = 15.dp,
  padding: Dp = Spacing.xs3,
  showProgress: Boolean = false,
  onClick: () -> Unit = {},
) {
  // An aspect ratio of 0.75 means width divided by height, so a card 120dp wide becomes 160dp
  // tall; the caller's modifier comes first so its width constraints decide the size.
  Box(
    modifier =
      modifier
        .aspectRatio(0.750f)
        .noRippleClickable(onClick),
  ) {
    // FillHeight scales the image so its height matches the card, so wider artwork is cropped at
    // the sides.
    UrlImage(
      coverAssetUrl,
      Modifier,
      Modifier.fillMaxSize().clip(RoundedCornerShape(BorderRadius.md)),
      ContentScale.FillHeight,
    )

    Box(
      modifier =
        Modifier
          .align(Alignment.TopStart)
          .padding(Spacing.xs3),
    ) {
      // The background is set before the padding, so the circle covers the padding too; its
      // diameter is iconSize plus twice padding, 15 + 2 × xs3 by default.
      Box(
        modifier =
          Modifier.background(category.color, CircleShape)
            .padding(padding),
      ) {
        // The tint draws the icon in plain white whatever colours the SVG holds.
        SvgUrlImage(
          url = category.iconAssetUrl,
          modifier = Modifier.size(iconSize),
          colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.white),
        )
      }
    }

    Column(
      modifier = Modifier.align(Alignment.BottomStart).padding(Spacing.sm),
      verticalArrangement = Arrangement.spacedBy(Spacing.sm),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = title,
        color = MaterialTheme.colorScheme.white,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.headLine5,
      )
      // When showProgress is false, the progress argument is never read.
      if (showProgress) {
        // A zero gapSize and an empty stop indicator leave a plain two-colour bar, with the filled
        // part running straight into the track.
        LinearProgressIndicator(
          modifier =
            Modifier
              .fillMaxWidth()
              .height(5.dp),
          progress = { progress },
          color = MaterialTheme.colorScheme.white,
          trackColor = MaterialTheme.colorScheme.linearProgressTrackColor,
          gapSize = Spacing.none,
          drawStopIndicator = {},
        )
      }
    }
  }
}
