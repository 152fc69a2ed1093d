/*
 * Maps an upload error to a copy of the held attachment marked Failed with that error.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

class AttachmentUploadFailureMapper(private val attachment: Attachment) :
    (Error) -> Attachment {

    override fun invoke(error: Error): Attachment =
        attachment.copy(uploadState = Attachment.UploadState.Failed(error))
}
