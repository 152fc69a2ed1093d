package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeArgumentRenderer(val renderer: DescriptorRendererImpl, val mode: Int) :
    Function1<Any, String> {

    override fun invoke(value: Any): String {
        // Mode 0 renders a type projection, any other mode renders a plain type
        if (mode != 0) {
            // Any non-zero mode casts to KotlinType, so a value of another type throws
            // ClassCastException.
            return renderer.a0(value as KotlinType)
        }
        // Mode 0 requires a TypeProjection, otherwise the cast throws.
        val typeProjection = value as TypeProjection
        // A star projection is rendered as *
        return if (typeProjection.isStarProjection) {
            "*"
        } else {
            val type = typeProjection.type
            val renderedType = renderer.a0(type)

            // Check if the variance is invariant
            val renderedVariance = typeProjection.projectionKind
            // Non-invariant projections get their variance as a prefix, e.g. "out String";
            // invariant ones render the bare type.
            if (renderedVariance != Variance.INVARIANT) {
                "$renderedVariance $renderedType"
            } else {
                // Return the rendered type without variance
                renderedType
            }
        }
    }
}
