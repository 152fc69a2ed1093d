/*
 * Lays out the expanded audio player screen: a cover image with either the item's description or a
 * full-size playback controller, then a bottom row, then a progress slider. The upper block stacks
 * vertically at medium widths and sits side by side otherwise. When showDescription is true the
 * controller moves to the bottom row in small form; otherwise that row holds the details and info
 * widgets. Callbacks pass straight through to child widgets, and displayed values come only from
 * states and model.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * Whatever the width, exactly one AudioPlayerController is shown for each value of
 * showDescription. onNext reaches the screen only through the info widget, so it is used only when
 * showDescription is false.
 */
@Composable
fun MVAudioPlayerExpanded(
  states: MVAudioPlayerUIStates,
  model: AudioResourceDetailsModel?,
  showDescription: Boolean,
  onPlayPause: (Int) -> Unit,
  onSeek: (Int) -> Unit,
  onSkipBack: (() -> Unit)?,
  onSkipForward: (() -> Unit)?,
  onPrevious: (() -> Unit)?,
  onNext: (() -> Unit)?,
  onBitmapLoaded: (Int) -> Unit,
  onInfoClicked: () -> Unit
) {
  Column(
      modifier =
          Modifier.fillMaxSize()
              .padding(
                  horizontal = Dimens.space112,
                  vertical = Dimens.space40,
              ),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top,
  ) {
    // Medium widths stack the cover above the content; wider layouts place them side by side
    if (isMediumWidth()) {
      // weight(1f) lets this block take the height left over, which keeps the bottom row and
      // slider at the foot of the outer column.
      Column(
          modifier = Modifier.fillMaxWidth().weight(1f),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center) {
            MVAudioPlayerCoverImage(
                states = states, showDescription = showDescription, onBitmapLoaded = onBitmapLoaded
            )
            // When true, the description replaces the large controller here, and the small
            // controller appears in the bottom row instead.
            if (showDescription) {
              MVAudioDetailsWidget(details = model)
              Text(
                  modifier = Modifier.padding(top = Dimens.space32),
                  text = model?.description.orEmpty(),
                  style = MaterialTheme.typography.body2,
                  color = MaterialTheme.colorScheme.whiteOnDark)
            } else {
              AudioPlayerController(
                  modifier =
                      Modifier.fillMaxWidth().padding(top = Dimens.space112),
                  small = false,
                  showPlayPause = states.playerUIState.playing,
                  isResumingPlayback = states.isResumePlayback,
                  onPlayPause = onPlayPause,
                  onSkipBack = onSkipBack,
                  onSkipForward = onSkipForward,
                  onPrevious = onPrevious,
              )
            }
          }
    } else {
      Row(
          modifier = Modifier.weight(1f),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
      ) {
        MVAudioPlayerCoverImage(
            states = states, showDescription = showDescription, onBitmapLoaded = onBitmapLoaded
        )
        // weight(1f) gives this column all the width that the cover image leaves in the row.
        Column(
            modifier = Modifier.weight(1f).padding(start = Dimens.space112),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
          if (showDescription) {
            MVAudioDetailsWidget(details = model)
            Text(
                modifier = Modifier.padding(top = Dimens.space32),
                text = model?.description.orEmpty(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.whiteOnDark)
          } else {
            // weight(1f) here makes the controller fill the column's remaining height below its
            // top padding.
            AudioPlayerController(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(top = Dimens.space24)
                        .weight(1f),
                small = false,
                showPlayPause = states.playerUIState.playing,
                isResumingPlayback = states.isResumePlayback,
                onPlayPause = onPlayPause,
                onSkipBack = onSkipBack,
                onSkipForward = onSkipForward,
                onPrevious = onPrevious,
            )
          }
        }
      }
    }
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(top = Dimens.space56)
                .padding(horizontal = Dimens.space8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
      // Mirrors the upper branch: true gives the small controller here, false gives the details
      // and info widgets.
      if (showDescription) {
        AudioPlayerController(
            modifier =
                Modifier.fillMaxWidth().padding(top = Dimens.space24),
            small = true,
            showPlayPause = states.playerUIState.playing,
            isResumingPlayback = states.isResumePlayback,
            onPlayPause = onPlayPause,
            onSkipBack = onSkipBack,
            onSkipForward = onSkipForward,
            onPrevious = onPrevious,
        )
      } else {
        // weight(1f) lets the details take the width the info widget does not use.
        MVAudioDetailsWidget(
            modifier = Modifier.weight(1f),
            details = model,
        )
        AudioPlayerInfoWidget(
            playbackSpeed = states.playerUIState.playbackSpeed,
            animatePlaybackSpeed = false,
            onNext = onNext,
            onInfoClicked = onInfoClicked,
        )
      }
    }
    // apply lets the slider arguments read the playerUIState fields without qualifying each one.
    states.playerUIState.apply {
      AudioPlayerSliderProgress(
          progress = currentMediaPosTimeStampInMillis,
          totalDuration = mediaTotalDurationInMillis,
          playerState = playerState,
          onSeek = onSeek)
    }
  }
}
