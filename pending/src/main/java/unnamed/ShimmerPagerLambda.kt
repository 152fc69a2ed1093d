/*
 * One three-argument function object serves two uses, chosen by kind. Kind 0 is built from
 * ShimmerModifiers and an ImagePainterState. It ignores its arguments and emits a full-size Box
 * whose shimmer flag comes from whether the painter is a fallback. Kind 1 is built from a
 * PagerState and a LayoutDirection. It forwards those, the stored size and its three Float
 * arguments to PagerDefaults.a and returns that result.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

class ShimmerPagerLambda private constructor(
    val kind: Int,
    val target: Any?,
    val size: Float,
    val argument: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The primary constructor is private, so kind always matches the types that the chosen branch
     * casts target and argument to.
     */
    constructor(target: ShimmerModifiers, size: Float, argument: ImagePainterState) : this(0, target, size, argument)

    constructor(target: PagerState, argument: LayoutDirection, size: Float) : this(1, target, size, argument)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val shimmerTarget = target as ShimmerModifiers
                val painterState = argument as ImagePainterState

                val modifier = Modifier
                    .fillMaxSize()
                with(shimmerTarget) {
                    Box(modifier = modifier.shimmer(size, painterState.isFallbackPainter()))
                }
                Unit
            }
            else -> PagerDefaults.a(
                target as PagerState,
                argument as LayoutDirection,
                size,
                p1 as Float,
                p2 as Float,
                p3 as Float
            )
        }
    }
}
