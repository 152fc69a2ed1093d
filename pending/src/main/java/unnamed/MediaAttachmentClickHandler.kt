/*
 * Opens the media gallery preview for a clicked attachment. It wraps the message, attachment
 * position, isMine flag, image resizing settings and the at flag in one ybc and passes that to the
 * launcher.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

/**
 * Launches the media gallery preview when a media attachment item is clicked.
 */
public class MediaAttachmentClickHandler :
    (
        ManagedActivityResultLauncher<ybc, *>,
        Message,
        Int,
        Boolean,
        StreamCdnImageResizing,
        Boolean,
    ) -> Unit {
    override fun invoke(
        mediaGalleryPreviewLauncher: ManagedActivityResultLauncher<ybc, *>,
        message: Message,
        attachmentPosition: Int,
        isMine: Boolean,
        imageResizing: StreamCdnImageResizing,
        at: Boolean,
    ) {
        mediaGalleryPreviewLauncher.launch(
            ybc(message, attachmentPosition, isMine, imageResizing, at),
        )
    }

    public companion object {
        /**
         * The handler keeps no state, so this one shared instance can serve every caller.
         */
        public val ON_MEDIA_ATTACHMENT_CLICK: MediaAttachmentClickHandler = MediaAttachmentClickHandler()
    }
}
