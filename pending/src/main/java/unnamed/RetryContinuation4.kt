/*
 * Holds the saved result and resume label for a suspended updateDiscoverPages call. On resumption
 * it stores the result and calls that method again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [DiagnosticsStore.updateDiscoverPages]. */
internal class RetryContinuation4(
    @JvmField val target: DiagnosticsStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower label bits intact.
        this.label = this.label or Integer.MIN_VALUE
        return target.updateDiscoverPages(this)
    }
}
