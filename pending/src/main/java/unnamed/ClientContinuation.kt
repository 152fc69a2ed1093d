/*
 * Holds the suspended state of CallFactoryNetworkClient.execute. Its fields carry values across
 * suspension, and resuming stores the result, sets the label's sign bit and re-enters execute.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.OkHttpClient

class ClientContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var client: OkHttpClient? = null
    var continuationResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        continuationResult = result
        label = label or Integer.MIN_VALUE
        return CallFactoryNetworkClient.execute(null, null, null, this)
    }

}
