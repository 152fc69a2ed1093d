/*
 * Caps the count at minValue minus one, floored at zero, and writes only on change.
 */
package unnamed

internal fun CounterState.decrementState(minValue: Int) {
    val clamped = minOf(minValue - 1, this.currentCount()).coerceAtLeast(0)
    if (clamped != this.currentCount()) this.countState.value = clamped
}
