/*
 * Serves as several Compose lambdas in one object, and the redo code picks which one. Code 0 is a
 * nested-scroll handler that moves an offset back toward zero, code 1 a graphics-layer block that
 * sets translation and alpha, code 2 a drag handler, and 3 and above two radio-button draw
 * callbacks. The two State fields hold a different kind of value for each code.
 */
package unnamed

import androidx.compose.material3.RadioButtonKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class ComposeLambda6(val c: State<*>, val s: State<*>, private val redo: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (redo) {
            0 -> {
                val available = (p1 as Offset).y
                // Only downward movement, a positive y, is handled. Zero or upward movement is
                // reported as consuming nothing.
                if (available <= 0f) return Offset.Zero

                val cc = c.value as DetailsScrollData
                // The offset is capped at 0. From -120, a 50 px drag gives -70 and consumes all
                // 50. From -30 it gives 0 and consumes only 30.
                val newOffset = (cc.offset + available).coerceAtMost(0f)
                val consumedY = newOffset - (c.value as DetailsScrollData).offset
                (s.value as (Float) -> Unit)(newOffset)
                return Offset(0f, consumedY)
            }

            1 -> {
                val cc = p1 as GraphicsLayerScope
                // Here c holds the horizontal translation and s the alpha, both read as numbers
                // and converted to Float.
                cc.translationX = (c.value as Number).toFloat()
                cc.alpha = (s.value as Number).toFloat()
                return Unit
            }

            2 -> {
                val delta = p1 as Offset
                // Here c holds the scroll data and s is passed on whole. The direction flag is
                // true only for a positive y.
                return dragScrollBy(c.value as ScrollData2, s, delta.y, delta.y > 0)
            }

            3 -> {
                val drawBehind = p1 as DrawScope
                return RadioButtonKt.a(
                    c,
                    s,
                    drawBehind,
                )
            }

            else -> {
                val drawBehind = p1 as DrawScope
                return androidx.compose.material.RadioButtonKt.b(
                    c,
                    s,
                    drawBehind,
                )
            }
        }
    }
}
