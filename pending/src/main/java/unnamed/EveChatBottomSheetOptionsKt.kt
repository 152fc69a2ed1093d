/*
 * Builds the Eve chat options bottom sheet and a reusable option row. EveBottomSheetOption lays
 * out one tappable row of a tinted icon and single-line text. EveChatOptionsBottomSheet places its
 * content inside MVBaseBottomSheet and hands its callbacks and flags to EveComposableSlot.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
public fun EveBottomSheetOption(
  @DrawableRes iconRes: Int,
  text: String,
  textColor: Color,
  iconTint: Color,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  // clickable comes before padding, so the vertical padding area also responds to taps.
  Row(modifier = modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(vertical = Dimens.space8, horizontal = 0.dp), horizontalArrangement =
      Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
    // Decorative icon with no content description; the row's text carries the meaning.
    Icon(painter = painterResource(iconRes), contentDescription = null, modifier =
        Modifier.size(Dimens.space20), tint = iconTint)
    Spacer(modifier = Modifier.width(Dimens.space24))
    // maxLines = 1 keeps each option one line tall.
    Text(text = text, color = textColor, maxLines = 1, style =
        MaterialTheme.typography.Headline4)
  }
}

/**
 * Chat options bottom sheet for Eve conversations.
 */
@ExperimentalMaterial3Api
@Composable
public fun EveChatOptionsBottomSheet(
  onDismiss: () -> Unit,
  onDeleteChat: () -> Unit,
  onStartNewChat: () -> Unit,
  onDeleteAllChats: () -> Unit,
  modifier: Modifier,
  showThirdAction: Boolean = true,
  flag: Boolean = false,
) {
  MVBaseBottomSheet(onDismiss = onDismiss, modifier = modifier) {
    // Arguments are passed by position, with flag first and showThirdAction between the two action
    // lambdas, so reordering them here changes which value each slot parameter receives.
    EveComposableSlot(flag, onDeleteAllChats, onStartNewChat, showThirdAction, onDeleteChat)
  }
}
