/*
 * Bundles many small Compose helper bodies into one three-argument function object, with the
 * branch chosen by the case given at construction. Each branch casts its untyped arguments to the
 * types it expects and returns a modifier, string, layout result or resource id. Unused arguments
 * are ignored, and a wrong argument type fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.meditation.offline.domain.model.SortingData
import com.obdavex.mva.search.domain.model.SearchTab

class ComposeLambdaFunction(val case: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // An instance always runs the same branch, and any case outside 0 to 17 falls through to
        // the half-width modifier below.
        when (case) {
            0 -> {
                return (p1 as Modifier).wrapContentWidth()
            }

            1 -> {
                return stringResource((p1 as SearchTab.SubTab).nameRes)
            }

            2 -> {
                // Returns null whatever the arguments are.
                return null
            }

            3 -> {
                return p1.toString()
            }

            4 -> {
                // Here p1, p2 and p3 are the measure scope, the child and the incoming constraints
                // of a layout modifier.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val placeable = measurable.measure(p3 as Constraints)
                // The reported height is collapsedProgressHeight in whole pixels, not the child's
                // own height.
                val calculateDimensions = with(scope) { collapsedProgressHeight.roundToPx() }
                return scope.layout(
                    placeable.width,
                    calculateDimensions,
                    emptyMap()
                ) {
                    // Shifts the child up by the reported height. For example, a 4 px height gives
                    // a layout 4 px tall with the child drawn at y = -4.
                    placeable.placeRelative(0, -calculateDimensions)
                }
            }

            5 -> {
                return (p1 as Modifier).shimmerEffect()
            }

            6 -> {
                return SliderDefaults.b(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }

            7 -> {
                return (p1 as Modifier).fillMaxSize()
            }

            8 -> {
                return (p1 as Modifier).fillMaxWidth()
            }

            9 -> {
                return (p1 as SortingData).name
            }

            10 -> {
                return (p1 as Modifier).padding(end = SpacingTokens.space8)
            }

            11 -> {
                return (p1 as Modifier).width(260.dp)
            }

            // Same result as case 11.
            12 -> {
                return (p1 as Modifier).width(260.dp)
            }

            13 -> {
                // Only the default theme has a subtitle
                val subtitleRes: Int? = when (p1 as MVAppTheme) {
                    // Themes other than DEFAULT yield null, and then stringResource is never
                    // called.
                    MVAppTheme.DEFAULT -> 2132017302
                    else -> null
                }
                return subtitleRes?.let {
                    stringResource(it)
                }
            }

            14 -> {
                // The when covers all three themes, so a new MVAppTheme value would need a branch
                // here.
                val titleRes = when (p1 as MVAppTheme) {
                    MVAppTheme.DARK -> 2132017835
                    MVAppTheme.LIGHT -> 2132018749
                    MVAppTheme.DEFAULT -> 2132017301
                }
                return stringResource(titleRes)
            }

            15 -> {
                return R.drawable.delete
            }

            16 -> {
                // A null p1 throws here, because the cast is to a non-null String.
                return (p1 as String)
            }

            17 -> {
                return WindowInsetsConnection_androidKt.b(p1 as Modifier, p2 as Composer, p3 as Int)
            }

            else -> {
                // Fraction 0.5 makes the element half as wide as the space it is given.
                return (p1 as Modifier).fillMaxWidth(fraction = 0.5f)
            }
        }

    }

}
