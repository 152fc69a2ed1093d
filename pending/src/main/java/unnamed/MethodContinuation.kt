/*
 * Resumption state for the static `DataFetcher2.fetch`; the nullable fields carry its locals
 * between suspensions. `invokeSuspend` records the result, sets the sign bit on `state` (not a
 * `label` field), and calls `fetch` with six `null` arguments and itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MethodContinuation(
    val _this: DataFetcher2,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var owner: DataFetcher2? = null
    var waitingOn: ImageRequest2? = null
    var prefs: DataSource2? = null
    var factory: Microstate3? = null
    var network: Any? = null
    var prevGen: GenericPointer? = null
    var swcontext: SubwayContext? = null
    var initialMode: Int = 0
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return DataFetcher2.fetch(this.`_this`, null, null, null, null, null, null, this)
    }
}
