/*
 * Shows a "next lesson" autoplay card over a blurred background, with a seconds countdown that
 * calls onTimerFinished when it reaches zero. The public entry picks one of three layouts from the
 * window width and the fullScreen flag. Each layout builds its own countdown state through
 * rememberAutoplayCountdownState and passes the count and hidden flag to the shared CountdownText,
 * LessonTexts and LessonButtons pieces. The countdown pauses and hides while LocalAutoplaySession
 * provides a value above zero. Both the count and the hidden flag are saved across recreation, so
 * a finished timer is not fired again.
 */
package com.obdavex.mva.core.compose.autoplay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlinx.coroutines.delay
import unnamed.ColorPalette
import unnamed.MvColorTokens
import unnamed.Spacing as SpacingTokens
import unnamed.SpacingTokens as Spacing
import unnamed.black
import unnamed.button
import unnamed.caption1
import unnamed.caption2
import unnamed.headline2
import unnamed.headline4
import unnamed.isCompactWidth
import unnamed.isExpandedWidth
import unnamed.urlImage
import unnamed.whiteOnDark

/**
 * Compact width is checked first, so fullScreen only matters on wider windows; a compact window
 * with fullScreen = true still gets the mobile layout.
 */
@Composable
fun AutoplayCountdownWidget(
  modifier: Modifier = Modifier,
  lessonData: AutoplayLessonData,
  fullScreen: Boolean = false,
  onTimerFinished: () -> Unit
) {
  when {
    isCompactWidth() -> AutoplayCountdownWidgetMobile(modifier, lessonData, onTimerFinished)
    fullScreen -> AutoplayCountdownWidgetTabletFullScreen(modifier, lessonData, onTimerFinished)
    else -> AutoplayCountdownWidgetTablet(modifier, lessonData, onTimerFinished)
  }
}

@Composable
private fun AutoplayBackground(
  backgroundUrl: String?,
  content: @Composable BoxScope.() -> Unit
) {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    // A null backgroundUrl is passed on as an empty string; the image is cropped to fill the box
    // and blurred by 70.dp.
    urlImage(
      imageUrl = backgroundUrl ?: "",
      modifier = Modifier
        .fillMaxSize()
        .blur(70.dp),
      contentScale = ContentScale.Crop
    )
    // Drawn after the image and before content, so the mask darkens only the background while the
    // content sits on top of both layers.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(MvColorTokens.black_mask)
    )
    content()
  }
}

@Composable
private fun AutoplayCountdownWidgetMobile(
  modifier: Modifier,
  data: AutoplayLessonData,
  onTimerFinished: () -> Unit
) {

  // Each layout calls this at its own position in the composition, so the countdown state belongs
  // to whichever branch of the width check is currently composed.
  val state = rememberAutoplayCountdownState(data.onCancel, onTimerFinished)
  AutoplayBackground(data.backgroundUrl) {
    // The caller's modifier goes on this inner Column, which align centers inside the background
    // Box.
    Column(
      modifier = modifier
        .fillMaxWidth()
        .align(Alignment.Center)
        .padding(vertical = 0.dp, horizontal = Spacing.space20),
      verticalArrangement = Arrangement.spacedBy(Spacing.space16),
      horizontalAlignment = Alignment.Start
    ) {

      // The countdown line is shown only while the state is not hidden; LessonButtons switches its
      // labels on the same flag.
      CountdownText(state.countdown, !state.isHidden, isTablet = false)
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space12),
        verticalAlignment = Alignment.Top
      ) {
        // 88.dp wide at an aspect ratio of 1.75 gives a cover about 50.3.dp tall.
        urlImage(
          modifier = Modifier
            .width(88.dp)
            .aspectRatio(1.75f)
            .clip(RoundedCornerShape(SpacingTokens.Space8)),
          imageUrl = data.lessonCover ?: "",
          contentScale = ContentScale.Crop
        )
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          LessonTexts(data.lessonNumber, data.lessonTitle, data.lessonDuration, highlighted = false)
        }
      }
      LessonButtons(state.isHidden, state.onCancel, data.onReplay, data.onPlayNow)
    }
  }
}


@Composable
private fun AutoplayCountdownWidgetTablet(
  modifier: Modifier,
  data: AutoplayLessonData,
  onTimerFinished: () -> Unit
) {
  val state = rememberAutoplayCountdownState(data.onCancel, onTimerFinished)
  AutoplayBackground(data.backgroundUrl) {
    Column(
      modifier = modifier
        .fillMaxWidth()
        .align(Alignment.Center)
        .padding(horizontal = Spacing.space56, vertical = 0.dp),
      verticalArrangement = Arrangement.spacedBy(Spacing.space16),
      horizontalAlignment = Alignment.Start
    ) {

      CountdownText(state.countdown, !state.isHidden, isTablet = true)
      // IntrinsicSize.Min sizes the Row to its children's minimum intrinsic height, so
      // fillMaxHeight on both children gives the cover box and the text column one shared height;
      // the 0.3 and 0.7 weights split the width left after the spacing.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space12),
        verticalAlignment = Alignment.Top
      ) {
        Box(
          modifier = Modifier
            .weight(0.3f)
            .fillMaxHeight(),
          contentAlignment = Alignment.TopStart
        ) {
          urlImage(
            modifier = Modifier
              .fillMaxSize()
              .aspectRatio(1.75f)
              .clip(RoundedCornerShape(SpacingTokens.Space16)),
            imageUrl = data.lessonCover ?: "",
            contentScale = ContentScale.Crop
          )
        }
        Column(
          modifier = Modifier
            .weight(0.7f)
            .fillMaxHeight(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.Start
        ) {
          LessonTexts(
            lessonNumber = data.lessonNumber,
            lessonTitle = data.lessonTitle,
            lessonDuration = data.lessonDuration,
            highlighted = true
          )
          Spacer(Modifier.height(Spacing.space12))
          // On tablet the buttons sit inside the text column under the lesson texts, not below the
          // whole row.
          LessonButtons(state.isHidden, state.onCancel, data.onReplay, data.onPlayNow)
        }
      }
    }
  }
}

@Composable
private fun AutoplayCountdownWidgetTabletFullScreen(
  modifier: Modifier,
  data: AutoplayLessonData,
  onTimerFinished: () -> Unit
) {
  val state = rememberAutoplayCountdownState(data.onCancel, onTimerFinished)
  AutoplayBackground(data.backgroundUrl) {
    // The content takes 70% of the width on expanded windows and 80% otherwise; the caller's
    // modifier is applied to the inner Column, not to this Box.
    Box(
      modifier = Modifier.fillMaxWidth(fraction = if(isExpandedWidth()) 0.7f else 0.8f),
      contentAlignment = Alignment.TopStart
    ) {
      Column(
        modifier = modifier
          .fillMaxWidth()
          .padding(horizontal = Spacing.space56, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        horizontalAlignment = Alignment.Start
      ) {

        CountdownText(state.countdown, !state.isHidden, isTablet = true)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(Spacing.space12),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Here the cover and texts split 0.4 to 0.6, and the buttons are placed below the row
          // across the full column width.
          Box(
            modifier = Modifier
              .weight(0.4f),
            contentAlignment = Alignment.TopStart
          ) {
            urlImage(
              modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.75f)
                .clip(RoundedCornerShape(SpacingTokens.Space8)),
              imageUrl = data.lessonCover ?: "",
              contentScale = ContentScale.Crop
            )
          }
          Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            LessonTexts(
              lessonNumber = data.lessonNumber,
              lessonTitle = data.lessonTitle,
              lessonDuration = data.lessonDuration,
              highlighted = true
            )
          }
        }
        LessonButtons(state.isHidden, state.onCancel, data.onReplay, data.onPlayNow)
      }
    }
  }
}

@Composable
private fun CountdownText(
  countdown: Int,
  isVisible: Boolean,
  isTablet: Boolean
) {
  // Entering fades in over 400 ms while sliding down from half its own height above; exiting fades
  // over 600 ms while sliding up by its full height.
  AnimatedVisibility(
    visible = isVisible,
    enter = fadeIn(tween(400)) +
      slideInVertically(initialOffsetY = { -it / 2 }),
    exit = fadeOut(tween(600)) +
      slideOutVertically(targetOffsetY = { -it })
  ) {
    Row(verticalAlignment = Alignment.Top) {
      Text(
        text = stringResource(R.string.next_lesson_in),
        color = ColorPalette.color15,
        style = if (isTablet) MaterialTheme.typography.caption1 else MaterialTheme.typography.caption2,
      )
      Text(
        modifier = Modifier.padding(start = Spacing.space8),
        color = MaterialTheme.colorScheme.whiteOnDark,
        style = if (isTablet) MaterialTheme.typography.caption1 else MaterialTheme.typography.caption2,
        text = "$countdown...",
      )
    }
  }
}

@Composable
private fun LessonButtons(
  isHidden: Boolean,
  onCancel: () -> Unit,
  onReplay: () -> Unit,
  onPlayNow: () -> Unit
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top
  ) {
    // While the countdown shows, this button calls onCancel; once hidden it becomes replay.
    // onCancel is only forwarded here, and nothing in this call changes the countdown state.
    button(
      btnText = if (isHidden) stringResource(R.string.replay) else stringResource(R.string.cancel_text),
      isButtonActive = true,
      modifier = Modifier.weight(1f),
      onClick = if (isHidden) onReplay else onCancel
    )
    // Always calls onPlayNow; only its label changes between the running and hidden states.
    button(
      btnText = if (isHidden) stringResource(R.string.play_next_lesson) else stringResource(R.string.play_now),
      isButtonActive = true,
      modifier = Modifier.weight(1f),
      onClick = onPlayNow
    )
  }
}

/**
 * Emits three Texts with no container of its own, so they stack inside the caller's Column;
 * highlighted picks the larger caption1 and headline2 styles.
 */
@Composable
private fun LessonTexts(
  lessonNumber: Int,
  lessonTitle: String,
  lessonDuration: String,
  highlighted: Boolean
) {
  // The lesson label and number are joined with one space.
  Text(
    text = "${stringResource(R.string.quest_lesson)} $lessonNumber",
    color = ColorPalette.color15,
    style = if (highlighted) MaterialTheme.typography.caption1 else MaterialTheme.typography.caption2
  )
  // Long titles are cut to two lines with an ellipsis.
  Text(
    text = lessonTitle,
    color = MaterialTheme.colorScheme.whiteOnDark,
    style = if (highlighted) MaterialTheme.typography.headline2 else MaterialTheme.typography.headline4,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
  )
  Text(
    text = lessonDuration,
    color = ColorPalette.color15,
    style = if (highlighted) MaterialTheme.typography.caption1 else MaterialTheme.typography.caption2
  )
}

@Composable
private fun rememberAutoplayCountdownState(
  onCancel: () -> Unit,
  onTimerFinished: () -> Unit
): AutoplayCountdownState {
  // A change to this value recomposes and, because it is an effect key, restarts the effect below.
  val autoplaySession = LocalAutoplaySession.current
  // Saved so the count survives recreation; it starts at AUTOPLAY_COUNTDOWN_SECONDS.
  var countdown by rememberSaveable { mutableIntStateOf(AUTOPLAY_COUNTDOWN_SECONDS) }
  var isHidden by rememberSaveable { mutableStateOf(false) }
  // A running autoplay session keeps the countdown hidden; otherwise tick down once per second and finish.
  LaunchedEffect(autoplaySession, isHidden) {
    // isHidden is also a key of this effect, so each write that changes it relaunches the effect.
    // A finished countdown stays hidden; otherwise the flag is recomputed from the current session value.
    if (countdown == 0) {
      // Reached after a finished run or after restoring a zero count; returning here means
      // onTimerFinished is not called a second time.
      isHidden = true
      return@LaunchedEffect
    }
    // Trace with session 2: isHidden becomes true, the key change relaunches, the flag is
    // recomputed as true and the effect returns, leaving the count paused where it was. When the
    // session drops to 0, the relaunch sets false, which relaunches again, and the new run resumes
    // ticking from the saved count.
    isHidden = autoplaySession > 0
    if (isHidden) return@LaunchedEffect
    while (countdown > 0) {
      // Cancelling during this delay drops the partial second, so a resumed countdown waits a full
      // second before its next decrement.
      delay(1000)
      // Starting from 8, the loop runs eight times, about eight seconds in all.
      countdown -= 1
    }
    // Hidden is set before the callback, so the text animates out and the buttons switch to the
    // replay and play-next labels.
    isHidden = true
    onTimerFinished()
  }
  // A new state object is built on each recomposition from the current values.
  return AutoplayCountdownState(countdown, isHidden, onCancel)
}


/**
 * With no provider the default 0 applies, and the countdown runs.
 */
val LocalAutoplaySession: ProvidableCompositionLocal<Int> = compositionLocalOf { 0 }

/**
 * The countdown length in seconds; each loop pass takes one second off it.
 */
const val AUTOPLAY_COUNTDOWN_SECONDS = 8
