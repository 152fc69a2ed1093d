package unnamed

import kotlin.jvm.internal.Ref
import kotlin.collections.IndexedValue

/**
 * A FlowCollector that adds an index to the values it receives.
 *
 * @param index The shared counter holding the index of the next value.
 * @param delegate The underlying collector to which the indexed values are sent.
 */
class IndexingCollector<T>(
    private val index: Ref.IntRef,
    private val delegate: FlowCollector<IndexedValue<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Takes the current index, then advances the shared counter. Past Int.MAX_VALUE it wraps
        // to a negative value, which the check below rejects.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        val indexedValue = IndexedValue(current, value)
        delegate.emit(indexedValue)
    }
}
