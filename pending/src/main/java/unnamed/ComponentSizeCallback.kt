/*
 * Reports a laid-out component's pixel height to a shared SearchOffsetsHolder: as the top offset
 * when type is 0, and as the bottom offset otherwise.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class ComponentSizeCallback(
    private val holder: SearchOffsetsHolder,
    private val type: Int,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        // Any type other than 0, not just 1, updates the bottom offset.
        when (type) {
            0 -> {
                holder.updateMetrics(topOffset = height)
            }
            else -> {
                holder.updateMetrics(bottomOffset = height)
            }
        }
    }
}
