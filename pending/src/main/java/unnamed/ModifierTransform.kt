/*
 * Acts as one of many lambdas that share a single three-argument shape, choosing its behaviour by
 * the integer kind. Kind 12 is a layout measure block that takes a scope, a measurable and
 * constraints. Every other kind is a composable call that takes a target, the Composer and change
 * flags, and invoke routes it into transform. transform returns a string resource for kinds 14 and
 * 27 and otherwise returns a modifier built on the given Modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.profile.settings.domain.model.ProfileItem

class ModifierTransform(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 12) {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            // The child is measured with the incoming constraints unchanged, so it may take any
            // size the parent allows.
            val p = measurable.measure((p3 as Constraints))
            // The layout is sized to the child and places it at the origin with zero z-index, so
            // this block adds no size or offset of its own.
            return scope.layout(p.width, p.height) { p.place(0, 0, 0f) }
        }
        // Wrapping transform in a composable lambda lets it run with the composer and flags passed
        // in as p2 and p3; if those are not a Composer and an Int, the casts throw.
        val body: @Composable (Any?) -> Any? = { target -> transform(target) }
        // A composable lambda takes the composer and the change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        return (body as Function3<Any?, Composer, Int, Any?>).invoke(p1, p2 as Composer, p3 as Int)
    }

    @Composable
    private fun transform(target: Any?): Any? {
        if (kind == 14) return stringResource((target as ProfileItem).title)
        if (kind == 27) return stringResource((target as QuestReminder).title)
        // Every kind that reaches this point needs a Modifier target, so any other type throws a
        // ClassCastException here.
        val p1 = target as Modifier
        // Kinds missing from this list fall to else, which drops p1 and returns a fresh
        // Modifier.fillMaxWidth().
        return when (kind) {
            0 -> p1.heightIn(max = 600.dp)
            1 -> p1.fillMaxHeight()
            2 -> p1.fillMaxWidth(1f)
            3 -> p1.padding(start = Dimens.space12)
            4 -> p1.fillMaxWidth()
            5 -> p1.widthIn(max = 600.dp)
            6 -> p1.heightIn(max = 600.dp)
            7 -> p1.navigationBarsPadding()
            // When isMediumWidth() returns true, the width is 0.6 of the available width, for
            // example 600 px becomes 360 px; otherwise it is the full width.
            8 -> p1.fillMaxWidth(if (isMediumWidth()) 0.6f else 1f)
            9 -> p1.background(CommonUtils3.getZeebraIntense(MaterialTheme.colorScheme))
            10 -> p1.border(1.dp, CommonUtils3.getBorderLight(MaterialTheme.colorScheme), RoundedCornerShape(Spacing.Space16))
            11 -> p1.statusBarsPadding()
            13 -> withContentDescription(R.string.cd_collection_premium_programs, p1)
            15 -> p1.blur(20.dp, BlurredEdgeTreatment.Unbounded)
            16 -> p1.shimmerEffect()
            17 -> p1.shimmerEffect()
            18 -> p1.statusBarsPadding()
            19 -> p1.padding(start = Dimens.space16)
            20 -> p1.widthIn(max = 280.dp)
            // The scroll state is remembered at this call site, so the scroll position survives
            // recomposition.
            21 -> p1.horizontalScroll(rememberScrollState())
            22 -> p1.fillMaxWidth(if (isMediumWidth()) 0.3f else 0.2f)
            23 -> p1.widthIn(max = 280.dp)
            // Compact widths get 0.65 of the available width and all other widths get 0.4.
            24 -> p1.fillMaxWidth(if (isCompactWidth()) 0.65f else 0.4f)
            25 -> p1.fillMaxWidth()
            // Height is fixed at 50.dp before the shimmer is applied.
            26 -> p1.height(50.dp).shimmerEffect(Spacing.Space4)
            28 -> p1.widthIn(max = dimensionResource(R.dimen.edit_field_tab_size))
            else -> Modifier.fillMaxWidth()
        }
    }
}
