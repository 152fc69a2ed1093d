/*
 * Calls transform on combined values and emits its result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [transform] to the given values and emits the result.
 */
internal suspend fun FlowCollector<Any?>.combineTransform(
    values: Any?,
    transform: suspend (Any?) -> Any?,
) {
    emit(transform(values))
}

internal suspend fun <T1, T2, T3, R> FlowCollector<R>.combineTransform(
    values: Array<Any?>,
    transform: suspend (T1, T2, T3) -> R,
) {
    // The array is unpacked by position with unchecked casts, so it needs at least three items,
    // and a wrong type fails only where the value is used.
    emit(
        transform(
            values[0] as T1,
            values[1] as T2,
            values[2] as T3,
        )
    )
}

internal suspend fun <T1, T2, R> FlowCollector<R>.combineTransform(
    values: Array<Any?>,
    transform: suspend (T1, T2) -> R,
) {
    emit(
        transform(
            values[0] as T1,
            values[1] as T2,
        )
    )
}
