/*
 * Groups one ModifierInfo with a hash code, an optional inspectable value and an optional graphics
 * layer scope.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.platform.InspectableValue

data class ModifierData(
    val info: ModifierInfo,
    val hashCode: Int,
    val inspectableValue: InspectableValue?,
    val graphicsLayerScope: GraphicsLayerScope?
)
