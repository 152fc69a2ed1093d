/*
 * Resumes a suspended PostRepositoryImpl.fetchStatus call: invokeSuspend stores the outcome, sets
 * the sign bit of label, then calls fetchStatus again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationOwner(
  val owner: PostRepositoryImpl,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fetchStatus(null, false, this)
    }
}
