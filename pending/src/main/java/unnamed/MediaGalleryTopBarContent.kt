/*
 * Top bar for the media gallery preview: a full-width row with 8dp horizontal padding holds a
 * close button that finishes the activity, followed by two pieces of activity-supplied content for
 * the message.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message

internal class MediaGalleryTopBarContent(
    private val activity: MediaGalleryPreviewActivity,
    private val message: Message,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = activity::finish, content = MediaGalleryTopBarIcons.closeIcon)
            // Weights 8 and 1 share the width left after the close button, so this piece gets
            // eight ninths of it and the next gets one ninth.
            MediaGalleryPreviewActivity.z(activity, message, Modifier.weight(8f))
            MediaGalleryPreviewActivity.C(activity, message, Modifier.weight(1f))
        }
    }
}
