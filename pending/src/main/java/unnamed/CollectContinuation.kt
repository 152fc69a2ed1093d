/*
 * Stores the incoming result, sets the sign bit of label, then restarts collection of the flow
 * with a null argument.
 */
package unnamed

class CollectContinuation(private val flow: FlowSource) {
    private var result: Any? = null
    private var label: Int = 0
    private var stash: Any? = null

    suspend fun resume(result: Any?): Any {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null)
    }
}
