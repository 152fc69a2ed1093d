/*
 * Pairs a nested scroll connection with one Compose state and lets callers replace chosen numbers
 * in that state by copying it as either an OffsetTracker or a ScrollData3.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

// The backing state holds either an OffsetTracker or a ScrollData3, depending on its user.
internal class SearchOffsetsHolder(
    val connection: NestedScrollConnection,
    private val backing: MutableState<Any>,
) {
    /**
     * Each getter casts on every read, so reading the type that is not stored throws
     * ClassCastException.
     */
    val offsets get() = backing.value as OffsetTracker
    val metrics get() = backing.value as ScrollData3

    fun updateOffsets(
        top: Int? = null,
        bottom: Int? = null,
        left: Int? = null,
        right: Int? = null,
    ) {
        // A null argument keeps the current value. With offsets top 0 and bottom 5,
        // updateOffsets(top = 10) stores top 10 and bottom 5.
        backing.value = offsets.copy(
            top = top ?: offsets.top,
            bottom = bottom ?: offsets.bottom,
            left = left ?: offsets.left,
            right = right ?: offsets.right,
        )
    }

    fun updateMetrics(
        tabHeight: Int? = null,
        infoHeight: Int? = null,
        coverHeight: Int? = null,
        toolbarHeight: Int? = null,
    ) {
        // Integer heights become floats. tabHeight 48 stores 48.0 and leaves the other three
        // heights unchanged.
        backing.value = metrics.copy(
            tabHeight = tabHeight?.toFloat() ?: metrics.tabHeight,
            infoHeight = infoHeight?.toFloat() ?: metrics.infoHeight,
            coverHeight = coverHeight?.toFloat() ?: metrics.coverHeight,
            toolbarHeight = toolbarHeight?.toFloat() ?: metrics.toolbarHeight,
        )
    }
}
