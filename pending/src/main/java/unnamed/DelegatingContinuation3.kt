// ContinuationImpl is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation3(@JvmField val dao: NetworkDetailsLocalDao, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    /**
     * Stores the resumed result and sets the sign bit of label, which marks a resumption, then
     * re-enters load with this continuation so it carries on from where it suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dao.load(this)
    }
}
