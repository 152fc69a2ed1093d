/*
 * Composable bar shown during voice input. On the left, a status label appears, plus a waveform
 * fed by amplitude only while recording. On the right, a stop button crossfades as the recording
 * state changes. The screen stays on while the bar is composed. The bottom padding includes the
 * navigation bar inset so the content clears the system bar.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.animation.Crossfade
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun EveChatRecordView(
    amplitude: Int,
    onVoiceRecordingStop: (Boolean) -> Unit,
    maxDurationSeconds: Int,
    voiceRecordingState: VoiceRecordingContract.VoiceRecordingState?,
) {
    // The inset is measured in dp and added to the bottom padding below. For example, a 48dp
    // navigation bar gives space14 + 48dp.
    val navigationBarInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Padding modifiers add up: space20 on both sides, then space14 above and space14 plus the
    // inset below.
    Row(
        modifier = Modifier
            .keepScreenOn()
            .padding(horizontal = Dimens.space20)
            .padding(
                start = 0.dp,
                top = Dimens.space14,
                end = 0.dp,
                bottom = Dimens.space14 + navigationBarInset
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any state other than Recording, including null, shows the transcribing label.
        val labelRes = if (voiceRecordingState == VoiceRecordingContract.VoiceRecordingState.Recording) {
            R.string.listening
        } else {
            R.string.transcribing
        }
        // Weight 1 gives the label column all width left over after the spacer and the stop
        // button.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier,
                style = TypographyStyles.getBody2(MaterialTheme.typography),
                color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme)
            )
            // The waveform is only composed while recording, so the column shrinks to just the
            // label once transcribing starts.
            if (voiceRecordingState == VoiceRecordingContract.VoiceRecordingState.Recording) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VoiceWaveformView(
                        amplitude,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 4.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(Dimens.space20))
        // The content lambda uses its own state parameter rather than voiceRecordingState. This
        // lets the outgoing button keep rendering its old state while it fades out.
        Crossfade(
            targetState = voiceRecordingState,
            label = "voice_recording_state"
        ) { state ->
            VoiceRecordingStopButton(
                voiceRecordingState = state,
                onClick = onVoiceRecordingStop
            )
        }
    }
}
