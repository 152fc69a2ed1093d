/*
 * Handles results of a termination attachment upload. A counter held in a Ref, so every holder of
 * that Ref sees the same count, decides when all chunks have reported.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AttachmentUploadCallback(
	private val completedCount: Ref.IntRef,
	private val upload: TerminationDownloadTask,
	validProperties: TerminationLogStore
) : CacheInterface {
	override fun onSuccess3(o: Any?) {
		Logger6.logWarning("Uploading terminations attachments failed")
		AttachmentFiles.deleteWithDirsSafe(upload.chunks.items)
	}


	override fun onParse(fileUrl: Any?) {
		val uppieUrl = fileUrl as UploadedAttachment?
		++completedCount.element

		if (uppieUrl != null) {
			UploadService.storeAttachment(uppieUrl, upload.fileId.toString())
		}

		// Null results are counted too, so with 3 chunks the third call finishes the upload
		// whatever arrived.
		if (completedCount.element < upload.chunks.items.size) {
			return
		}

		upload.stage = 3
		UploadScheduler.instance.onUploadFinished()
		DatabaseOperationHelper.update(upload)
		TerminationLogStore.deleteUploadedLog(upload)
	}
}
