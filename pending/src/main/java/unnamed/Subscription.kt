/*
 * Holds one registration's key, callbacks, marker and suspend lambda, plus a mutable pending
 * handle and index; cancel acts on that handle.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

internal class Subscription(
    private val owner: ProcessorState,
    @JvmField val key: Any?,
    @JvmField val callbackB: Function3<*, *, *, *>?,
    @JvmField val callbackC: Function3<*, *, *, *>?,
    marker: ThreadMarker,
    @JvmField val lambda: SuspendLambda,
    @JvmField val callbackF: Function3<*, *, *, *>?,
) {
    @JvmField val marker: Any? = marker
    @JvmField var pending: Any? = null
    @JvmField var index = -1

    /**
     * Only a wwh or a TimeoutHandle is acted on; a null or any other pending value makes cancel do
     * nothing.
     */
    fun cancel() {
        when (val pending = this.pending) {
            is wwh -> pending.h(index, owner.context)
            is TimeoutHandle -> pending.dispose()
        }
    }
}
