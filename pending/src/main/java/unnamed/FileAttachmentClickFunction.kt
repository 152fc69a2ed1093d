/*
 * Singleton function object that delegates attachment clicks to onFileAttachmentContentItemClick.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

public object FileAttachmentClickFunction :
    (List<Attachment>, Attachment) -> Unit by ::onFileAttachmentContentItemClick
