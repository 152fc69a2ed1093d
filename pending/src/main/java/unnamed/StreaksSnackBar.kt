/*
 * Shows a top-centred streak banner that appears after a delay, becomes tappable, and hides itself
 * after a timeout. It also lays out the banner's content and converts a streak record into the
 * hexagon model that the banner draws. Two remembered flags, visibility and tap-enabled, are
 * changed only by the one-shot startup effect and the tap handler.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HexagonAnimation
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel

import kotlinx.coroutines.launch

@Composable
fun StreaksSnackBar(
  streaksHexagonModel: StreakHexagonModel,
  useFadeIn: Boolean = false,
  autoHide: Boolean = true,
  onTap: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Both flags start false so the enter animation plays when the effect below flips visibility to
  // true, and remember keeps them across recompositions.
  val isVisible = remember { mutableStateOf(false) }
  val canDismissOnTap = remember { mutableStateOf(false) }
  // The checks run in order, so a compact width fills the row and anything not compact or medium
  // falls through to half.
  val widthFraction = when {
    isCompactWidth() -> 1f
    isMediumWidth() -> 0.6f
    else -> 0.5f
  }

  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = SpacingTokens.space16, vertical = 0.dp)
      .statusBarsPadding(),
    contentAlignment = Alignment.TopCenter,
  ) {
    AnimatedVisibility(
      visible = isVisible.value,
      enter = if (useFadeIn) {
        fadeIn(animationSpec = tween(600))
      } else {
        // The offset lambdas ignore the measured height, so the banner slides in from 12 pixels
        // above and leaves 12 pixels upward.
        slideInVertically(
          animationSpec = tween(600),
          initialOffsetY = { -12 },
        )
      },
      exit = slideOutVertically(
        animationSpec = tween(600),
        targetOffsetY = { -12 },
      ),
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth(widthFraction)
          .align(Alignment.TopCenter)
          .background(
            color = ColorTokens.getBoxDark(MaterialTheme.colorScheme),
            shape = RoundedCornerShape(10.dp),
          )
          .padding(SpacingTokens.space10)
          .clickable {
            // Taps do nothing until canDismissOnTap is true. A tap hides the banner and calls
            // onTap, but the auto-hide job keeps running and still calls onDismiss.
            if (canDismissOnTap.value) {
              isVisible.value = false
              onTap()
            }
          },
      ) {
        StreaksSnackBarItem(
          streaksModel = streaksHexagonModel,
        )
      }
    }
  }
  // The effect is keyed on Unit, so its coroutines keep the onDismiss from the first composition
  // even if a later recomposition passes a new one.
  val onDismissCallback = onDismiss
  // Runs once when the banner enters composition, and its child jobs start together. If the banner
  // leaves composition first, they are cancelled and onDismiss is not called.
  LaunchedEffect(Unit) {
    if (useFadeIn) {
      isVisible.value = false
      // On the fade path, taps are enabled at once, so the banner responds as soon as it shows at
      // 1 s.
      canDismissOnTap.value = true

      launch {
        kotlinx.coroutines.delay(1_000)
        isVisible.value = true
      }

      if (autoHide) {
        launch {
          // Delays count from the effect's start, so the banner is visible for about 5 s, from 1 s
          // to 6 s.
          kotlinx.coroutines.delay(6_000)
          isVisible.value = false
          onDismissCallback()
        }
      }
    } else {
      isVisible.value = false
      canDismissOnTap.value = false

      launch {
        kotlinx.coroutines.delay(1_000)
        isVisible.value = true

        // This job is nested in the show job, so taps become enabled at 2 s, one second after the
        // banner appears.
        launch {
          kotlinx.coroutines.delay(1_000)
          canDismissOnTap.value = true
        }
      }

      if (autoHide) {
        launch {
          kotlinx.coroutines.delay(6_000)
          isVisible.value = false
          onDismissCallback()
        }
      }
    }
  }
}


/**
 * Lays out the hexagon, then a title with the badge number above a fixed sub text, then an arrow.
 * The weighted Spacer takes the leftover width and pushes the arrow to the row's end.
 */
@Composable
fun StreaksSnackBarItem(
  streaksModel: StreakHexagonModel,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      HexagonAnimation(streaksModel)
      Column(
        modifier = Modifier.padding(start = SpacingTokens.space10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(
            id = strings.PLAY_STREAK_TITLE_STRING,
            streaksModel.badgeNumber,
          ),
          color = ColorTokens.getCard(MaterialTheme.colorScheme),
          style = TypographyKt.TStyle5(MaterialTheme.typography),
        )
        Spacer(modifier = Modifier.padding(top = SpacingTokens.space4))
        Text(
          text = stringResource(
            id = strings.NOTIFICATION_PLAY_STREAK_SNACK_BAR_TAP_SUB_TEXT_STRING,
          ),
          color = ColorTokens.getBox(MaterialTheme.colorScheme),
          style = TypographyKt.TStyle3(MaterialTheme.typography),
        )
      }
      Spacer(
        modifier = Modifier.weight(
          weight = 1f,
        ),
      )
      Icon(
        painter = painterResource(R.drawable.ic_icon_right),
        contentDescription = "right_arrow",
        modifier = Modifier.size(20.dp),
        tint = ColorTokens.getDim(MaterialTheme.colorScheme),
      )
    }
  }
}

/**
 * Is a composable only so it can read MaterialTheme. A null badge falls back to the fixed hex
 * string, and a null length gives badgeNumber 0.
 */
@Composable
fun StreaksModel.toStreaksHexagonModel(
  colorMode: Int,
): StreakHexagonModel {
  return StreakHexagonModel(
    // Modes up to 1 take the theme color; the rest take the saved streak color.
    borderColor = if (colorMode - 1 < 1) {
      ColorTokens.getBox(MaterialTheme.colorScheme).toArgb().toHexColor()
    } else {
      PreferenceManager.getString(
          "streakHexagonColor",
          "#68C96B",
        )
    },
    primaryColor = this.badge?.colorHex ?: "#68C96B",
    badgeNumber = this.length ?: 0,
    shouldShowBottomText = true,
    shouldAnimate = true,
    textStyle = TypographyKt.TStyle1(MaterialTheme.typography),
    textColor = StaticColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
    size = Modifier.size(60.dp),
  )
}
