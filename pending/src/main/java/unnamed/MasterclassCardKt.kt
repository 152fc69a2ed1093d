/*
 * Draws a masterclass card as a horizontal row or a vertical column with a cover image, countdown,
 * title, authors and an action row. MasterclassCard picks the layout. Each layout gets its
 * countdown from rememberCountdownState and its cover painter and background colour from
 * rememberCoverPainter, then lays out Cover, Countdown, Title, Desc and Actions. Colours taken
 * from loaded covers are kept in the shared colorCache by URL, so a later card with the same URL
 * starts with that colour instead of black. The countdown, action row and tinted background appear
 * only for CardStyle.COLOURED.
 */
package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Cover colours already picked from loaded images, keyed by image URL
val colorCache = LruCache<String, Color>(20)

/**
 * Shows the action row only for COLOURED cards that are not loading, and passes the callbacks on
 * to ActionsContent.
 */
@Composable
private fun Actions(
  isCompleted: Boolean,
  isLoading: Boolean,
  modifier: Modifier,
  onClick: () -> Unit,
  onLeave: Instant?,
  onShare: () -> Unit,
  onBookmark: () -> Unit,
  style: CardStyle,
  onDownload: () -> Unit,
  isEnabled: Boolean,
  progress: Float,
  isBookmarkHidden: Boolean,
) {
  // Counts as started only when bookmarks are shown and some progress exists: progress 0.3 with
  // isBookmarkHidden false gives true, but a hidden bookmark gives false at any progress.
  val hasStarted = !isBookmarkHidden && progress > 0f
  FadeVisibility(visible = !isLoading && style == CardStyle.COLOURED) {
    ActionsContent(
      isCompleted = isCompleted,
      hasStarted = hasStarted,
      onClick = onClick,
      onShare = onShare,
      modifier = modifier,
      onDownload = onDownload,
      isEnabled = isEnabled,
      onBookmark = onBookmark,
      onLeave = onLeave,
    )
  }
}

/**
 * Fades the countdown out once rememberCountdownState reports zero remaining, so a finished or
 * absent deadline shows nothing.
 */
@Composable
private fun Countdown(
  duration: Duration,
  style: CardStyle,
  horizontalPadding: Dp = Spacing.Space0,
) {
  val isVisible = style == CardStyle.COLOURED && duration > Duration.ZERO
  FadeVisibility(visible = isVisible) {
    CountdownText(duration = duration, horizontalPadding = horizontalPadding)
  }
}

/**
 * Draws the cover image with a tag in the top-start corner and a progress bar along the bottom.
 * COLOURED covers have square corners (Radius0), while other styles round them with Radius16.
 */
@Composable
private fun ShimmerModifiers.Cover(
  tag: String?,
  modifier: Modifier,
  painter: ImagePainterState,
  style: CardStyle,
  tagPadding: Dp = Spacing.Space8,
  progress: Float,
) {
  // The ratio is 16:9, so a width of 320 gives a height of 180.
  Box(
    modifier =
      modifier
        .clip(
          RoundedCornerShape(
            if (style == CardStyle.COLOURED) Radius.Radius0 else Radius.Radius16,
          ),
        )
        .aspectRatio(1.7777778f),
  ) {
    mvImageAnimated(
      renderId = painter,
      modifier = Modifier.fillMaxSize(),
      modifierImage = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
    // Decorations show over a loaded image, and always in inspection mode
    val showDecorations = !painter.isFallbackPainter() || LocalInspectionMode.current

    // The tag is hidden for STANDARD cards and for null or blank tags; orEmpty below only gives
    // Text a non-null string.
    FadeVisibility(
      visible = showDecorations && !tag.isNullOrBlank() && style != CardStyle.STANDARD,
      modifier = Modifier.align(Alignment.TopStart).padding(tagPadding),
    ) {
      Tag(text = tag.orEmpty(), isDark = true)
    }
    // Unlike the tag, the progress bar ignores the style and shows for any progress above zero.
    FadeVisibility(
      visible = showDecorations && progress > 0f,
      modifier = Modifier.align(Alignment.BottomCenter),
    ) {
      ProgressBar(
        color = MaterialTheme.colorScheme.secondary,
        height = 4.dp,
        shouldRound = true,
        progress = progress,
      )
    }
  }
}

/**
 * While hideText is true the Text stays in the layout with empty content, so the shimmer has a
 * line to cover.
 */
@Composable
private fun Title(
  title: String?,
  hideText: Boolean,
) {
  Text(
    text = (if (hideText) null else title).orEmpty(),
    modifier = Modifier.padding(bottom = Spacing.Space4),
    style = MaterialTheme.typography.getHeadline4(),
    color = MaterialTheme.colorScheme.getPotent(),
    softWrap = false,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
  )
}

/**
 * Builds the author line with conjugate(1) and blanks it while loading, the same way Title does.
 */
@Composable
private fun Desc(
  hideText: Boolean,
  authors: List<String>,
) {
  val authorsText = authors.conjugate(1)
  Text(
    text = (if (hideText) null else authorsText).orEmpty(),
    style = MaterialTheme.typography.getBody2(),
    color = MaterialTheme.colorScheme.getZeebraStrong(),
    softWrap = false,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
  )
}

/**
 * Wraps AnimatedVisibility with a plain fade. The content stays composed until the fade-out ends.
 */
@Composable
private fun FadeVisibility(
  visible: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn(),
    exit = fadeOut(),
    content = content,
  )
}

@Composable
fun ShimmerModifiers.MasterclassCard(
  modifier: Modifier,
  title: String,
  tag: String?,
  onWatch: () -> Unit,
  authors: List<String>,
  onLeave: Instant?,
  image: String?,
  onShare: () -> Unit,
  isLoading: Boolean,
  onBookmark: () -> Unit,
  style: CardStyle,
  onDownload: () -> Unit,
  isAdaptive: Boolean,
  orientation: CardOrientation?,
  isEnabled: Boolean,
  progress: Float,
  isBookmarkHidden: Boolean,
) {
  // COLOURED cards always ask for dark system bars; other styles follow the system dark theme.
  MVTheme(
    darkSystemBars = if (style == CardStyle.COLOURED) true else isSystemInDarkTheme(),
  ) {
    // A null orientation falls through to the vertical layout, which is also the only one that
    // uses isAdaptive.
    if (orientation == CardOrientation.HORIZONTAL) {
      HorizontalCard(
        modifier = modifier,
        title = title,
        tag = tag,
        image = image,
        hideText = isLoading,
        onClick = onWatch,
        authors = authors,
        onLeave = onLeave,
        onShare = onShare,
        onBookmark = onBookmark,
        style = style,
        onDownload = onDownload,
        isEnabled = isEnabled,
        progress = progress,
        isBookmarkHidden = isBookmarkHidden,
      )
    } else {
      VerticalCard(
        modifier = modifier,
        title = title,
        tag = tag,
        image = image,
        hideText = isLoading,
        onClick = onWatch,
        onLeave = onLeave,
        onShare = onShare,
        authors = authors,
        onBookmark = onBookmark,
        isAdaptive = isAdaptive,
        style = style,
        onDownload = onDownload,
        isEnabled = isEnabled,
        progress = progress,
        isBookmarkHidden = isBookmarkHidden,
      )
    }
  }
}

/**
 * Lays out the cover on the left at 46% of the width and the text column on the right. The
 * countdown sits above the title, and the actions sit below the authors.
 */
@Composable
private fun ShimmerModifiers.HorizontalCard(
  modifier: Modifier,
  title: String,
  tag: String?,
  image: String?,
  hideText: Boolean,
  onClick: () -> Unit,
  authors: List<String>,
  onLeave: Instant?,
  onShare: () -> Unit,
  onBookmark: () -> Unit,
  style: CardStyle,
  onDownload: () -> Unit,
  isEnabled: Boolean,
  progress: Float,
  isBookmarkHidden: Boolean,
) {
  val shape = RoundedCornerShape(Radius.Radius16)
  val (countdownDuration, isCompleted) = rememberCountdownState(onLeave)
  val (imagePainter, color) = rememberCoverPainter(
    url = image,
    fallbackColor = MaterialTheme.colorScheme.getPotent(),
    style = style,
  )

  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickableCard({ if (onLeave == null || isCompleted) onClick() }, true)
      .conditional(
        condition = style == CardStyle.COLOURED,
        ifTrue = { background(color, shape) },
      ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Spacing.Space28),
  ) {
    Cover(
      tag = tag,
      modifier = Modifier.weight(0.46f),
      painter = imagePainter,
      style = style,
      tagPadding = Spacing.Space12,
      progress = progress,
    )
    // The column takes the remaining 54% of the width (1 - 0.46) and shimmers with a 16 radius
    // while loading.
    Column(
      modifier = Modifier
        .weight(1 - 0.46f)
        .shimmer(Radius.Radius16, hideText),
      verticalArrangement = Arrangement.spacedBy(Spacing.Space4),
      horizontalAlignment = Alignment.Start,
    ) {
      Countdown(duration = countdownDuration, style = style)
      Title(title = title, hideText = hideText)
      Desc(hideText = hideText, authors = authors)

      Actions(
        isCompleted = isCompleted,
        isLoading = hideText,
        modifier = Modifier.padding(top = Spacing.Space32),
        onClick = onClick,
        onLeave = onLeave,
        onShare = onShare,
        onBookmark = onBookmark,
        style = style,
        onDownload = onDownload,
        isEnabled = isEnabled,
        progress = progress,
        isBookmarkHidden = isBookmarkHidden,
      )
    }
  }
}

/**
 * Stacks the cover, countdown, text and actions in one column. COLOURED cards inset everything but
 * the cover by Space16, so the text sits inside the tinted background.
 */
@Composable
private fun ShimmerModifiers.VerticalCard(
  modifier: Modifier,
  title: String,
  tag: String?,
  image: String?,
  hideText: Boolean,
  onClick: () -> Unit,
  onLeave: Instant?,
  onShare: () -> Unit,
  authors: List<String>,
  onBookmark: () -> Unit,
  isAdaptive: Boolean,
  style: CardStyle,
  onDownload: () -> Unit,
  isEnabled: Boolean,
  progress: Float,
  isBookmarkHidden: Boolean,
) {
  val cornerShape = RoundedCornerShape(Radius.Radius16)
  val countdown = rememberCountdownState(deadline = onLeave)
  val duration = countdown.first
  val isCompleted = countdown.second

  // Non-COLOURED cards have no background, so their content stays flush with the cover.
  val horizontalPadding = if (style == CardStyle.COLOURED) Spacing.Space16 else Spacing.Space0
  val painterStateCoverColor = rememberCoverPainter(
    url = image,
    fallbackColor = MaterialTheme.colorScheme.getPotent(),
    style = style,
  )
  val imagePainter = painterStateCoverColor.first
  val color = painterStateCoverColor.second

  Column(
    modifier = modifier
      .adaptiveWidth(0.35f, 0.82f, 0.266f, isEnabled = isAdaptive)
      .clickableCard({ if (onLeave == null || isCompleted) onClick() }, true)
      .conditional(
        condition = style == CardStyle.COLOURED,
        ifTrue = { background(color, cornerShape) },
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Cover(
      tag = tag,
      modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.Space16),
      painter = imagePainter,
      style = style,
      progress = progress,
    )
    // The countdown sits outside the shimmer column, so it is not covered while loading, and takes
    // the same horizontal inset.
    Countdown(duration = duration, style = style, horizontalPadding = horizontalPadding)

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding)
        .shimmer(Radius.Radius8, hideText),
      verticalArrangement = Arrangement.spacedBy(Spacing.Space4),
      horizontalAlignment = Alignment.Start,
    ) {
      Title(title = title, hideText = hideText)
      Desc(hideText = hideText, authors = authors)
    }
    // The bottom padding matches the side inset, so on COLOURED cards the actions stay inside the
    // background.
    Actions(
      isCompleted = isCompleted,
      isLoading = hideText,
      modifier = Modifier.padding(
        start = horizontalPadding,
        top = Spacing.Space24,
        end = horizontalPadding,
        bottom = horizontalPadding,
      ),
      onClick = onClick,
      onLeave = onLeave,
      onShare = onShare,
      onBookmark = onBookmark,
      style = style,
      onDownload = onDownload,
      isEnabled = isEnabled,
      progress = progress,
      isBookmarkHidden = isBookmarkHidden,
    )
  }
}

// Remaining time until the deadline, and whether the deadline has been reached
@Composable
private fun rememberCountdownState(deadline: Instant?): Pair<Duration, Boolean> {
  val tick = 1.toDuration(DurationUnit.SECONDS)
  // Keyed on deadline, so a new deadline restarts from a fresh value. A past deadline clamps to
  // ZERO: a deadline 5 s ago gives ZERO and is complete at once, and one 90 s ahead gives 90 s.
  val remaining = remember(deadline) {
    mutableStateOf(
      if (deadline != null) {
        (deadline - Clock.System.now()).coerceAtLeast(Duration.ZERO)
      } else {
        Duration.ZERO
      },
    )
  }
  // Each tick recomputes the time from the clock instead of subtracting one second, so late delays
  // do not build up. The loop ends at zero and restarts whenever the deadline changes.
  LaunchedEffect(deadline) {
    if (deadline == null) return@LaunchedEffect
    while (remaining.value > Duration.ZERO) {
      delay(tick)
      remaining.value = (deadline - Clock.System.now()).coerceAtLeast(Duration.ZERO)
    }
  }
  // A null deadline also reports ZERO but is not completed, which is why the click checks test
  // onLeave == null on its own.
  val isCompleted = deadline != null && remaining.value <= Duration.ZERO
  return Pair(remaining.value, isCompleted)
}

/**
 * Returns the cover painter and the card colour. The colour comes from the cache, then animates to
 * the dominant colour of the loaded bitmap on COLOURED cards.
 */
@Composable
private fun rememberCoverPainter(
  url: String?,
  fallbackColor: Color,
  style: CardStyle,
): Pair<ImagePainterState, Color> {
  val bitmapState = remember(url) { mutableStateOf<Bitmap?>(null) }
  // Keyed on url: a cached colour for this URL is used at once; otherwise COLOURED cards start
  // black and other styles get Unspecified.
  val colorState = remember(url) {
    mutableStateOf(
      url?.let { colorCache.get(it) } ?: if (style == CardStyle.COLOURED) Color.Black else Color.Unspecified,
    )
  }

  // Storing the loaded bitmap in bitmapState restarts the extraction effect below.
  val imagePainter = rememberImagePainter(
    data = url.orEmpty(),
    placeholder = R.drawable.placeholder_dummy,
    onSuccess = { bitmap -> bitmapState.value = bitmap },
  )

  // Pick the card colour from the loaded cover and keep it for this URL
  LaunchedEffect(bitmapState.value) {
    val bitmap = bitmapState.value
    // Colour extraction is skipped until a bitmap has loaded and on styles other than COLOURED, so
    // those cards keep their initial colour.
    if (bitmap == null || style != CardStyle.COLOURED) return@LaunchedEffect
    // getDominantColor returns fallbackColor when Palette finds no dominant swatch.
    val extracted = Color(Palette.from(bitmap).generate().getDominantColor(fallbackColor.toArgb()))
    // The cache holds at most 20 URLs and evicts the least recently used one when full.
    url?.let { colorCache.put(it, extracted) }
    colorState.value = extracted
  }

  // Animating the colour fades the background from black or the cached value to the extracted one
  // instead of switching at once.
  val animatedColor by animateColorAsState(targetValue = colorState.value)
  // Preview and inspection rendering always uses redSet, since no image is loaded and no colour is
  // extracted there.
  val color = if (LocalInspectionMode.current) {
    MaterialTheme.colorScheme.redSet
  } else {
    animatedColor
  }
  return Pair(imagePainter, color)
}
