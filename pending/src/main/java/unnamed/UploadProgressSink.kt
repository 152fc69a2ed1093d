/*
 * Wraps a byte sink and counts the bytes written through it. After each write it reports upload
 * progress for an attachment to the request body's listener.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import okhttp3.RequestBody

class UploadProgressSink(
    private val body: GzipBodyWrapper,
    delegate: BufferedByteSink,
) : lo7(delegate) {

    private var bytesWritten: Long = 0
    /**
     * Read once when the sink is built, then reused as the total in every progress report.
     */
    private val contentLength = (body.requestBody as RequestBody).contentLength()

    override fun write(source: Buffer2, byteCount: Long) {
        // The bytes are passed on first, so if the write throws, neither the count nor the
        // reported progress changes.
        super.write(source, byteCount)
        bytesWritten += byteCount

        val fileContentLength = bytesWritten
        val updater = body.listener as AttachmentUploadUpdater
        updater.updateState(
            updater.key,
            updater.attachment,
            Attachment.UploadState.InProgress(fileContentLength, contentLength),
        )
    }
}
