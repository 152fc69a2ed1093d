package unnamed

import androidx.compose.material3.IconKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

// variant 0 draws the content through the layer, any other value draws the layer into the recorded scope
class GraphicsLayerLambda(
    val layer: GraphicsLayer,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> IconKt.c(layer, p1 as ContentDrawScope)
            else -> {
                // Each branch casts p1 to its own scope type and throws ClassCastException when
                // given another.
                val scope = p1 as DrawScope
                scope.drawLayer(layer)
                // Returns Unit so this branch also yields a value.
                Unit
            }
        }
    }
}
