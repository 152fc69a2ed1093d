/*
 * Composable row content that renders one text in one of two styles. The constructor chosen by
 * argument order sets kind: 0 draws a chip label whose alignment and width follow
 * useAlternateStyle, and 1 draws dialog text whose color follows it. Each branch skips to the
 * group end when the composer reports nothing to run, and wraps its work in trace events only
 * while tracing is on.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

class TextComposable : Function3<RowScope, Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val text: String
    @JvmField val useAlternateStyle: Boolean

    /**
     * String first gives kind 1; Boolean first gives kind 0.
     */
    constructor(text: String, useAlternateStyle: Boolean) {
        kind = 1
        this.text = text
        this.useAlternateStyle = useAlternateStyle
    }

    constructor(useAlternateStyle: Boolean, text: String) {
        kind = 0
        this.useAlternateStyle = useAlternateStyle
        this.text = text
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (kind == 0) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(538652915, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVGrowthAreaChip.<anonymous>.<anonymous> (MVChips.kt:300)")
                }
                val centered = useAlternateStyle
                // True gives centered text sized to its content; false gives start-aligned text
                // filling the row width.
                val align = if (centered) TextAlign.Center else TextAlign.Start
                val style: TextStyle = TypographyStyles.chipLabel(composer.callComposable { MaterialTheme.typography })
                val modifier = if (centered) Modifier else Modifier.fillMaxWidth()
                composer.callComposable { Text(text, modifier = modifier, textAlign = align, style = style) }
                // Paired with traceEventStart; both check tracing, so start and end stay balanced.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reuses the previous output of this group unchanged.
                composer.skipToGroupEnd()
            }
        } else {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(286772721, changed, -1,
                        "com.obdavex.uicomponents.compose.view.BasicDialog.<anonymous>.<anonymous> (MVDialog.kt:215)")
                }
                val color: Color
                // Each branch opens a replace group with its own key, so switching
                // useAlternateStyle replaces the emitted content instead of mismatching slots; the
                // single endReplaceGroup closes whichever group was opened.
                if (useAlternateStyle) {
                    composer.startReplaceGroup(710682615)
                    color = ColorSchemeStyles.alternateContentColor(
                        composer.callComposable { MaterialTheme.colorScheme }, composer)
                } else {
                    composer.startReplaceGroup(710683832)
                    color = composer.callComposable { MaterialTheme.colorScheme }.primary
                }
                composer.endReplaceGroup()
                composer.callComposable { Text(text, color = color) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
