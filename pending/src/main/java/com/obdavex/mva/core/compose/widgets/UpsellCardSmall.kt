/*
 * Renders a small promotional upsell card and logs a warning when it appears for a user outside
 * the expected audience. The public composable builds a Promotion with getModel and draws it
 * through the private overload inside MVTheme. Alongside, a LaunchedEffect runs the audience
 * check; it never hides the card and only logs. The private overload stacks a cropped background
 * image over a clipped, colored box with a radial gradient, then a row holding the title and
 * description beside a call-to-action button, with layout varying by isCompactWidth and
 * isExpandedWidth.
 */
package com.obdavex.mva.core.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.backgroundPainter
import com.obdavex.mva.core.common.ctaText
import com.obdavex.mva.core.common.descText
import com.obdavex.mva.core.common.gradientColors
import com.obdavex.mva.core.common.titleText
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.extensions.getUser

import unnamed.AppLogger as Logger
import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.blueAccent
import unnamed.button
import unnamed.getCaption2
import unnamed.getHeadline5
import unnamed.getPotent
import unnamed.getZeebra
import unnamed.isCompactWidth
import unnamed.isExpandedWidth
import unnamed.radialGradient

/**
 * Public entry point: showMeditationsUpsell picks the promotion model, while userLevel and screen
 * are used only for the audience check and its log message.
 */
@Composable
fun UpsellCardSmall(modifier: Modifier = Modifier, horizontalPadding: Dp, userLevel: Int, screen: String, onClick: () -> Unit, showMeditationsUpsell: Boolean) {
  MVTheme(true, skipSystemBars = true) {
    UpsellCardSmall(
      horizontalPadding = horizontalPadding,
      promotion = getModel(showMeditationsUpsell),
      modifier = modifier,
      onClick = onClick
    )
  }

  // Keyed on userLevel and showMeditationsUpsell, so the check reruns only when one of them
  // changes, not on every recomposition.
  LaunchedEffect(userLevel, showMeditationsUpsell) {
    // Only user levels 1 and 2, or the meditations upsell, are expected to show this card.
    val shouldHideCardMeditations = showMeditationsUpsell || userLevel in 1 until 3
    // For example, userLevel 3 with the flag false gives false, because 3 is outside 1 until 3, so
    // a warning is logged; userLevel 0 is logged too.
    if (!shouldHideCardMeditations) {
      // The exception is only passed to the logger as a payload and is never thrown, so the card
      // stays on screen.
      Logger.w(IllegalStateException(getLogMessage(userLevel, screen)))
    }
  }
}

/**
 * Draws one promotion; the callers decide which model to pass and handle the click through
 * onClick.
 */
@Composable
private fun UpsellCardSmall(
  horizontalPadding: Dp,
  promotion: Promotion,
  modifier: Modifier,
  onClick: () -> Unit,
) {
  // Background color
  val bgColor = if (promotion.type == Promotion.Type.MEDITATIONS) {
    // The meditations promotion uses a fixed color literal, and every other type uses the theme's
    // blue accent.
    Color(0xFF155F61)
  } else {
    MaterialTheme.colorScheme.blueAccent
  }

  // Radial gradient.
  val radius = if (isExpandedWidth) 0.25f else 0.5f

  // Outer container modifier.
  val containerModifier = modifier
    .padding(horizontal = horizontalPadding)
    .clip(RoundedCornerShape(size = Spacing.Space16))
    .background(bgColor)
    .radialGradient(centerXPosition = radius, gradientColors = gradientColors(promotion))

  // Paddings
  val containerPadding = if (isCompactWidth) SpacingTokens.space16 else SpacingTokens.space20
  val textContainerPadding = SpacingTokens.space6
  val spaceBetweenButtonText = SpacingTokens.space16

  // Children draw in order, so the image is painted first and the row sits on top of it.
  Box(modifier = containerModifier) {
    // matchParentSize sizes the image to the box after the row has been measured, so the image
    // never enlarges the card, and Crop fills that area.
    Image(
      painter = backgroundPainter(promotion, false, false),
      contentDescription = "",
      modifier = Modifier.matchParentSize(),
      contentScale = ContentScale.Crop,
    )
    Row(
      modifier = Modifier
        .padding(containerPadding),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // weight(1f) gives the text column whatever width remains after the spacer and the button,
      // so the button keeps its natural size.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // When titleText returns null, no title is drawn and the column may contain only the
        // description or nothing at all.
        titleText(promotion)?.let { titleText ->
          Text(
            text = titleText,
            color = getZeebra(MaterialTheme.colorScheme),
            style = getHeadline5(MaterialTheme.typography)
          )
        }
        // The description appears only on expanded widths; on other widths the card shows just the
        // title and the button.
        if (isExpandedWidth) {
          Text(
            text = descText(promotion),
            modifier = Modifier.padding(top = textContainerPadding),
            color = getPotent(MaterialTheme.colorScheme),
            style = getCaption2(MaterialTheme.typography)
          )
        }
      }
      Spacer(Modifier.width(spaceBetweenButtonText))
      button(
        text = ctaText(promotion),
        size = MVButtonSize.SMALL,
        variant = MVButtonStyle.PRIMARY,
        onClick = onClick
      )
    }
  }
}

/**
 * Previews call the private overload directly, so they skip the audience check and its logging.
 */
@Composable
private fun UpsellCardLegacyPreview() {
  MVTheme(skipSystemBars = true) {
    UpsellCardSmall(
      horizontalPadding = SpacingTokens.space16,
      promotion = getModel(false),
      modifier = Modifier.fillMaxWidth(),
      onClick = {},
    )
  }
}

@Composable
private fun UpsellCardMeditationsPreview() {
  MVTheme(skipSystemBars = true) {
    UpsellCardSmall(
      horizontalPadding = SpacingTokens.space16,
      promotion = getModel(true),
      modifier = Modifier.fillMaxWidth(),
      onClick = {},
    )
  }
}

/**
 * Combines the level passed in with the level of the user returned by LoginModule.getUser(), so a
 * mismatch between the two can be seen; with no user, the safe call yields null for the last
 * value.
 */
private fun getLogMessage(userLevel: Int, screen: String) = buildString {
  append("A user who isn't supposed to see an upsell card is seeing one on ")
  append(screen)
  append(" screen:: userLevel: ")
  append(userLevel)
  append(", raw user level: ")
  append(LoginModule.getUser()?.userLevel)
}

/**
 * Both branches share the same description string and differ in type, button label, title and
 * drawable; the arguments are positional, so their order must match Promotion.Local.
 */
@Composable
private fun getModel(showMeditationsUpsell: Boolean): Promotion =
  if (showMeditationsUpsell) {
    Promotion.Local(
      Promotion.Type.MEDITATIONS,
      R.string.get_access,
      R.string.upsell_desc_meditations_tab,
      R.string.upsell_title_meditations,
      R.drawable.upsell_meditation,
    )
  } else {
    Promotion.Local(
      Promotion.Type.PATHWAYS,
      R.string.upgrade_now,
      R.string.upsell_desc_meditations_tab,
      R.string.upsell_title_meditations_membership,
      R.drawable.upsell_legacy,
    )
  }
