/*
 * Draws the inside of a recommendations button row as a composable lambda that takes the row
 * scope, the composer and the change flags. Two booleans pick the label. The goals text wins when
 * showGoals is set, and the shared text is used when only showShared is set. With neither flag
 * set, a general label is shown after a 16 dp icon and a small spacer. When the composer reports
 * unchanged inputs the whole body is skipped, and trace events wrap the body only while tracing is
 * active.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size

class AiRecommendationsButtonContent(
    val showGoals: Boolean,
    val showShared: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Bits 0 and 4 of changed report whether inputs may have changed. A masked value of 16
        // means nothing changed, which lets the composer skip when skipping is allowed.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1506591590,
                    changed,
                    -1,
                    "com.obdavex.mva.today.presentation.view.widgets.EveAiRecommendationsRow.<anonymous>.<anonymous> (EveAiRecommendationsRow.kt:137)"
                )
            }
            // The icon is only shown for the general recommendations label
            if (!showGoals && !showShared) {
                // Each branch opens its own replace group with a distinct key, even the empty one.
                // This way, toggling the flags swaps whole groups instead of mismatching the
                // icon's slots.
                composer.startReplaceGroup(-461763555)
                val painter: Painter = composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_eve_ai) }
                val companion: Modifier.Companion = Modifier
                // A null content description leaves the icon unlabelled for accessibility, and
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                composer.callComposable { Icon(painter, null, modifier = companion.size(Dp(16f)), tint = Color.Unspecified) }
                composer.callComposable { Spacer(companion.size(Dimens.spaceSmall)) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-461445464)
                composer.endReplaceGroup()
            }
            val groupKey: Int
            val textRes: Int
            // The order of these checks gives showGoals priority: with both flags true, the goals
            // label is used and no icon is drawn.
            if (showGoals) {
                groupKey = -430524708
                textRes = com.obdavex.mva.core.R.string.eve_ai_view_all_goals_recommendations
            } else if (showShared) {
                groupKey = -430521539
                textRes = com.obdavex.mva.core.R.string.eve_ai_view_all_shared_recommendations
            } else {
                groupKey = -430518492
                textRes = 2132017646
            }
            // The group key chosen together with the resource keeps each label's string lookup in
            // a group of its own.
            val text = ComposerStrings.stringInGroup(composer, groupKey, textRes, composer, 6)
            val theme = MaterialTheme
            val stable = 0
            val style: TextStyle = TypographyStyles.buttonText(composer.callComposable { theme.typography })
            composer.callComposable { Text(text, color = AppColors.contentColor(composer.callComposable { theme.colorScheme }, composer), style = style) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted icon and text in place, unchanged.
            composer.skipToGroupEnd()
        }
    }
}
