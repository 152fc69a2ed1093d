/*
 * Stores the resumed result, sets the sign bit of stateFlags, then re-enters owner.collect with
 * itself as the continuation.
 */
package unnamed

class CollectContinuation4(
    private val owner: FlowWrapper
) {
    private var result: Any? = null
    private var stateFlags: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return this.owner.collect(null, this)
    }
}
