/*
 * Applies a weight to a modifier inside a captured ColumnScope, with the variant picked by the
 * stored kind.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class WeightModifierLambda(
    val `$kind`: Int,
    val `$this_with`: ColumnScope,
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer?, p3: Int): Modifier =
        when (`$kind`) {
            // Kinds 0, 1 and 2 all give weight 1 with the default fill.
            0 -> `$this_with`.run {
                p1.weight(
                    weight = 1f,
                )
            }

            1 -> with(`$this_with`) { p1.weight(1f) }
            2 -> `$this_with`.run {
                p1.weight(
                    weight = 1f,
                )
            }

            else -> {
                // Any other kind sets fill from isCompactWidth, then scrolls vertically from
                // offset 0; rememberScrollState needs a composition, so this must run inside one.
                `$this_with`.run {
                    p1.weight(
                        weight = 1f,
                        fill = isCompactWidth(p2),
                    )
                }.verticalScroll(rememberScrollState(0))
            }
        }
}
