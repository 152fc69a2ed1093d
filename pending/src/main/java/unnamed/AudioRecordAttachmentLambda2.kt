/*
 * Composable lambda that reads the chat dimensions from the composition local, fixes the given
 * modifier to the attachment width with content-sized height, and renders the audio-record
 * attachment content with it.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public val AudioRecordAttachmentLambda2: @Composable (Modifier, AttachmentState) -> Unit =
    { modifier, attachmentState ->
        val dimens: ChatDimens = LocalDimens.current
        val contentModifier = modifier.wrapContentHeight().width(dimens.attachmentWidth)

        AudioRecordAttachmentContent(contentModifier, attachmentState)
    }
