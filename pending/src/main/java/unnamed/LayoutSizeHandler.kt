/*
 * Callback that routes a value into one named offset of owner, picked by index.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class LayoutSizeHandler(
    private val owner: SearchOffsetsHolder,
    private val index: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(value: Any) {
        when (index) {
            0 -> owner.updateOffsets(first = (value as LayoutCoordinates).size.height)
            // Index 1 expects an Int; every other index expects LayoutCoordinates and passes its
            // height.
            1 -> owner.updateOffsets(third = value as Int)
            2 -> owner.updateOffsets(second = (value as LayoutCoordinates).size.height)
            else -> owner.updateOffsets(fourth = (value as LayoutCoordinates).size.height)
        }
    }
}
