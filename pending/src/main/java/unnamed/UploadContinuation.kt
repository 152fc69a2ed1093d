/*
 * Stores the paused state of a RequestUploader.upload call so that upload can resume with this
 * object as its continuation. Besides result and label, it has fields for an uploader, two
 * strings, a request body, upload options, headers, two ints and two longs. On resumption, upload
 * is called again with every argument null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.Headers
import okhttp3.RequestBody

class UploadContinuation(
    @JvmField val uploader: RequestUploader,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var savedUploader: RequestUploader? = null

    @JvmField
    var savedText: String? = null

    @JvmField
    var savedBody: RequestBody? = null

    @JvmField
    var savedOptions: UploadOptions? = null

    @JvmField
    var savedSecondText: String? = null

    @JvmField
    var savedHeaders: Headers? = null

    @JvmField
    var savedFirstInt: Int = 0

    @JvmField
    var savedSecondInt: Int = 0

    @JvmField
    var savedFirstLong: Long = 0L

    @JvmField
    var savedSecondLong: Long = 0L

    @JvmField
    var result: Any? = null

    /**
     * The sign bit marks a resumption, which lets upload tell it apart from a fresh call.
     */
    @JvmField
    var label: Int = 0

    // Flags the resumption and re-enters the suspending upload call.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return uploader.upload(null, null, null, null, null, null, this)
    }
}
