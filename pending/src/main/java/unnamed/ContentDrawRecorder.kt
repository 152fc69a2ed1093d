/*
 * Wraps a ContentDrawScope as a DrawScope callback; invoking it draws the wrapped scope's content
 * through BrushDrawHelper.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

class ContentDrawRecorder private constructor(
    private val type: RecorderType,
    private val scope: ContentDrawScope
) : (DrawScope) -> Unit {
    constructor(scope: ContentDrawScope) : this(RecorderType.CONTENT, scope)

    constructor(layer: GraphicsLayer, scope: ContentDrawScope) : this(RecorderType.LAYER, scope)

    private enum class RecorderType {
        CONTENT, LAYER
    }

    /**
     * The DrawScope argument is ignored, so the content always draws into the scope given at
     * construction.
     */
    override fun invoke(p1: DrawScope) {
        BrushDrawHelper.drawContent(scope)
    }
}
