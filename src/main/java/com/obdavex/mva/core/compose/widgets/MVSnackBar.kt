/*
 * Shows a dismissible snack bar pinned to the bottom of the screen. MVSnackBar waits half a second
 * after first composition, then slides the card in from below. MVSnackBarItem lays out the model's
 * leading image, title, description and trailing icon. Visibility lives in one remembered state
 * owned by MVSnackBar: tapping the trailing icon sets it false, which plays the slide-out, and
 * then calls onDismiss, while tapping elsewhere on the card calls onTap without hiding it.
 */
package com.obdavex.mva.core.compose.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.MVTheme
import kotlinx.coroutines.delay
import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.getBody3
import unnamed.getBox
import unnamed.getCard
import unnamed.getDim
import unnamed.getTitle5
import unnamed.isCompactWidth
import unnamed.isMediumWidth

@Composable
fun MVSnackBar(
  snackBarWidgetModel: SnackBarWidgetModel,
  onTap: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Starts false so the card is first composed hidden; the LaunchedEffect below flips it to true,
  // which is what plays the enter animation.
  val show = remember { mutableStateOf(false) }
  // Width fraction by window size: full width when compact, 60% when medium, 50% otherwise,
  // applied through fillMaxWidth on the card.
  val width = if (isCompactWidth()) 1f else if (isMediumWidth()) 0.6f else 0.5f
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = SpacingTokens.space16)
      .navigationBarsPadding(),
    contentAlignment = Alignment.BottomCenter
  ) {
    // Both slides ignore fullHeight and use a fixed 500-pixel offset, so the card moves between
    // 500 px below its resting spot and that spot over 600 ms.
    AnimatedVisibility(
      visible = show.value,
      enter = slideInVertically(animationSpec = tween(600)) { fullHeight -> 500 },
      exit = slideOutVertically(animationSpec = tween(600)) { fullHeight -> 500 }
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth(width)
          .clip(RoundedCornerShape(Spacing.Space12))
          .background(snackBarWidgetModel.bgColor)
          .padding(
            start = SpacingTokens.space12,
            top = SpacingTokens.space16,
            end = SpacingTokens.space12,
            bottom = SpacingTokens.space16
          )
          .clickable { onTap() },
        contentAlignment = Alignment.TopStart
      ) {
        //show item
        MVSnackBarItem(snackBarWidgetModel) {
          // Hiding comes first so the exit slide starts before the caller's onDismiss runs in the
          // same click.
          show.value = false
          onDismiss()
        }
      }
    }
  }
  // Keyed on Unit, so the delayed show runs once per entry into composition, and a new model
  // passed to the same instance does not restart it.
  LaunchedEffect(Unit) {
    delay(500)
    show.value = true
  }
}

@Composable
fun MVSnackBarItem(
  model: SnackBarWidgetModel,
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit
) {
  // The outer Box gets a fresh Modifier, while the caller's modifier goes to the Row and is also
  // reused by the leading Image.
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart
  ) {
    Row(
      modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      verticalAlignment = Alignment.CenterVertically
    ) {

      Image(
        painter = painterResource(id = model.leadingIconRes),
        contentDescription = null,
        modifier = modifier.size(50.dp)
      )

      Spacer(modifier = Modifier.width(SpacingTokens.space10))

      // weight(1f) gives the text column the row's leftover width, which keeps the trailing icon
      // at the end even with long text.
      Column(
        modifier = Modifier
          .padding(start = SpacingTokens.space10)
          .weight(1f),
      ) {
        Text(
          text = model.title,
          color = getCard(MaterialTheme.colorScheme),
          style = getTitle5(MaterialTheme.typography)
        )
        Spacer(modifier = Modifier.padding(top = SpacingTokens.space4))
        Text(
          text = model.description,
          color = getBox(MaterialTheme.colorScheme),
          style = getBody3(MaterialTheme.typography)
        )
      }

      // This icon has its own clickable, so taps on it dismiss instead of reaching the card's
      // onTap.
      Icon(
        modifier = Modifier
          .size(20.dp)
          .clickable {
            onDismiss()
          },
        painter = painterResource(id = model.trailingIconRes),
        contentDescription = null,
        tint = getDim(MaterialTheme.colorScheme)
      )
    }

  }
}


@Composable
@Preview
private fun MVSnackBarPreview() {
  // The theme gets an empty content block, so the preview renders no snack bar.
  MVTheme(false, true) {
  }
}
