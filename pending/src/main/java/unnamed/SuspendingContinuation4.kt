@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SuspendingLoader.load]: keeps the resumed result and flags the call as resumed.
 */
class SuspendingContinuation4(
    val loader: SuspendingLoader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the outcome and then re-enters load with this continuation so it can resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed, so load continues from the
        // saved label rather than starting a new call.
        this.label = this.label or Int.MIN_VALUE
        // The first argument is always null when resuming.
        return loader.load(null, this)
    }
}
