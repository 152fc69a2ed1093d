/*
 * Holds the suspended state of StreamMediaHelper.downloadAttachmentFile: the fields keep its
 * locals, result receives the resumed value, and invokeSuspend re-enters that function with null
 * arguments because its locals are read back from this object.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileSuspendContinuation(private val outer: StreamMediaHelper, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var store: StreamMediaHelper? = null
    var context: Context? = null
    @JvmField
    var result: Any? = null
    var file: File? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.downloadAttachmentFile(null, null, this)
    }
}
