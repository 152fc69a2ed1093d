/*
 * Holds the suspended state of FavouritesRepository.isFavourite across a suspension: savedInt,
 * result and label. On resume it stores the result, sets label's sign bit, and calls isFavourite
 * again with zero arguments and itself, so the call continues from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation18(
    @JvmField val `this$0`: FavouritesRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return `this$0`.isFavourite(0, 0L, 0L, this)
    }
}
