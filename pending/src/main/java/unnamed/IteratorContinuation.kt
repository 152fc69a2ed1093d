/*
 * Continuation state for a suspending call on DbHelper. When resumed, it saves the result, sets
 * the sign bit of labelBits and calls owner.j again, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation(
    val owner: DbHelper,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var iterator: Iterator<*>? = null
    var currentOwner: DbHelper? = null
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.j(this)
    }
}
