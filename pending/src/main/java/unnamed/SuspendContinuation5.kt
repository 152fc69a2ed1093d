/*
 * A coroutine continuation for a suspending CacheStore.fetch. It keeps the values saved across
 * suspension (store, key and entry) plus the resume result and the state label. When resumed, it
 * calls store.fetch again and passes itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation5(
    @JvmField val store: CacheStore,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedStore: CacheStore? = null

    @JvmField
    var savedKey: String? = null

    @JvmField
    var savedEntry: CacheEntry? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call
        this.label = this.label or Int.MIN_VALUE
        return this.store.fetch(null, this)
    }
}
