/*
 * Keeps the suspended state of ApiClient.execute in its fields and re-enters that method when
 * resumed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ApiClient.execute]: keeps its saved locals, result and label between suspensions.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class SuspendContinuation20(
    @JvmField val client: ApiClient,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var savedClient: ApiClient? = null

    @JvmField var savedItems: ArrayList<*>? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this call as a resumption. Execute is re-entered
        // with null and false as placeholder arguments and this continuation.
        label = label or Int.MIN_VALUE
        return client.execute(null, false, this)
    }
}
