/*
 * Keeps the saved state for a suspended fetchEventData call: each resume stores the result in obj,
 * marks label, and calls fetchEventData again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters fetchEventData with its saved state.
public class ContinuationWrapper7(
    public val repository: MultiRoleHelper,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var obj: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        obj = result
        // The OR sets only the sign bit and leaves the lower label bits unchanged.
        this.label = this.label or Integer.MIN_VALUE
        return repository.fetchEventData(null, this)
    }
}
