/*
 * Value holder for one container Shape, printed as ButtonShape(container=…).
 */
package unnamed

import androidx.compose.ui.graphics.Shape

data class ButtonShapeHolder(val container: Shape) {
    override fun toString(): String = "ButtonShape(container=$container)"
}
