/*
 * Derives link, media and pending-upload flags from a chat Attachment.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

public val Attachment.hasLink: Boolean
    get() = titleLink != null || ogUrl != null

public val Attachment.isMediaAttachment: Boolean
    get() = (localFile ?: upload) != null || isImage() || isVideo() || type == "audio"

/**
 * Needs an Idle or InProgress state, and both upload and localFile must be set.
 */
public val Attachment.isPendingUpload: Boolean
    get() = (uploadState is Attachment.UploadState.InProgress || uploadState is Attachment.UploadState.Idle) &&
        upload != null && localFile != null
