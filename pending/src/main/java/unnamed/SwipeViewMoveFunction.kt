/*
 * Lets the swipe handler be called as a two-argument function on a bound ImageViewer receiver. It
 * reports the handler's name, owner and JVM signature for reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.math.abs
import kotlin.reflect.KDeclarationContainer

/** Bound reference to ImageViewer's handleSwipeViewMove: fades the background and overlay while the view is swiped. */
class SwipeViewMoveFunction(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function2<Any?, Any?, Any?> {
    override val name: String
        get() = "handleSwipeViewMove"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ImageViewer::class.java)

    override fun getSignature(): String = "handleSwipeViewMove(FI)V"

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val translation = (p1 as Number).toFloat()
        val limit = (p2 as Number).toInt()
        val imageViewer = this.receiver as ImageViewer
        // Alpha falls linearly with distance. For limit 400 and translation ±200, alpha is 1 −
        // 200/1600 = 0.875, and it reaches 0 at four times the limit.
        val alpha = 1.0f - abs(translation) * (1.0f / limit / 4.0f)
        imageViewer.backgroundView.alpha = alpha
        imageViewer.overlayView?.alpha = alpha
        return Unit
    }
}
