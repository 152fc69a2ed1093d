/*
 * Renders one row for an audio attachment: a round button card built from the view model and
 * attachment, then the title, a progress slider and, at the end, either a round play/pause card or
 * a static music icon. Every value shown is read from the MutableState holders passed in, so the
 * caller owns those values and the row recomposes whenever they change.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

/**
 * The state holders are shared with the caller; reading their value inside invoke subscribes this
 * composition to later changes.
 */
class AudioRecordAttachmentLambda(

	private val viewModel: MultiCaseLambda5,
	private val attachment: Attachment,
	private val titleState: MutableState<String>,
	private val progressState: MutableState<Float>,
	private val isPlayingState: MutableState<Boolean>,
	private val playbackHandler: AudioStreamPlayer,
	private val playbackState: MutableState<Any?>,

) {


	@Composable
	fun invoke() {

				val alignmentCenterVertically = Alignment.CenterVertically
				val sizer = Modifier.fillMaxWidth().height(
					50.dp
				)
				val padder = sizer.padding(
					8.dp
				)
				Row(
					modifier = padder,
					verticalAlignment = alignmentCenterVertically
				) {
					Card(
						shape = CircleShape,
						elevation = 2.dp,
						content = AudioRecordButtonLambda(
							viewModel,
							attachment
						)
					)
					Text(
						text = titleState.value,
						modifier = Modifier.fillMaxHeight().padding(
							8.dp
						)
					)
					// weight(1f) gives the slider whatever width remains after the button, title
					// and trailing item, so a long title leaves it less room.
					Slider(
						value = progressState.value,
						onValueChange = IconResources.onSliderValueChange,
						modifier = Modifier.weight(
							1.0f
						)
					)
					// The playback card appears only while isPlayingState is true; otherwise the
					// icon stands in, with a content description for accessibility.
					if (isPlayingState.value) {
						val playPause = ComposeLambda14(
							playbackHandler,
							playbackState,
							1
						)
						Card(
							shape = CircleShape,
							elevation = 2.dp,
							content = playPause
						)
					} else {
						Icon(
							painter = painterResource(
								R.drawable.stream_compose_ic_music
							),
							contentDescription = "MP3 file"
						)
					}
				}

	}


}
