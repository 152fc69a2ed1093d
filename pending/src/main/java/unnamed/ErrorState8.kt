/*
 * Error state holding an optional painter, returned by `a()`, together with the `cy5` result.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class ErrorState8(

    val painter: Painter?,

    val result: cy5

) : oa0() {

    override fun a(): Painter? = painter

    override fun toString(): String = "Error(painter=$painter, result=$result)"

}
