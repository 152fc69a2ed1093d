/*
 * Draws a full-screen audio player whose background is either a flat theme color or a slowly
 * drifting radial gradient built from colors of the cover image. The three MutableState holders
 * belong to the caller and are shared with the child layouts. A child sets coverBitmap through
 * updateCoverBitmap, which relaunches color extraction, which fills backgroundColors, which
 * switches the background to the gradient. Taps anywhere on the box toggle isInfoSectionExpanded,
 * while children can only set it to true.
 */
package com.obdavex.mva.core.audio.ui

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.input.pointer.pointerInput
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.getPanda
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * Takes its state and callbacks through the constructor, so invoke can be called like a composable
 * with only the padding.
 */
internal class MVAudioPlayerViewContent(
  private val coverBitmap: MutableState<Bitmap?>,
  private val backgroundColors: MutableState<List<Color>>,
  private val isInfoSectionExpanded: MutableState<Boolean>,
  private val audioPlayerUIState: MVAudioPlayerUIStates,
  private val mediaDetails: AudioResourceDetailsModel,
  private val onPlayPause: (Boolean) -> Unit,
  private val onSeek: (Long) -> Unit,
  private val onSeekForward: () -> Unit,
  private val onSeekBackward: () -> Unit,
  private val onPlayMedia: () -> Unit,
  private val togglePlaybackSpeed: () -> Unit,
) {

  @Composable
  operator fun invoke(
    padding: PaddingValues
  ) {

    // With no cover yet, no effect is started and the background stays flat until backgroundColors
    // gets filled.
    coverBitmap.value?.let {
      // Keyed on the bitmap: extraction reruns whenever a new cover is set.
      LaunchedEffect(it) {
        // Receives the state holder itself rather than returning colors, so its result reaches the
        // Box through backgroundColors.value.
        extractBackgroundColors(
          coverBitmap = it,
          backgroundColors = backgroundColors
        )
      }
    }

    // Both axes run on this one transition, so they share a clock and stay in step.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite_transition")
    // The center x goes linearly from 0 to 1000 pixels in 10 s, then back, so one full cycle takes
    // 20 s; at 5 s it is 500.
    val offsetXAnimation = infiniteTransition.animateFloat(
      initialValue = 0f,
      targetValue = 1000f, // Adjust this value to change the floating range
      animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 10000, easing = LinearEasing),
        repeatMode = RepeatMode.Reverse
        // Make the animation reversible
      ),
      label = "offset_x_tween"
    )

    // Y covers twice the x range in the same time, so at 5 s the center is (500, 1000): it slides
    // back and forth along a diagonal.
    val offsetYAnimation = infiniteTransition.animateFloat(
      initialValue = 0f,
      targetValue = 2000f, // Adjust this value to change the floating range
      animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 10000, easing = LinearEasing),
        repeatMode = RepeatMode.Reverse
        // Make the animation reversible
      ),
      label = "offset_y_tween"
    )

    // Background and tap detection come before padding, so both cover the whole area, padding
    // included.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .then(if (backgroundColors.value.isEmpty()) {
          // An empty color list means extraction has not produced anything yet, so no gradient is
          // built.
          Modifier.background(MaterialTheme.colorScheme.getPanda())
        } else {
          // The animation values are read only in this branch, so the per-frame recomposition
          // happens only while the gradient is shown. Mirror tiling reflects the colors past the
          // 2500 radius.
          Modifier.background(
            brush = Brush.radialGradient(
              colors = backgroundColors.value,
              center = Offset(offsetXAnimation.value, offsetYAnimation.value),
              radius = 2500f,
              tileMode = TileMode.Mirror
            )
          )
        })
        .pointerInput(Unit) {
          // A tap flips the state either way, whereas the children's updateInfoSectionExpanded can
          // only open the section.
          detectTapGestures(
            onTap = {
              isInfoSectionExpanded.value = !isInfoSectionExpanded.value
            }
          )
        }
        .padding(
          paddingValues = padding
        ),
      contentAlignment = Alignment.TopStart
    ) {
      // The layout is chosen again on each composition, so a width change swaps the whole child
      // layout.
      val isCompact = isCompactWidth()
      if (isCompact) {
        // This call and the expanded branch get the same arguments; only the layout composable
        // differs.
        MVAudioPlayerCompat(
          mvAudioPlayerUIState = audioPlayerUIState,
          mediaDetails = mediaDetails,
          infoSectionExpanded = isInfoSectionExpanded.value,
          onPlayPause = onPlayPause,
          onSeek = onSeek,
          onSeekForward = onSeekForward,
          onSeekBackward = onSeekBackward,
          onPlayMedia = onPlayMedia,
          onTogglePlaybackSpeed = togglePlaybackSpeed,
          updateCoverBitmap = { bitmap ->
            coverBitmap.value = bitmap
          },
          updateInfoSectionExpanded = {
            isInfoSectionExpanded.value = true
          }
        )
      } else {
        MVAudioPlayerExpanded(
          mvAudioPlayerUIState = audioPlayerUIState,
          mediaDetails = mediaDetails,
          infoSectionExpanded = isInfoSectionExpanded.value,
          onPlayPause = onPlayPause,
          onSeek = onSeek,
          onSeekForward = onSeekForward,
          onSeekBackward = onSeekBackward,
          onPlayMedia = onPlayMedia,
          onTogglePlaybackSpeed = togglePlaybackSpeed,
          updateCoverBitmap = { bitmap ->
            coverBitmap.value = bitmap
          },
          updateInfoSectionExpanded = {
            isInfoSectionExpanded.value = true
          }
        )
      }
    }
  }
}
