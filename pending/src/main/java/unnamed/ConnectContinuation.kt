/*
 * Holds the suspended state of ConnectionClient.connect. On resume it stores the result, sets the
 * sign bit of label, and re-enters connect with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConnectContinuation(val outer: ConnectionClient, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var key: String? = null
    var owner : ConnectionClient? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return ConnectionClient.connect(outer, null, this)
    }
}
