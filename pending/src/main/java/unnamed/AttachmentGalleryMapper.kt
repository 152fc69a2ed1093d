/*
 * Maps a gallery result item to an Attachment by position, passing null for the third, fourth and
 * seventh arguments.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

/**
 * Converts [AttachmentGalleryResultItem] to [Attachment].
 */
public fun AttachmentGalleryResultItem.toAttachment(): Attachment {
    return Attachment(m, n, null, null, o, p, null, q, r, s, t, u, v, w, x)
}
