/*
 * Turns scroll deltas into an offset that never goes above 0, reports the new offset through
 * onOffsetChange, and returns the consumed part. Variant 0 reads DetailsScrollData, and every
 * other variant reads ScrollOffsetData.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State

class ScrollOffsetLambda(val offsetState: State<*>, val onOffsetChange: State<(Float) -> Unit>, val variant: Int) : (Float, ScrollScope) -> Float {

    // Clamps the scroll offset at 0 and returns the part of the delta that was consumed
    override fun invoke(delta: Float, scrollScope: ScrollScope): Float {
        val usedDelta: Float
        when (variant) {
            0 -> {
                // Example: offset -30 and delta 50 give a new offset of 0 and usedDelta 30, which
                // leaves 20 of the delta unconsumed.
                val newOffset = (delta + (offsetState.value as DetailsScrollData).offset).coerceAtMost(0f)
                usedDelta = newOffset - (offsetState.value as DetailsScrollData).offset
                onOffsetChange.value.invoke(newOffset)
            }
            else -> {
                val newOffset = (delta + (offsetState.value as ScrollOffsetData).offset).coerceAtMost(0f)
                usedDelta = newOffset - (offsetState.value as ScrollOffsetData).offset
                onOffsetChange.value.invoke(newOffset)
            }
        }
        return usedDelta
    }

}
