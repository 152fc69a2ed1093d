/*
 * Draws a Lottie hexagon that is recoloured at runtime, with an optional badge number on top, and
 * moves it from an old colour to a new one. Remembered state holds the current colour, the
 * displayed number and whether the update has landed. A LaunchedEffect keyed on the model writes
 * that state either at once or after a one-second pause when the badge animation is requested. The
 * displayed number picks a frame range through getAnimationTimeFrame, which bounds the clip that
 * plays.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.StreakHexagonModel
import kotlinx.coroutines.delay
import unnamed.AppFontFamily
import unnamed.FrameClipSpec
import unnamed.LottieAnimation
import unnamed.LottieProperty
import unnamed.RawResCompositionSpec
import unnamed.backgroundColor
import unnamed.parseHexColor
import unnamed.rememberLottieComposition
import unnamed.rememberLottieDynamicProperties
import unnamed.rememberLottieDynamicProperty

@Composable
fun HexagonAnimation(streakHexagonModel: StreakHexagonModel) {
  // This remember has no key, so when a new model arrives the previous colour survives until the
  // effect writes the new one.
  val hexagonColor = remember { mutableIntStateOf(parseHexColor(streakHexagonModel.oldColorHex)) }
  val displayedBadgeNumber =
    remember(streakHexagonModel) { mutableIntStateOf(streakHexagonModel.badgeNumber) }
  val hasBadgeUpdated = remember(streakHexagonModel) { mutableStateOf(false) }

  // A new model restarts the effect and cancels any delay still pending from the old one.
  LaunchedEffect(streakHexagonModel) {
    if (!streakHexagonModel.showBadgeAnimation) {
      hexagonColor.intValue = parseHexColor(streakHexagonModel.newColorHex)
      displayedBadgeNumber.intValue = streakHexagonModel.badgeNumber
    } else {
      hasBadgeUpdated.value = false
      // The clip already uses the new badge's frames, since displayedBadgeNumber is initialised
      // from the model, while the colour stays old until the delay ends.
      delay(1000)
      hexagonColor.intValue = parseHexColor(streakHexagonModel.newColorHex)
      hasBadgeUpdated.value = true
      displayedBadgeNumber.intValue = streakHexagonModel.badgeNumber
    }
  }

  // The "**" key path matches every layer, so a change to hexagonColor recolours the whole
  // animation.
  val dynamicProperties =
    rememberLottieDynamicProperties(
      rememberLottieDynamicProperty(
        LottieProperty.COLOR,
        hexagonColor.intValue,
        "**",
      ),
    )

  val composition by rememberLottieComposition(RawResCompositionSpec(R.raw.streaks_hexagon))

  Box(Modifier, contentAlignment = Alignment.Center) {
    composition?.let {
      // For badge 9, 9 % 7 = 2 gives frames 0 to 10, played at a fifth of normal speed.
      LottieAnimation(
        it,
        streakHexagonModel.modifier.align(Alignment.Center),
        clipSpec =
          FrameClipSpec(
            getAnimationTimeFrame(displayedBadgeNumber.intValue).first,
            getAnimationTimeFrame(displayedBadgeNumber.intValue).second,
          ),
        speed = 0.2f,
        dynamicProperties = dynamicProperties,
      )
    }

    // While the badge animation is pending, the previous badge number is still shown.
    val text =
      if (streakHexagonModel.showBadgeAnimation && !hasBadgeUpdated.value) {
        (displayedBadgeNumber.intValue - 1).toString()
      } else {
        displayedBadgeNumber.intValue.toString()
      }

    // Null text colour or style in the model falls back to backgroundColor and a 70sp medium
    // style.
    if (streakHexagonModel.showBadgeNumber) {
      Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        color = streakHexagonModel.textColor ?: backgroundColor,
        style =
          streakHexagonModel.textStyle
            ?: TextStyle(
              fontSize = 70.sp,
              fontWeight = FontWeight.Medium,
              fontStyle = FontStyle.Normal,
              fontFamily = AppFontFamily,
              letterSpacing = 0.4.sp,
            ),
      )
    }
  }
}

// Frame range of the hexagon animation for a badge number; the range cycles every 7 badges.
private fun getAnimationTimeFrame(badgeNumber: Int): Pair<Int, Int> {
  // Zero is handled before the modulo, and negative remainders reach else; 14 gives 50 to 60, 8
  // gives 0 to 0.
  return if (badgeNumber == 0) {
    0 to 0
  } else {
    when (badgeNumber % 7) {
      0 -> 50 to 60
      1 -> 0 to 0
      2 -> 0 to 10
      3 -> 10 to 20
      4 -> 20 to 30
      5 -> 30 to 40
      6 -> 40 to 50
      else -> 0 to 0
    }
  }
}
