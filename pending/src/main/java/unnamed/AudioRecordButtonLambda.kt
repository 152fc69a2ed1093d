/*
 * Shows a 36 by 36 dp icon button whose click passes the given attachment, possibly null, to
 * callbacks.onAudioRecordClicked, drawing its icon from AudioRecordContentSingletons.iconContent.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

@Composable
fun AudioRecordButtonLambda(
    callbacks: MessageInputState.Callbacks,
    attachment: Attachment?,
) {
    IconButton(
        modifier = Modifier.width(36.dp).height(36.dp),
        onClick = { callbacks.onAudioRecordClicked(attachment) },
        content = AudioRecordContentSingletons.iconContent,
    )
}
