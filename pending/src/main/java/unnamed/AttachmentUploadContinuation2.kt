/*
 * Suspended-call state for AttachmentUploader.upload; resuming records the value and re-enters
 * upload with every argument null except this object.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AttachmentUploadContinuation2(
    private val owner: AttachmentUploader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var uploader: AttachmentUploader? = null
    var context: ActivityLauncher? = null
    var attachment: Attachment? = null
    var file: File? = null
    var name: String? = null
    var step: UploadStep? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return owner.upload(null, null, null, null, null, null, null, this)
    }
}
