/*
 * Forwards a value downstream only when its key from operator.transform differs from the last
 * forwarded key, as judged by operator.action.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DistinctUntilChangedCollector<T>(
    private val operator: ReferenceTrackingFlow<T, Any?>,
    private val lastValue: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector3<T>,
) : FlowCollector3<T> {
    override suspend fun emit(value: T) {
        val key = operator.transform.invoke(value)
        val previousKey = lastValue.element
        // While the shared Ref still holds UNINITIALIZED, the value passes unchecked.
        if (previousKey !== UNINITIALIZED && operator.action.invoke(previousKey, key)) {
            // equal values, ignoring
            return
        }
        lastValue.element = key
        downstream.emit(value)
    }
}
