/*
 * Drops leading values for which findLocal returns true and forwards everything from the first
 * value that fails the check. The flag is a shared Ref, so once it is set, later emits skip
 * findLocal.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlowCollector<T>(
    private val hasPreviousPage: Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val findLocal: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        when {

            hasPreviousPage.element -> collector.emit(value)

            // Example: findLocal giving true, true, false on the first three values forwards the
            // third and every value after it.
            findLocal.invoke(value) -> return

            else -> {
                hasPreviousPage.element = true
                collector.emit(value)
            }
        }
    }
}
