/*
 * Loads the device's attachments through AttachmentQueryBuilder, filters them and hands them to
 * onResult as picker items, but only when every permission in checker is granted. Mode 0 selects
 * any file with a non-empty mime type, and any other mode selects images and videos.
 */
package unnamed

import android.provider.MediaStore

class LoadMediaLambda(
    private val checker: PermissionsState,
    private val onResult: AttachmentsResultLambda,
    private val provider: AttachmentMapper,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Without all permissions, onResult is not called at all, not even with an empty
                // list.
                if (checker.isAllGranted)
                    onResult(
                        provider.attachmentFilter
                            .filterAttachments(
                                AttachmentQueryBuilder.query(
                                    provider.context,
                                    "mime_type IS NOT NULL AND mime_type != ''",
                                ),
                            )
                            .map { AttachmentPickerItemState(it, false) },
                    )
            }
            else -> {
                if (checker.isAllGranted)
                    onResult(
                        provider.attachmentFilter
                            .filterAttachments(
                                AttachmentQueryBuilder.query(
                                    provider.context,
                                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
                                        "OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}",
                                ),
                            )
                            .map { AttachmentPickerItemState(it, false) },
                    )
            }
        }
    }
}
