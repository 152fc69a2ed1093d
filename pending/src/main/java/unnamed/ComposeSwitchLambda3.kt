/*
 * Dispatches a three-argument call to one of three behaviours chosen by variant, all tied to a
 * packed color held as a Long. Variants 0 and 1 call PaginationIndicatorKt.AnimatedOverflowDot,
 * variant 2 passes a measure pass to DensityForcedSizeKt.e, and every other variant runs the
 * slider thumb. The arguments arrive untyped and each branch casts them, so a caller that passes
 * the wrong types gets a ClassCastException.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.test.DensityForcedSizeKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class ComposeSwitchLambda3(
    private val color: Long,
    private val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    // Slider thumb content; run below with the composer handed to invoke.
    private val sliderThumb: @Composable (SliderState) -> Unit = {
        val modifier = Modifier
            .size(16.dp)
            .background(Color(color.toULong()), CircleShape)
        val interactionSource = androidx.compose.runtime.remember {
            // Wrapped in remember so the thumb keeps one interaction source across recompositions
            // instead of creating a new one each time.
            MutableInteractionSource()
        }
        SliderDefaults.Thumb(
            interactionSource = interactionSource,
            modifier = modifier,
            colors = SliderDefaults.colors(
                thumbColor = Color(color.toULong()),
            ),
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            PaginationIndicatorKt.AnimatedOverflowDot(
                color = color,
                size = PaginationIndicatorKt.DotSpacing,
                composer = composer,
                changed = 6,
            )
        }

        1 -> {
            val animatedVisibilityScope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            PaginationIndicatorKt.AnimatedOverflowDot(
                color = color,
                size = PaginationIndicatorKt.DotSpacing,
                composer = composer,
                changed = 6,
            )
        }

        2 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // In this branch p3 must be Constraints, and whatever DensityForcedSizeKt.e returns
            // becomes the result of invoke.
            DensityForcedSizeKt.e(color, scope, measurable, constraints)
        }

        else -> {
            val state = p1 as SliderState
            val composer = p2 as Composer
            // The cast lets the composable lambda be called with the composer and p3 as extra
            // arguments, so p3 must be an Int or its cast throws.
            @Suppress("UNCHECKED_CAST")
            val thumb = sliderThumb as (SliderState, Composer, Int) -> Unit
            thumb(state, composer, p3 as Int)
        }
    }
}
