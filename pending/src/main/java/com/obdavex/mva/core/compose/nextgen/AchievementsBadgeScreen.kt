/*
 * Shows a full-screen sequence of newly unlocked achievement badges. AchievementsBadgeScreen holds
 * the index of the badge in view and advances it every four seconds. It hands each badge to
 * SingleBadgeDisplay inside an AnimatedContent transition. SingleBadgeDisplay runs its own timed
 * reveal of the header, the badge image, the details and, on the last badge only, a close button,
 * with AchievementText fading and sliding in each line. BadgeBackgroundView and getBackgroundColor
 * draw either a blurred copy of a painter on newer Android versions or a palette-derived flat
 * colour on older ones, and Show3DAsset shows a placeholder image until a SplineBadgeView reports
 * that it has loaded.
 */
package com.obdavex.mva.core.compose.nextgen

import android.content.Context
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.SplineBadgeView
import com.obdavex.mva.core.compose.view.getSplineAssetSize
import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.InteractiveBadge
import com.obdavex.mva.core.models.progress.RevealAnimation
import com.obdavex.mva.core.models.progress.StaticBadgeImage
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.FileUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ColorPalette
import unnamed.DispatcherProvider2
import unnamed.body2
import unnamed.body3
import unnamed.caption3
import unnamed.circularIcon
import unnamed.getWhiteOnDark
import unnamed.headline2
import unnamed.mvImage
import unnamed.rememberImagePainter
import unnamed.secondaryText
import unnamed.space24
import unnamed.space4
import unnamed.space64
import unnamed.space8

/**
 * Shows one badge at a time from badges. With an empty list currentBadge is null, so only the
 * background box is drawn. With one badge the timer never advances, and that badge gets the close
 * button.
 */
@Composable
fun AchievementsBadgeScreen(
  badges: List<UnlockedAchievementBadge>,
  onClose: () -> Unit
) {
  // rememberSaveable keeps the position across configuration changes, so a rotation does not
  // restart the sequence from the first badge.
  var currentIndex by rememberSaveable { mutableIntStateOf(0) }

  // Keyed on currentIndex, so each increment cancels this coroutine and starts a new one. The
  // guard stops at the last index: three badges advance from 0 to 1 at 4 s, from 1 to 2 at 8 s,
  // and then stay on index 2.
  LaunchedEffect(currentIndex) {
    if (currentIndex < badges.size - 1) {
      delay(4000)
      currentIndex++
    }
  }

  val currentBadge = badges.getOrNull(currentIndex)
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(ColorPalette.COLOR_24)
      .pointerInput(Unit){
        // Intentionally left blank
      },
    contentAlignment = Alignment.Center,
  ) {
    // Content is keyed on the badge object itself. indexOf compares by equality and returns the
    // first match, so duplicate equal entries share the first copy's position for both the
    // transition and the close-button check.
    currentBadge?.let { badge ->
      AnimatedContent(
        targetState = badge,
        transitionSpec = {
          val animation: ContentTransform = if (badges.indexOf(targetState) == 0) {
            fadeIn(animationSpec = tween(800)).togetherWith(fadeOut(animationSpec = tween(800)))
          } else {
            slideInVertically(animationSpec = tween(800)) { it }
              .togetherWith(fadeOut(animationSpec = tween(800)))
          }
          animation
        },
        label = "BadgeTransition",
      ) { badge ->
        SingleBadgeDisplay(
          badge = badge,
          showCloseButton = badges.indexOf(badge) == badges.lastIndex,
          onClose = onClose
        )
      }
    }
  }
}


/**
 * Renders a line of text that, while hidden, sits 20 dp below its place at zero alpha. Both values
 * animate over 600 ms when visible flips, and the text keeps its layout space even while hidden.
 */
@Composable
private fun AchievementText(
  visible: Boolean,
  text: String,
  style: TextStyle,
  align: TextAlign = TextAlign.Start,
  topPadding: Dp = 0.dp,
) {
  val yOffset by
  animateFloatAsState(
    targetValue = if (visible) 0f else 20f,
    animationSpec = tween(600),
    label = "textOffset",
  )

  val alpha by
  animateFloatAsState(
    targetValue = if (visible) 1f else 0f,
    animationSpec = tween(600),
    label = "textAlpha",
  )

  Text(
    text = text,
    style = style,
    textAlign = align,
    modifier =
      Modifier
        .padding(top = topPadding)
        .offset(y = yOffset.dp)
        .alpha(alpha),
  )
}

/**
 * On API levels above R, that is 31 and later, draws painter enlarged five times, blurred by 20 dp
 * and at 70 % alpha. On older levels it fills the screen with the dominant colour of the image at
 * backgroundImageUrl. Nothing is drawn unless showConfetti is true.
 */
@Composable
fun BadgeBackgroundView(showConfetti: Boolean, painter: Painter, backgroundImageUrl: String) {
  // Fill colour for older API levels. It starts as red and stays red until getBackgroundColor
  // writes a palette result.
  val bitmapProvider = remember { mutableStateOf(Color.Red) }

  val isAndroidVersionAbove12 =
    (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)

  val context = LocalContext.current

  // Reruns whenever backgroundImageUrl changes. On API 31 and later it does nothing. Otherwise it
  // starts the lookup on the background dispatcher, and join suspends until that coroutine
  // returns; Palette reports asynchronously, so the colour can arrive after join returns.
  LaunchedEffect(backgroundImageUrl) {
    if (!isAndroidVersionAbove12) {
      launch(DispatcherProvider2.background) {
        getBackgroundColor(context, bitmapProvider, backgroundImageUrl)
      }.join()
    }
  }
  // The colour is fetched even when showConfetti is false, so it is already present if the flag
  // later turns true.
  if(showConfetti) {


    if (isAndroidVersionAbove12) {

      Image(
        painter = painter,
        modifier = Modifier
          .fillMaxSize()
          .scale(5f)
          .blur(20.dp)
          .alpha(0.7f),
        contentDescription = ""
      )
    } else {
      Box(modifier = Modifier
        .fillMaxSize()
        .background(bitmapProvider.value)
      )
    }
  }

}

/**
 * Loads the image through FileUtils, with the badge placeholder as the default, then builds a
 * Palette from the bitmap in the callback. The dominant colour, or transparent when the palette
 * has none, replaces the state value. A null bitmap or palette leaves the current colour
 * unchanged.
 */
private fun getBackgroundColor(context: Context, bitmapProvider: MutableState<Color>, backgroundImageUrl: String) {


  FileUtils.getBitmapFromURL(context = context, imageUrl = backgroundImageUrl, requiredDefaultImage = R.drawable.badge_placeholder) { bitmap ->
    if (bitmap != null) {
      // generate with a listener is Palette's asynchronous form, so the state write happens in its
      // callback and not before this function returns.
      Palette.Builder(bitmap).generate { palette ->
        if (palette != null) {
          val color = palette.getDominantColor(Color.Transparent.toArgb())

          bitmapProvider.value = Color(color)
        }
      }
    }
  }
}

/**
 * Renders nothing when url is null. Otherwise it stacks SplineBadgeView over the static
 * placeholder painter, both aligned to the top-start corner.
 */
@Composable
private fun Show3DAsset(
  url: String?,
  imagePainter: Painter,
  badge: UnlockedAchievementBadge,
  closeClicked: () -> Unit
) {
  // Plain remember, so the loaded flag resets if this composable leaves composition and enters
  // again.
  val splineIsLoaded = remember { mutableStateOf(false) }
  if (url != null) {
    Box(contentAlignment = Alignment.TopStart) {
      // Once the flag turns true this branch leaves composition, so the placeholder is removed at
      // that moment.
      if (!splineIsLoaded.value) {
        val imageAlpha by
        animateFloatAsState(
          targetValue = if (splineIsLoaded.value) 0f else 1f,
          animationSpec = tween(600),
          label = "placeholderAlpha",
        )

        mvImage(
          modifier = Modifier.fillMaxSize().alpha(imageAlpha),
          painter = imagePainter,
        )
      }

      // onLoad first marks the scene as loaded, which hides the placeholder on the next
      // recomposition, and then calls closeClicked.
      SplineBadgeView(
        url = url,
        onLoad = {
          splineIsLoaded.value = true
          closeClicked()
        }
      )
    }

  }

}

/**
 * Lays out the header texts, the badge image, the name, the description, the unlock date and an
 * optional close button in one column. They appear in stages driven by the four flags below and
 * the effect at the end.
 */
@Composable
private fun SingleBadgeDisplay(
  badge: UnlockedAchievementBadge?,
  showCloseButton: Boolean,
  onClose: () -> Unit
) {
  // Plain remember: each AnimatedContent child, including the outgoing one during a transition,
  // keeps its own copies of these flags.
  var showHeader by remember { mutableStateOf(false) }
  var showAnimation by remember { mutableStateOf(false) }
  var showInfo by remember { mutableStateOf(false) }
  var showCloseIcon by remember { mutableStateOf(false) }

  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth().padding(horizontal = space24),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
     AchievementText(
        visible = showHeader,
        text = stringResource(R.string.congratulations_text),
        style =
          MaterialTheme.typography.headline2.copy(
            color = MaterialTheme.colorScheme.getWhiteOnDark(),
          ),
      )

      AchievementText(
        visible = showHeader,
        text = stringResource(R.string.unlocked_badge_message),
        style =
          MaterialTheme.typography.body2.copy(
            color = secondaryText,
          ),
        align = TextAlign.Center,
        topPadding = space4,
      )

      Spacer(modifier = Modifier.height(space64))

      Box(
        modifier = Modifier.size(getSplineAssetSize().dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
      ) {
        // The badge image starts 500 dp below its slot and rises on a low-bounce, low-stiffness
        // spring. Its alpha fades in separately over 1200 ms.
        val imageOffset by
        animateFloatAsState(
          targetValue = if (showAnimation) 0f else 500f,
          animationSpec =
            spring(
              dampingRatio = Spring.DampingRatioLowBouncy,
              stiffness = 50f,
            ),
          label = "badgeOffset",
        )

        val imageAlpha by
        animateFloatAsState(
          targetValue = if (showAnimation) 1f else 0f,
          animationSpec = tween(durationMillis = 1200),
          label = "badgeAlpha",
        )

        // A missing badge or image passes an empty URL, with the badge placeholder given as the
        // required default image.
        mvImage(
          modifier =
            Modifier
              .fillMaxSize()
              .offset(y = imageOffset.dp)
              .alpha(imageAlpha),
          painter =
            rememberImagePainter(
              url = badge?.unlockedStaticImage?.url.orEmpty(),
              requiredDefaultImage = R.drawable.badge_placeholder,
            ),
        )
      }

      Spacer(modifier = Modifier.height(space64))

      AchievementText(
        visible = showInfo,
        text = badge?.name.orEmpty(),
        style =
          MaterialTheme.typography.headline2.copy(
            color = MaterialTheme.colorScheme.getWhiteOnDark(),
          ),
      )

      AchievementText(
        visible = showInfo,
        text = badge?.description.orEmpty(),
        style =
          MaterialTheme.typography.body3.copy(
            color = secondaryText,
          ),
        align = TextAlign.Center,
        topPadding = space8,
      )

      // Only a non-empty unlockedAt is parsed. The pattern needs exactly three fraction digits,
      // and the quoted Z is a literal, so the time is read in the formatter's default time zone.
      // The result is reformatted as month/day/year without leading zeros. A string whose start
      // does not match throws ParseException, and a null or empty value gives an empty line.
      val time = (if (badge?.unlockedAt?.isNotEmpty() == true) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .parse(badge.unlockedAt)
        ?.let { SimpleDateFormat("M/d/yyyy", Locale.US).format(it) }
          else "")

      AchievementText(
        visible = showInfo,
        text = time.orEmpty(),
        style =
          MaterialTheme.typography.caption3.copy(
            color = secondaryText,
          ),
        topPadding = space8,
      )

      // Only the last badge reserves space for the close icon. Its fade starts 600 ms after
      // showCloseIcon becomes true.
      if (showCloseButton) {
        Spacer(modifier = Modifier.height(40.dp))

        val closeAlpha by
        animateFloatAsState(
          targetValue = if (showCloseIcon) 1f else 0f,
          animationSpec = tween(600, delayMillis = 600),
          label = "closeButtonAlpha",
        )

        circularIcon(
          iconRes = R.drawable.ic_close,
          size = 48.dp,
          iconSize = 20.dp,
          iconTint = MaterialTheme.colorScheme.getWhiteOnDark(),
          backgroundColor = ColorPalette.COLOR_12,
          alpha = closeAlpha,
          onClick = onClose,
        )
      }
    }
  }

  // Keyed on badge, this effect resets all flags and then reveals the content in steps: the header
  // at 500 ms, the badge image at 1100 ms and the details at 1700 ms. For the last badge only,
  // showCloseIcon turns true at 2300 ms, and with the 600 ms delay plus the 600 ms fade the icon
  // is fully opaque at about 3500 ms, inside the 4000 ms auto-advance interval.
  LaunchedEffect(badge) {
    showHeader = false
    showAnimation = false
    showInfo = false
    showCloseIcon = false

    delay(500)
    showHeader = true
    delay(600)
    showAnimation = true
    delay(600)
    showInfo = true
    if (showCloseButton) {
      delay(600)
      showCloseIcon = true
    }
  }
}

/**
 * Builds a single sample badge with mostly empty asset fields and shows it through
 * AchievementsBadgeScreen. With one badge there is no auto-advance, and the close button appears.
 */
@Composable
private fun AchievementsBadgeScreenPreview() {

  val interactiveAssets = InteractiveAssets(
    RevealAnimation(
      interactiveBadgeAsset = "https://build.spline.design/Zfa72I1F2o9-Gn77jdx5/scene.splinecontent",
      "",
      ""
    ),
    InteractiveBadge("","","","")
  )

  val staticBadgeImage = StaticBadgeImage("","", "https://assets.example/api/v1/assets/43b8dfd1-a9d7-4da4-89b3-6aa7d08d76cb.png","")

  AchievementsBadgeScreen(
    badges = listOf(
      UnlockedAchievementBadge(
        name = "Triple Triumph",
        description = "Find your achievement badges on the Progress page in your Profile.",
        info = "You have earned this badge by completing 3 quests",
        unlockedAt = "2024-10-28T00:00:00.000000Z",
        unlockedStaticImage = staticBadgeImage,
        interactiveAssets= interactiveAssets
      )
    ),
    onClose = {}
  )
}
