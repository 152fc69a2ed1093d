/*
 * Keeps the state of ChatClientHolder.loadPage across suspensions: the saved owner, a state label,
 * the last result and a collection. On resume it stores the result and calls loadPage again,
 * passing itself in.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(val owner: ChatClientHolder, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var savedOwner: ChatClientHolder? = null

    var state: Int = 0

    var result: Any? = null

    var collection: Collection<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspend function
        state = state or 0x80000000.toInt()
        return owner.loadPage(null, this)
    }
}
