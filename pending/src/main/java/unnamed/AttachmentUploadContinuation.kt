/*
 * Holds the suspended state of an owner.upload call, meaning its working values plus result and
 * label. On resume, upload is re-entered with this continuation and carries on from where it
 * paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Attachment
import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AttachmentUploadContinuation(val owner: ActivityTargetPresetsData, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var uploader: ActivityTargetPresetsData? = null
    var file: File? = null
    var uploadRequest: ProgressCallback? = null
    var attachment: Attachment? = null
    var fileName: String? = null
    var step: UploadStep? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit marks the call as a resume.
        this.label = this.label or Int.MIN_VALUE
        return owner.upload(null, null, null, null, null, null, null, this)
    }
}
