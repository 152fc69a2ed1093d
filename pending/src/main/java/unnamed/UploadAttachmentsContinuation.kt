/*
 * Holds UploadAttachmentsAndroidWorker.doWork's suspended state, with scratch keeping a value
 * across suspensions. invokeSuspend stores the result, sets label's high bit, and re-enters doWork
 * with this frame.
 */
package unnamed

import io.getstream.chat.android.client.attachment.worker.UploadAttachmentsAndroidWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("SpellCheckingInspection") internal class UploadAttachmentsContinuation(
    private val worker: UploadAttachmentsAndroidWorker,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var scratch: Any? = null
    override fun invokeSuspend(`result`: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return worker.doWork(this)
    }
}
