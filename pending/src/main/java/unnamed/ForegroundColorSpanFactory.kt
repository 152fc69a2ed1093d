/*
 * Produces a single ForegroundColorSpan from the stored Compose color converted to an ARGB int;
 * neither argument to createSpans is read.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class ForegroundColorSpanFactory(
    val color: Color
) : TextSpanFactory {
    override fun createSpans(
        scopeProvider: SpanConfiguration,
        sharedSpanWrapper: SpanRenderProps
    ): Array<ForegroundColorSpan> {
        return arrayOf(
            ForegroundColorSpan(color.toArgb())
        )
    }
}
