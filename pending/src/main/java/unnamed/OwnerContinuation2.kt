/*
 * Holds the suspended state of PagedLoader.loadPage. When resumed, it stores the result, sets the
 * top bit of label, and calls loadPage again with zero, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [PagedLoader.loadPage].
 */
class OwnerContinuation2(owner: PagedLoader, completion: ContinuationImpl)
    : ContinuationImpl(completion) {

    @JvmField
    var text: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    val owner: PagedLoader = owner

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadPage(0, null, this)
    }
}
