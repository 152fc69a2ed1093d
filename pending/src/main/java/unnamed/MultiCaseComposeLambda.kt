/*
 * One Function3 object stands for four different composable lambdas, chosen by kind. The payload
 * and the three arguments are cast to the types each case expects, so a mismatched call fails with
 * ClassCastException. Kind 0 turns a modifier into a colored, clipped one inside a replace group,
 * kind 1 draws a progress indicator, and kind 2 hands off to the pull-to-refresh indicator. Any
 * other kind renders a report option's label as chip text. Trace events are emitted only while
 * tracing is active, and each start is paired with an end.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding

class MultiCaseComposeLambda(
    val color: Long,
    val payload: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Same fields, taking the payload before the color.
     */
    constructor(payload: Any, color: Long, kind: Int) : this(color, payload, kind)

    @Override
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val shape = payload as RoundedCornerShape
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                composer.startReplaceGroup(-1903100545)
                val changed = p2 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1903100545,
                        changed,
                        -1,
                        "com.obdavex.mva.masterclass.presentation.view.widgets.HorizontalCard.<anonymous> (MasterclassCard.kt:201)"
                    )
                }
                // Background first, then clip, so the returned modifier paints the shape and
                // confines content to it.
                val clipped = (modifier.background(color, shape)).clip(shape)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // This must pair with startReplaceGroup above; this case returns the modifier
                // rather than Unit.
                composer.endReplaceGroup()
                clipped
            }

            1 -> {
                val modifier = payload as Modifier
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1929170041,
                        changed,
                        -1,
                        "com.obdavex.uicomponents.compose.view.MVProgressWidget.<anonymous> (ProgressIndicator.kt:62)"
                    )
                }
                ProgressIndicators.progressIndicator(0, 0, color, composer, modifier)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            2 -> {
                val state = payload as PullRefreshState
                val refreshing = p0 as Boolean
                val composer = p1 as Composer
                val changed = p2 as Int
                // The result is whatever the indicator call returns, not Unit.
                PullRefreshIndicatorKt.f(color, state, refreshing, composer, changed)
            }

            else -> {
                val report = payload as ReportOption
                p0 as RowScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 16, changed and 0x11 is 16, so false is passed and the composer
                // may skip. With changed = 17, the masked value is 17, so true is passed and the
                // body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1469664084,
                            changed,
                            -1,
                            "com.obdavex.connections.features.community.reportpost.presentation.reportviews.ChipReport.<anonymous> (ReportChipView.kt:57)"
                        )
                    }
                    // The label text is resolved from the option's string resource id.
                    val reportText = composer.callComposable { stringResource(report.resourceId) }
                    val style: TextStyle = AppTypography.chipLabel(
                        composer.callComposable { MaterialTheme.typography }
                    )
                    val center = TextAlign.Companion.getCenter_e0LSkKk()
                    // Vertical padding of Dimens.space4 is applied before horizontal padding of
                    // Dimens.space12.
                    val modifier = (Modifier.padding(vertical = Dimens.space4)).padding(horizontal = Dimens.space12)
                    val align = TextAlign.box_impl(center)
                    // One centered line, in the given color, with the chip label typography.
                    composer.callComposable { Text(reportText, modifier = modifier, color = color, textAlign = align, maxLines = 1, style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skips the rest of the group when the composer allows skipping.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
