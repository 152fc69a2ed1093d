package unnamed

import io.getstream.chat.android.models.Attachment
import java.io.File

/**
 * State when a recording has been completed
 *
 * @property [attachment] The attachment at the end of the recording flow
 */
public data class RecordingComplete(public val attachment: Attachment) : Printable() {
    /**
     * Prints the duration and the upload file rather than the whole attachment.
     */
    override fun toString(): String {
        val duration = attachment.duration()
        val upload: File? = attachment.upload
        return "Recording.Complete(duration=$duration, attachment=$upload)"
    }
}
