/*
 * Continuation for load whose fields keep a map, an iterator, the current item, a request, a data
 * map and a key across suspensions; on resumption it stores the result, sets label's top bit and
 * calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PageLoader.load between resumptions
class MapContinuation(
    val loader: PageLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var source: Map<*, *>? = null
    var iterator: Iterator<*>? = null
    var element: LoadItem? = null
    var request: PageRequest? = null
    var data: Map<*, *>? = null
    var key: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return loader.load(this)
    }
}
