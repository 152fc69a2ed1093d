/*
 * Keeps the suspended state of a CacheStore call. On resume it stores the result, sets the top bit
 * of label and calls outer.execute again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedCallContinuation(
    val outer: CacheStore,
    impl: ContinuationImpl
) :
    ContinuationImpl(impl) {

    var owner: CacheStore? = null

    var job: CoroutineJob? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return outer.execute(this)
    }
}
