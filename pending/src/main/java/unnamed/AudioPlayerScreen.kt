/*
 * Lays out a full-screen player column with the cover image, title and author, an optional
 * description, the playback controls, a speed and info row, and a seek slider, all read from the
 * MVAudioPlayerUIStates passed in. The expanded flag decides which child gets the spare vertical
 * space: the description when expanded, the controller otherwise. Callbacks pass straight through
 * to the child composables, and the only thing this function remembers itself is a seek wrapper.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import android.graphics.Bitmap

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.AudioResourceDetailsModel

@Composable
fun AudioPlayerContent(
  state: MVAudioPlayerUIStates,
  model: AudioResourceDetailsModel?,
  expanded: Boolean,
  onPlayPause: (isPlaying: Boolean) -> Unit,
  onSeek: (progressInMilli: Float) -> Unit,
  onPrevious: (() -> Unit)?,
  onNext: (() -> Unit)?,
  onRewind: (() -> Unit)?,
  onSpeedClick: (() -> Unit)?,
  onBitmapLoaded: (Bitmap) -> Unit,
  onInfoClicked: () -> Unit
) {

  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = Dimens.space36)
      .padding(top = Dimens.space36, bottom = Dimens.space12),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {

    // The cover image gets the whole state and the expanded flag, and hands any loaded bitmap back
    // up through onBitmapLoaded.
    AudioPlayerCoverImage(state, expanded, onBitmapLoaded)

    Text(
      text = model?.title ?: "",
      modifier = Modifier
        .padding(
          top = Dimens.space32
        ),
      color = colorResource(id = R.color.white),
      style = MaterialTheme.typography.h3,
      overflow = TextOverflow.Ellipsis,
      textAlign = TextAlign.Center,
      maxLines = 2,
    )

    Text(

      text = model?.authorName ?: "",
      modifier = Modifier
        .padding(
          top = Dimens.space12
        ),
      color = colorResource(id = R.color.white),
      style = MaterialTheme.typography.caption3,
      overflow = TextOverflow.Ellipsis,
      textAlign = TextAlign.Center,
      maxLines = 2
    )

    // Only in expanded mode does the description appear, and its weight(1f) lets it take the
    // leftover height, pushing the controls toward the bottom.
    if (expanded) {
      Text(
        modifier = Modifier
          .padding(top = Dimens.space32)
          .weight(1f),
        text = model?.description ?: "",
        color = Color.White,
        style = MaterialTheme.typography.body2
      )
    }

    // The two branches differ only by weight(1f): when collapsed there is no description, so the
    // controller takes the leftover height instead.
    val controllerModifier: Modifier = if (expanded) Modifier
      .fillMaxWidth()
      .padding(top = Dimens.space24) else Modifier
      .fillMaxWidth()
      .padding(top = Dimens.space24)
      .weight(1f)

    AudioPlayerController(
      modifier = controllerModifier,
      isExpanded = expanded,
      isPlaying = state.playerUIState.playing,
      isResumePlayback = state.isResumePlayback,
      onPlayPause = onPlayPause,
      onPrevious = onPrevious,
      onNext = onNext,
      onRewind = onRewind,
    )

    AudioPlayerInfoWidget(
      mediaPlaybackSpeed = state.playerUIState.playbackSpeed,
      isExpanded = expanded,
      onSpeedClick = onSpeedClick,
      onInfoClick = onInfoClicked
    )

    // Position and total duration are both passed in milliseconds, straight from playerUIState.
    AudioPlayerSliderProgress(
      progress = null,
      currentProgress = state.playerUIState.currentMediaPosTimeStampInMillis,
      maxSize = state.playerUIState.mediaTotalDurationInMillis,
      onSeek = remember(onSeek) { { onSeek(it) } },
      playerState = state.playerUIState.playerState
    )
  }
}
