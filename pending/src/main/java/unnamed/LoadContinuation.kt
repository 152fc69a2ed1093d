/*
 * Keeps the locals of a suspended image-loading call in fields, so the call can carry on from
 * where it stopped. Each resume stores the incoming result, marks label and re-enters
 * transformBitmap with this object as its only live argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var executeResult: ImageExecuteResult? = null

    @JvmField
    var request: LoadRequest? = null

    @JvmField
    var painterState: ImagePainterState? = null

    @JvmField
    var handle: LoadHandle? = null

    @JvmField
    var items: List<*>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label while keeping the low bits unchanged.
        label = label or Int.MIN_VALUE
        // All other arguments are null, so the saved fields have to carry the state of the call.
        return ImageRequestUtils.transformBitmap(null, null, null, null, this)
    }
}
