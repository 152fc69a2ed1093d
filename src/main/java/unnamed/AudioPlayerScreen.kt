/*
 * Shows a basic player screen: a close button, the resource details when present, then either a
 * spinner while loading or a slider, a time readout and a row of controls. The slider works in a
 * fraction from 0 to 1, while the player state and the seek callback use milliseconds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * The audio player of a course's audio asset: its title, author and description, the position with a
 * seek slider, play/pause, back/forward and the playback speed.
 */
@Composable
fun MVAudioPlayerView(
  assetId: String,
  resourceDetailsModel: AudioResourceDetailsModel?,
  uiState: MVAudioPlayerUIStates,
  resumePlayback: () -> Unit,
  pausePlayback: (Boolean) -> Unit,
  onDuration: (Long) -> Unit,
  seekForward: () -> Unit,
  seekBackward: () -> Unit,
  togglePlaybackSpeed: () -> Unit,
  onClosePressed: () -> Unit,
) {
  val player = uiState.playerUIState
  Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    TextButton(onClick = onClosePressed) { Text("Close") }
    // With a null model, all three detail lines are left out rather than shown empty.
    resourceDetailsModel?.let {
      Text(it.title, style = MaterialTheme.typography.headlineSmall)
      Text(it.authorName)
      Text(it.description)
    }
    if (uiState.loading) {
      CircularProgressIndicator()
    } else {
      val duration = player.mediaTotalDurationInMillis
      Slider(
        value = if (duration > 0) player.currentMediaPosTimeStampInMillis.toFloat() / duration else 0f,
        onValueChange = { onDuration((it * duration).toLong()) },
      )
      Text("${formatMillis(player.currentMediaPosTimeStampInMillis)} / ${formatMillis(duration)}")
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = seekBackward) { Text("-10") }
        // The action is chosen from player.playing as read at the last composition, matching the
        // label shown on the button.
        Button(onClick = { if (player.playing) pausePlayback(true) else resumePlayback() }) {
          Text(if (player.playing) "Pause" else "Play")
        }
        Button(onClick = seekForward) { Text("+10") }
        TextButton(onClick = togglePlaybackSpeed) { Text("${player.currentPlaybackSpeedValue}x") }
      }
    }
  }
}

/**
 * Whole seconds are split into minutes and zero-padded seconds with no hour field: 125000 ms gives
 * "2:05" and 3725000 ms gives "62:05".
 */
private fun formatMillis(ms: Long): String {
  val seconds = ms / 1000
  return "%d:%02d".format(seconds / 60, seconds % 60)
}
