/*
 * Bundles five kinds of one-argument callbacks into a single Function1, picking the behaviour from
 * an integer case fixed at construction. Three captured objects and one Long are stored untyped
 * and cast back inside invoke to the types each case expects. A caller must pair each case with
 * captures of matching types, or the casts throw ClassCastException. Case 0 records and draws a
 * graphics layer, case 2 launches work for a bitmap, and the remaining cases forward the captures
 * and argument to library functions.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.unit.toIntSize
import kotlin.jvm.internal.Ref

/**
 * Cases 0 to 4 have their own branches; any other value, including negatives, falls to the final
 * branch.
 */
class LambdaDispatcher12(firstCapture: Any?, secondCapture: Any?, packedOffset: Long, thirdCapture: Any?, caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Fixes case 3 and moves the Long to the front, in the same order the MultiParagraph call in
     * that branch takes.
     */
    constructor(packedOffset: Long, firstCapture: FloatArray, secondCapture: Ref.IntRef, thirdCapture: Ref.FloatRef) :
        this(firstCapture, secondCapture, packedOffset, thirdCapture, 3)

    /**
     * Fixes case 0, placing the DrawScope first so invoke can cast it back.
     */
    constructor(firstCapture: DrawScope, packedOffset: Long, secondCapture: LayerTint, thirdCapture: Brush) :
        this(firstCapture, secondCapture, packedOffset, thirdCapture, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 ->{
                val drawScope = firstCapture as DrawScope
                val tint = secondCapture as LayerTint
                val brush = thirdCapture as Brush
                val layer = p1 as GraphicsLayer
                // Offscreen compositing renders the layer into its own buffer before it is drawn,
                // so blending inside the layer does not mix with what lies beneath.
                layer.compositingStrategy = CompositingStrategy.Offscreen
                with(drawScope) {
                    // Records at the scope's current size rounded to whole pixels, so a later size
                    // change needs a new recording.
                    layer.record(drawScope.size.toIntSize(), ContentDrawLambda(tint, brush, 23) as DrawScope.() -> Unit)
                }
                // High 32 bits hold x and low 32 bits hold y as float bits; for example,
                // 0x3F80000000000000 decodes to x = 1.0 and y = 0.0.
                val offset = packedOffset
                val x = Float.fromBits((offset shr 32).toInt())
                val y = Float.fromBits((offset and 0xffffffffL).toInt())
                // Both packed coordinates finite (mask -0x7fffffff80000000L is 0x8000000080000000) and the offset non-zero
                if ((((0x7f8000007f800000L xor (offset and 0x7f8000007f800000L)) - 4294967297L) and -0x7fffffff80000000L) == 0L
                    && Offset(x, y) != Offset.Zero) {
                    // The translation is undone in finally, so a throwing drawLayer does not leave
                    // later drawing shifted.
                    drawScope.drawContext.transform.translate(x, y)
                    try {
                        drawScope.drawLayer(layer)
                    } finally {
                        drawScope.drawContext.transform.translate(-x, -y)
                    }
                } else {
                    // A zero or non-finite offset draws the layer in place and leaves the
                    // transform untouched.
                    drawScope.drawLayer(layer)
                }
                Unit }
            1 ->{ BorderModifierNode.c(
                firstCapture as Rect,
                secondCapture as Ref.ObjectRef<*>,
                packedOffset,
                thirdCapture as ColorFilter,
                p1 as ContentDrawScope) }
            2 ->{
                val scope = firstCapture as CoroutineContextOwner
                val dispatcher = secondCapture as IoDispatcher
                val state = thirdCapture as MutableState<*>
                val bitmap = p1 as Bitmap?
                if (bitmap == null) {
                    Unit
                } else {
                    // Each non-null bitmap starts a separate launch on the scope; repeated calls
                    // are not merged here.
                    CoroutineLauncher.launch(scope, null, null, BitmapHandlerLambda(dispatcher, bitmap, packedOffset, state, null), 3)
                    Unit
                } }
            3 ->{ MultiParagraph.b(
                packedOffset,
                firstCapture as FloatArray,
                secondCapture as Ref.IntRef,
                thirdCapture as Ref.FloatRef,
                p1 as ParagraphInfo) }
            4 ->{ PullRefreshIndicatorKt.c(
                firstCapture as PullRefreshState,
                secondCapture as State<*>,
                packedOffset,
                thirdCapture as Path,
                p1 as DrawScope) }
            else -> {PullToRefreshKt.f(
                firstCapture as FloatProducer,
                secondCapture as State<*>,
                packedOffset,
                thirdCapture as Path,
                p1 as DrawScope)
            } }
    }

    val caseIndex: Int;

    /**
     * Only case 0 decodes this value; the other cases pass it on unchanged.
     */
    val packedOffset: Long;

    val firstCapture: Any?;

    val secondCapture: Any?;

    val thirdCapture: Any?;

    init {
        this.caseIndex = caseIndex;
        this.packedOffset = packedOffset;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
}
