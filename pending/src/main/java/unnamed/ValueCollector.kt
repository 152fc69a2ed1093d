/*
 * Keeps the latest non-lh2 value in holder; an lh2 chunk rethrows its exception if it has one,
 * otherwise emits any held value (nullMarker turned back to null) and sets holder to doneMarker.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueCollector(
    private val downstream: FlowCollector3<Any?>,
    private val holder: Ref.ObjectRef<Any?>
) {
    suspend fun collect(valueOrFailure: ValueOrFailure) {
        val chunk = valueOrFailure.value
        val chunkIsSuccess = chunk !is lh2
        if (chunkIsSuccess) {
            holder.element = chunk
        }
        if (!chunkIsSuccess) {
            ValueOrFailure.exceptionOrNull(chunk)?.let { throw it }
            holder.element?.let { result ->
            downstream.emit(              if (result === CoroutineLauncher.nullMarker) null else result)
            }
            holder.element = CoroutineLauncher.doneMarker
        }
    }
}
