/*
 * Renders an audio attachment in a padded, full-width themed surface and feeds shared player state
 * to the inner layout. The attachment's duration is formatted into minute and second fields and
 * used as the first elapsed-time text. Four remembered states (progress, elapsed time, playing
 * flag and speed) are updated by listeners on the chat client's audio player, keyed by the
 * attachment's hash. These states and the player are handed to AudioRecordAttachmentLambda.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
/**
 * Represents the default UI for an audio record attachment. Until playback
 * starts it shows the total duration of the track.
 *
 * @param audioTrack Audio track item to load.
 * @param onPlayPress Lambda called when the play button is pressed.
 */
internal fun AudioRecordAttachmentContent(audioTrack: Attachment, onPlayPress: (AudioTrack) -> Unit) {
    val mediaPlayer = AppUtils5.getChatClient().audioPlayer
    // A missing duration becomes 0, so both fields start from zero.
    val durationSeconds = audioTrack.getDurationSeconds() ?: 0.0f

    @Suppress("MagicNumber")
    val totalDuration = (durationSeconds * 1000).toInt().toDuration(DurationUnit.MILLISECONDS)

    // Minutes and seconds are each reduced modulo 60 and passed through padToLength with width 2,
    // so hours are dropped. For example, 125.5 s is 125500 ms, giving 2 for minutes and 125 % 60 =
    // 5 for seconds.
    val totalDurationString =
        padToLength(2, (totalDuration.toLong(DurationUnit.MINUTES) % 60).toString()) + ":" +
            padToLength(2, (totalDuration.toLong(DurationUnit.SECONDS) % 60).toString())

    val progressState = remember { mutableStateOf(0F) }
    val elapsedTimeState = remember { mutableStateOf(totalDurationString) }
    val isPlayingState = remember { mutableStateOf(false) }
    val speedState = remember { mutableStateOf(1F) }

    // The attachment's hash is the listener key, so a new hash value re-runs the registration
    // below.
    val audioId = audioTrack.hashCode()

    // Keyed remember registers the three listeners once per audioId rather than on every
    // recomposition.
    remember(audioId) {
        mediaPlayer.addPositionListener(audioId) { progressData ->
            progressState.value = progressData.progress
            elapsedTimeState.value = progressData.elapsedTime
        }

        mediaPlayer.addStateListener(audioId) { state ->
            isPlayingState.value = state === MediaPlayer.State.Playing
        }

        mediaPlayer.addSpeedListener(audioId) { speed ->
            speedState.value = speed
        }
        Unit
    }

    Surface(
        modifier = Modifier
            .padding(2.dp)
            .fillMaxWidth(),
        shape = ChatTheme.shapes.e,
        color = ChatTheme.colors.f,
        content = {
            AudioRecordAttachmentLambda(
                onPlayPress = onPlayPress,
                audioTrack = audioTrack,
                elapsedTimeState = elapsedTimeState,
                progressState = progressState,
                isPlayingState = isPlayingState,
                mediaPlayer = mediaPlayer,
                speedState = speedState
            )
        }
    )
}
