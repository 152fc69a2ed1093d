/*
 * Draws the streak section of a progress screen as Compose UI. AccountsProgressWidget stacks
 * StreakCounterRow, which turns the current streak model into current and longest counters, above
 * StreakWeeklyView. StreakWeeklyView turns the past-streaks report into a set of Sunday-first day
 * numbers and highlights them on a Monday-first row of seven cells. The legacy widgets instead
 * build a bordered grid entry with a hexagon and a fading counter, and both legacy widgets use
 * LegacyAnimatedCounter for value changes. Any input may be null: missing lengths become 0, and
 * missing colours become an empty string or a theme default.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HexagonAnimation
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.data.streaks.model.StreakCalendarDay
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel

import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * A null progress model still renders: both counters show 0, and the weekly row gets an empty
 * calendar week, so no day cell receives a badge colour.
 */
@Composable
fun AccountsProgressWidget(
  currentGrowthProgressModel: CurrentGrowthProgressModel?,
  pastStreaksReportState: PastStreaksReportState
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingL),
    horizontalAlignment = Alignment.Start,
    modifier =
      Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(CornerRadii.large))
        .background(ColorSchemeHelper.getCard(MaterialTheme.colorScheme))
        .padding(Dimens.spacingXl)
  ) {
    StreakCounterRow(streaksModel = currentGrowthProgressModel?.currentStreak)

    StreakWeeklyView(
      streakReportState = pastStreaksReportState,
      calendarWeek = currentGrowthProgressModel?.currentStreak?.calendarWeek.orEmpty()
    )

    Text(
      text = stringResource(R.string.streak_motivational_message),
      modifier = Modifier.fillMaxWidth(),
      color = ColorSchemeHelper.getWeak(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      style = TypographyStyles.getBody3(MaterialTheme.typography)
    )
  }
}

/**
 * Places the legacy streak entry in a flow grid that holds at most two entries per row; right now
 * it places one entry, outlined by entryModifier.
 */
@Composable
fun AccountsProgressWidgetLegacy(
  currentGrowthProgressModel: CurrentGrowthProgressModel?,
  onTrackProgressEntryClicked: (String) -> Unit
) {
  val context = LocalContext.current
  // Outline shared by every entry of the grid
  val entryModifier =
    Modifier.border(
      1.dp,
      ColorSchemeHelper.getBorderMedium(MaterialTheme.colorScheme),
      RoundedCornerShape(CornerRadii.medium)
    )
  FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingL),
    maxItemsInEachRow = 2
  ) {
    LegacyStreaksWidget(
      streaksModel = currentGrowthProgressModel?.currentStreak,
      modifier = entryModifier
    )
  }
}

/**
 * Cross-fades between the old and new content whenever value changes, as AnimatedContent compares
 * target states by equality. During the fade, content is called with the value each side is
 * showing, not always the latest one.
 */
@Composable
fun <T> LegacyAnimatedCounter(value: T, content: @Composable (T) -> Unit) {
  AnimatedContent(
    targetState = value,
    modifier = Modifier.fillMaxWidth(),
    transitionSpec = { fadeIn() togetherWith fadeOut() }
  ) { animatedValue ->
    content(animatedValue)
  }
}

/**
 * Shows an icon tinted with color above the fading string value and the title caption. The icon
 * has no content description, so screen readers get only the value and title texts.
 */
@Composable
fun LegacyProgressWidget(
  value: String,
  @SuppressLint("ComposeColorUsage") color: Color,
  modifier: Modifier,
  @StringRes title: Int,
  @DrawableRes icon: Int
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier.padding(Dimens.spacingXl)
  ) {
    Icon(
      imageVector = ImageVector.vectorResource(icon),
      contentDescription = null,
      tint = color,
      modifier = Modifier.size(24.dp)
    )
    LegacyAnimatedCounter(value) { count ->
      Text(
        text = count,
        style = TypographyStyles.getHeadline4(MaterialTheme.typography)
      )
    }
    Text(
      text = stringResource(title),
      color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      style = TypographyStyles.getCaption1(MaterialTheme.typography)
    )
  }
}

@Composable
fun LegacyStreaksWidget(streaksModel: StreaksModel?, modifier: Modifier) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier.padding(Dimens.spacingM)
  ) {
    // The hexagon takes both its colour and its text from the badge colour hex, falling back to an
    // empty string, and a missing model gives a streak length of 0.
    HexagonAnimation(
      StreakHexagonModel(
        badgeColor = streaksModel?.badge?.colorHex.orEmpty(),
        badgeText = streaksModel?.badge?.colorHex.orEmpty(),
        streakLength = streaksModel?.length ?: 0,
        modifier = Modifier.size(24.dp)
      )
    )
    // weight(1f) lets the text column take all the width left after the 24dp hexagon.
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.spacedBy(Dimens.spacingS),
      modifier = Modifier.weight(1f)
    ) {
      LegacyAnimatedCounter(streaksModel?.length ?: 0) { count ->
        Text(
          text = count.toString(),
          style = TypographyStyles.getHeadline4(MaterialTheme.typography)
        )
      }
      Text(
        text = stringResource(R.string.mva_streak),
        color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
        style = TypographyStyles.getCaption1(MaterialTheme.typography)
      )
    }
  }
}

/**
 * Draws one titled counter: a hexagon, or customStreakHexagon when one is given, beside value and
 * a lowercased days label. streakBadgeText feeds both the colour and the text of the default
 * hexagon.
 */
@Composable
fun StreakCounterColumn(
  title: String,
  value: Int,
  streakBadgeText: String,
  modifier: Modifier,
  customStreakHexagon: @Composable (() -> Unit)? = null
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingL),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier
  ) {
    Text(
      text = title,
      color = ColorSchemeHelper.getWeak(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      modifier = Modifier.fillMaxWidth(),
      style = TypographyStyles.getTitle1(MaterialTheme.typography)
    )

    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXxs),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The default hexagon is shown only when no custom one is given
      customStreakHexagon?.invoke()
        ?: HexagonAnimation(
          StreakHexagonModel(
            badgeColor = streakBadgeText,
            badgeText = streakBadgeText,
            streakLength = value,
            modifier = Modifier.size(40.dp)
          )
        )

      // Bottom alignment lines up the bottom of the small days label with the bottom of the large
      // number instead of centring it.
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
        Text(
          text = value.toString(),
          color = ColorSchemeHelper.getPandaFaint(MaterialTheme.colorScheme),
          style = TypographyStyles.getHeadline4(MaterialTheme.typography)
        )
        // The label is lowercased with the device's default locale, so that locale's case rules
        // apply.
        Text(
          text = stringResource(R.string.days).lowercase(Locale.getDefault()),
          color = ColorSchemeHelper.getSubtle(MaterialTheme.colorScheme),
          style =
            TypographyStyles.getCaption4(MaterialTheme.typography).copy(fontStyle = FontStyle.Italic),
          modifier = Modifier.padding(start = Dimens.spacingS, bottom = Dimens.spacingS)
        )
      }
    }
  }
}

/**
 * Builds the current and longest counters side by side, each taking half the width, with a 1dp
 * divider between them.
 */
@Composable
fun StreakCounterRow(streaksModel: StreaksModel?) {
  // The theme's box colour is converted to ARGB and passed through toHexColorString, so it can
  // stand in for a badge colorHex.
  val defaultBadgeColor =
    ColorSchemeHelper.getBox(MaterialTheme.colorScheme).toArgb().toHexColorString()
  val currentStreakLength = streaksModel?.length ?: 0
  val longestStreakLength = streaksModel?.longestStreak?.length ?: 0

  // Streaks without any days fall back to the default badge colour
  val currentBadgeColor =
    if (currentStreakLength > 0) {
      // For example, a current length of 3 with no badge uses the default colour, and so does a
      // length of 0 even when a badge is present.
      streaksModel?.badge?.colorHex ?: defaultBadgeColor
    } else {
      defaultBadgeColor
    }
  val longestBadgeColor =
    if (longestStreakLength > 0) {
      streaksModel?.longestStreak?.badge?.colorHex ?: defaultBadgeColor
    } else {
      defaultBadgeColor
    }

  // IntrinsicSize.Min height lets the divider's fillMaxHeight match the taller of the two columns
  // instead of stretching to all the available height.
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
  ) {
    StreakCounterColumn(
      modifier = Modifier.weight(1f),
      title = stringResource(R.string.current),
      value = currentStreakLength,
      streakBadgeText = currentBadgeColor
    )

    Box(
      modifier =
        Modifier.width(1.dp)
          .fillMaxHeight()
          .background(ColorSchemeHelper.getBox(MaterialTheme.colorScheme))
    )

    StreakCounterColumn(
      modifier = Modifier.weight(1f),
      title = stringResource(R.string.longest),
      value = longestStreakLength,
      streakBadgeText = longestBadgeColor,
      customStreakHexagon =
        if (longestStreakLength > 0) {
          {
            // A longest streak above 0 swaps the hexagon for a fixed text glyph. At 0 the lambda
            // is null, so StreakCounterColumn falls back to its default hexagon.
            Text(
              text = "\uD83C\uDFC6",
              style = TypographyStyles.getHeadline4(MaterialTheme.typography)
            )
          }
        } else {
          null
        }
    )
  }
}

/**
 * Marks which days of the current week belong to a past streak and flags today, pairing each
 * monogram with the badge colour at the same position in calendarWeek.
 */
@Composable
fun StreakWeeklyView(
  streakReportState: PastStreaksReportState,
  calendarWeek: List<StreakCalendarDay?>
) {
  val weekMonogramList = listOf("M", "T", "W", "T", "F", "S", "S")
  // Days of the week are numbered from Sunday (1) to Saturday (7)
  val currentDayIndex = LocalDate.now().get(WeekFields.of(Locale.US).dayOfWeek())

  // Collects every day number from 1 to 7 covered by any historical streak into a set, so
  // overlapping streaks mark a day only once. A missing report or list gives an empty set and no
  // active days.
  val streaks =
    streakReportState.data?.historicalStreaks?.let { historicalStreaks ->
      buildSet {
        historicalStreaks.asReversed().forEach { streak ->
          val startIndex = streak.startDate.toWeekDayNumber()
          val endIndex = streak.endDate.toWeekDayNumber()

          // A start inside the week marks length days forward from it; otherwise an end inside the
          // week marks length days back to it. If toWeekDayNumber gives less than 1 for both
          // dates, the streak adds nothing, and a length of 0 gives an empty range in either
          // branch.
          if (startIndex >= 1) {
            // The cap of 8 stops the range at Saturday (7). For example, start 5 with length 4
            // gives lastIndex min(9, 8) = 8, so days 5, 6 and 7 are marked.
            val lastIndex = (streak.length + startIndex).coerceAtMost(8)
            addAll(startIndex until lastIndex)
          } else if (endIndex >= 1) {
            // For example, end 3 with length 5 gives 3 - 5 + 1 = -1, which is raised to 1, so days
            // 1, 2 and 3 are marked.
            val firstIndex = (endIndex - streak.length + 1).coerceAtLeast(1)
            addAll(firstIndex..endIndex)
          }
        }
      }
    } ?: emptySet()

  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    weekMonogramList.forEachIndexed { index, monogram ->
      // Maps the Monday-first monograms onto the Sunday-first day numbers
      val dayIndex = (index + 1) % 7 + 1

      val isActiveDay = dayIndex in streaks
      val isCurrentDay = dayIndex == currentDayIndex

      // calendarWeek is read by Monday-first position, not by dayIndex. A short or empty list
      // gives a null badge colour for each missing day.
      StreakDayCell(
        isActiveDay = isActiveDay,
        isCurrentDay = isCurrentDay,
        monogram = monogram,
        hexagonBadgeText = calendarWeek.getOrNull(index)?.badge?.colorHex
      )
    }
  }
}
