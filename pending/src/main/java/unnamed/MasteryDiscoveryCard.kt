/*
 * Builds a clickable discovery card for one mastery program: a 16:9 cover, then a name and rating
 * row, an authors line, an enrollment and lesson stats line, and a row of outcome chips. The card
 * computes one placeholder flag from the loading state and the item, and passes it down to every
 * section. While the flag is set, each section draws shimmer boxes instead of its data. The
 * sections share no state; each one only reads the values it is given. Outcome chips are measured
 * by a policy object that is remembered across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import java.text.NumberFormat

/**
 * Card showing a mastery program's cover, details and outcomes. Shows placeholders while loading
 * or when no item is given.
 */
@Composable
fun MasteryDiscoveryCard(
  modifier: Modifier = Modifier,
  item: MasteryDiscoveryItem?,
  isLoading: Boolean = false,
  alpha: Float = 1f,
  adaptive: Boolean = false,
  onClick: () -> Unit,
) {
  // Placeholders show even when isLoading is false if item is null. Click handling is enabled in
  // exactly the opposite case, so a card that shows placeholders never calls onClick. The test tag
  // falls back to "loading" only when item is null, so a loading card that has an item still
  // carries its id.
  val showPlaceholder = isLoading || item == null
  Column(
    modifier =
      modifier
        .testTag("mastery_discovery_card_${item?.id ?: "loading"}")
        .adaptiveWidth(
          narrow = 0.367f,
          compact = 0.87f,
          normal = 0.245f,
          wide = 1.0f,
          adaptive = adaptive,
        )
        .clickable(
          enabled = !isLoading && item != null,
          onClick = onClick,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Cover image
    CoverImage(
      imageUrl = item?.coverImageUrl,
      isLoading = showPlaceholder,
    )

    // Content Section
    Column(
      modifier = Modifier.padding(top = SpacingTokens.space10),
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
      horizontalAlignment = Alignment.Start,
    ) {
      // Program Details Section (Title, Rating, Authors, Stats)
      ProgramDetails(
        name = item?.name,
        rating = item?.averageRating,
        authors = item?.authors,
        isLoading = showPlaceholder,
        enrollmentsCount = item?.enrollmentsCount ?: 0,
        lessonsCount = item?.lessonsCount ?: 0,
      )

      // Outcomes Section
      OutcomesRow(
        outcomes = item?.outcomes ?: emptyList(),
        isLoading = showPlaceholder,
      )
    }
  }
}

@Composable
fun CoverImage(
  imageUrl: String?,
  isLoading: Boolean,
) {
  // Both branches use the same shape, so the shimmer and the loaded image have identical corners
  // and the layout does not shift when the image arrives.
  val shape = RoundedCornerShape(Spacing.Space16)

  // An empty URL is treated like a missing one. The card shows the placeholder box rather than
  // passing an empty string to the image loader.
  if (isLoading || imageUrl == null || imageUrl.isEmpty()) {
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .aspectRatio(16f / 9f)
          .clip(shape)
          .shimmerEffect(cornerRadius = Spacing.Space16),
    )
  } else {
    // fillMaxWidth with a 16:9 aspect ratio fixes the height from the width, for example 320 px
    // wide gives 180 px tall. Crop fills that box even when the source image has a different
    // ratio.
    MvaImage.urlImageCompact(
      imageUrl = imageUrl,
      modifier =
        Modifier
          .fillMaxWidth()
          .aspectRatio(16f / 9f)
          .clip(shape),
      contentScale = ContentScale.Crop,
    )
  }
}

@Composable
fun ProgramDetails(
  name: String?,
  rating: Double?,
  authors: List<String>?,
  isLoading: Boolean,
  enrollmentsCount: Int,
  lessonsCount: Int,
) {
  // The name row sits 4 apart from the authors and stats group, and the authors and stats lines
  // sit 6 apart inside that group.
  Column(
    verticalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
    horizontalAlignment = Alignment.Start,
  ) {
    // Name and Rating Row
    NameAndRatingRow(
      name = name,
      rating = rating,
      isLoading = isLoading,
    )

    // Authors and Stats Container
    Column(
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
      horizontalAlignment = Alignment.Start,
    ) {
      // Authors
      AuthorsRow(
        authors = authors,
        isLoading = isLoading,
      )

      // Enrollments and Lessons
      StatsRow(
        enrollmentsCount = enrollmentsCount,
        lessonsCount = lessonsCount,
        isLoading = isLoading,
      )
    }
  }
}

@Composable
fun NameAndRatingRow(
  name: String?,
  rating: Double?,
  isLoading: Boolean,
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
  ) {
    // Program Name
    if (isLoading) {
      // An empty Text with the headline style still measures one line of that style. That gives
      // the shimmer the same height as a real title, and weight(1f) gives it the row's full width.
      Text(
        text = "",
        style = MaterialTheme.typography.headline3,
        modifier =
          Modifier
            .weight(1f)
            .shimmerEffect(cornerRadius = Spacing.Space6),
      )
    } else {
      // weight(1f) gives the name the width left over after the rating. A long name is cut to one
      // line with an ellipsis, and a null name renders as empty text.
      Text(
        text = name ?: "",
        style = MaterialTheme.typography.headline3,
        color = MaterialTheme.colorScheme.zeebra,
        modifier = Modifier.weight(1f),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }

    // Rating
    if (!isLoading && rating != null && rating > 0) {
      // The rating is hidden while loading, when it is null, and when it is zero or negative. It
      // is shown only when it is positive.
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
      ) {
        // The rating is rounded to one decimal using the default locale, so 4.66 shows as "4.7".
        Text(
          text = String.format("%.1f", rating),
          style = MaterialTheme.typography.caption1,
          color = MaterialTheme.colorScheme.modest,
        )
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_star_filled),
          contentDescription = stringResource(R.string.rating_icon),
          modifier = Modifier.size(12.dp),
          tint = MaterialTheme.colorScheme.yellowSet,
        )
      }
    }
  }
}

@Composable
fun AuthorsRow(
  authors: List<String>?,
  isLoading: Boolean,
) {
  // The shimmer takes 60% of the width. When the authors list is null or empty and the card is not
  // loading, nothing is emitted, so the column adds no spacing for this line.
  if (isLoading) {
    Text(
      text = "",
      style = MaterialTheme.typography.caption2,
      modifier =
        Modifier
          .fillMaxWidth(0.6f)
          .shimmerEffect(cornerRadius = Spacing.Space6),
    )
  } else if (!authors.isNullOrEmpty()) {
    // The isNullOrEmpty check lets authors be used here as a non-null list.
    Text(
      text = authors.conjugate(),
      style = MaterialTheme.typography.caption2,
      color = MaterialTheme.colorScheme.delicate,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}

@Composable
fun StatsRow(
  enrollmentsCount: Int,
  lessonsCount: Int,
  isLoading: Boolean,
) {
  // The context is read before the branch because the loaded state needs it to pick the locale for
  // number formatting.
  val context = LocalContext.current
  if (isLoading) {
    // The shimmer takes 40% of the width, shorter than the authors placeholder.
    Text(
      text = "",
      style = MaterialTheme.typography.caption2,
      modifier =
        Modifier
          .fillMaxWidth(0.4f)
          .shimmerEffect(cornerRadius = Spacing.Space6),
    )
  } else {
    // Counts are shown even when they are zero. A loaded item with no enrollments displays "0".
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
    ) {
      // Enrollments
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.enrollments_icon),
        contentDescription = stringResource(R.string.enrollments_icon),
        modifier = Modifier.size(16.dp), // Compact icon size
        tint = MaterialTheme.colorScheme.weak,
      )

      // The number formatter applies the locale's grouping, so 12500 becomes "12,500" in a US
      // English locale.
      Text(
        text =
          NumberFormat.getNumberInstance(context.getPrimaryLocale())
            .format(enrollmentsCount),
        style = MaterialTheme.typography.caption2,
        color = MaterialTheme.colorScheme.weak,
      )

      // Separator
      Text(
        text = "•",
        style = MaterialTheme.typography.caption2,
        color = MaterialTheme.colorScheme.weak,
      )

      // Lessons
      Text(
        text = stringResource(R.string.lessons_count_format, lessonsCount),
        style = MaterialTheme.typography.caption2,
        color = MaterialTheme.colorScheme.weak,
      )
    }
  }
}

@Composable
fun OutcomesRow(
  outcomes: List<String>,
  isLoading: Boolean,
) {
  // A null item reaches this point with an empty outcomes list but with isLoading set, so it takes
  // the shimmer branch. A loaded item with no outcomes renders nothing.
  if (isLoading) {
    // Loading state with shimmer chips
    Row(
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
      verticalAlignment = Alignment.Top,
    ) {
      // The number of placeholder chips is fixed at two, 60×24 dp each, whatever the real outcome
      // count turns out to be.
      repeat(2) {
        Box(
          modifier =
            Modifier
              .size(width = 60.dp, height = 24.dp)
              .shimmerEffect(cornerRadius = Spacing.Space8),
        )
      }
    }
  } else if (outcomes.isNotEmpty()) {
    // Dynamic outcome chips using custom layout
    DynamicChipRow(
      chips = outcomes,
      containerColor = MaterialTheme.colorScheme.card,
    )
  }
}

// Lays out the outcome chips with a subcompose layout
@Composable
fun DynamicChipRow(
  chips: List<String>,
  containerColor: Color,
) {
  // Density comes from the composition, so the spacing in pixels follows the current screen.
  val density = LocalDensity.current
  // The spacing is converted to whole pixels here once, so the measure policy works only in
  // pixels.
  val horizontalSpacing = with(density) { SpacingTokens.space4.roundToPx() }

  // Keys are compared by equality, so a new list with the same chip texts, the same spacing and
  // the same color keeps the existing policy instance. Changing any of the three creates a new
  // policy and triggers a new measure.
  val measurePolicy =
    remember(chips, horizontalSpacing, containerColor) {
      ChipLayoutMeasurePolicy(
        chips = chips,
        horizontalSpacing = horizontalSpacing,
        containerColor = containerColor,
      )
    }

  // No other content is passed, so composing and placing every chip happens inside the measure
  // policy.
  SubcomposeLayout(measurePolicy = measurePolicy)
}
