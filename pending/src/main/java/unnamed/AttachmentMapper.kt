/*
 * Converts attachments between the chat SDK model and local storage records. Upload states become
 * integer codes through toUploadStateDto and are rebuilt by toUploadState, which toAttachment
 * calls with the stored file path. AttachmentMapper builds new Attachment objects from picked
 * AttachmentData, each backed by a cached file that storageHelper returns.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.result.Error.GenericError
import java.io.File
import android.content.Context

fun Attachment.UploadState.toUploadStateDto(): UploadStateEntity {
    return when (this) {
        Attachment.UploadState.Success -> UploadStateEntity(1, null)
        // Idle and InProgress both store code 2, so reading back always yields InProgress, and any
        // byte progress is dropped.
        Attachment.UploadState.Idle -> UploadStateEntity(2, null)
        is Attachment.UploadState.InProgress -> UploadStateEntity(2, null)
        is Attachment.UploadState.Failed -> UploadStateEntity(3, this.error.message)
    }
}

fun UploadStateEntity.toUploadState(uploadFile: File?): Attachment.UploadState {
    return when (this.statusCode) {
        1 -> {
            Attachment.UploadState.Success
        }
        2 -> {
            // Progress restarts at zero bytes, and the total is the upload file's length, or 0
            // when no file path was stored.
            uploadFile?.length()?.let { filesSize ->
                Attachment.UploadState.InProgress(0, filesSize)
            } ?: Attachment.UploadState.InProgress(0, 0)
        }
        3 -> {
            this.errorMessage?.let { Attachment.UploadState.Failed(GenericError(it)) }
                ?: Attachment.UploadState.Failed(GenericError(""))
        }
        else -> throw IllegalStateException("Integer value of ${this.statusCode} can't be mapped to UploadState")
    }
}

/**
 * The stored path becomes a File twice, once as the upload and once to size the restored upload
 * state.
 */
fun AttachmentEntity.toAttachment(): Attachment =
  Attachment(
    upload = uploadFilePath?.let { File(it) },
    uploadState = uploadState?.toUploadState(uploadFilePath?.let { File(it) }),
    authorName = authorName,
    authorLink = authorLink,
    titleLink = titleLink,
    thumbUrl = thumbUrl,
    imageUrl = imageUrl,
    assetUrl = assetUrl,
    ogUrl = ogUrl,
    mimeType = mimeType,
    fileSize = fileSize,
    title = title,
    text = text,
    type = type,
    image = image,
    url = url,
    name = name,
    fallback = fallback,
    originalHeight = originalHeight,
    originalWidth = originalWidth,
    extraData = extraData
  )

class AttachmentMapper(
    val context: Context,
    val storageHelper: AttachmentQueryBuilder,
    val attachmentFilter: v1h,
) {
    fun toAttachments(attachments: List<AttachmentData>): ArrayList<Attachment> =
        attachments.map { attachmentData: AttachmentData ->
            val fileFromUri = storageHelper.getCachedFile(context, attachmentData)
            Attachment(
                mimeType = attachmentData.mimeType,
                fileSize = attachmentData.size.toInt(),
                type = attachmentData.type,
                name = attachmentData.title ?: fileFromUri.name ?: "",
                upload = fileFromUri,
            )
        }
            .let { ArrayList(it) }
}
