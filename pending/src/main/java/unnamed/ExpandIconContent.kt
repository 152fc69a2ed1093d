/*
 * Draws the expand-more icon for a dropdown, reading the theme from a composition local to colour
 * it and switching its content description between Collapse and Expand as expandedState flips.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ExpandIconContent(
    val expandedState: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-192582490, int, -1,
                    "com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyListViewDropdown.<anonymous>.<anonymous>.<anonymous> (SurveyBlockView.kt:572)")
            }
            val expandIcon = Icons.Filled.ExpandMore
            // Reading expandedState.value here makes the icon recompose when the state changes, so
            // the description tracks it: true gives Collapse, false gives Expand.
            val description = if (expandedState.value) "Collapse" else "Expand"
            composer.startReplaceableGroup(-412521741)
            if (isTraceInProgress()) {
                traceEventStart(-412521741, 6, -1,
                    "com.amplitude.android.engagement.ui.theme.NudgeTheme.<get-theme> (NudgeTheme.kt:878)")
            }
            // The cast throws ClassCastException if the local holds anything other than a
            // NudgeThemeSpec; the icon tint comes from this theme's chevron colour.
            val theme = composer.consume(NudgeThemeLocals.localTheme) as NudgeThemeSpec
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            Icon(expandIcon, description, null, theme.chevron.color, composer, 0, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
