/*
 * Collects a flow's single element into a shared reference that starts out holding the NO_VALUE
 * marker.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SingleValueCollector(
    private val collectedElement: Ref.ObjectRef<Any?>,
) : FlowSink<Any?> {

    override suspend fun emit(value: Any?) {
        // A second emission finds the slot already changed and throws, even when the first value
        // was null.
        if (collectedElement.element !== CoroutineUtils.NO_VALUE) {
            throw IllegalArgumentException("Flow has more than one element")
        }
        collectedElement.element = value
    }
}
