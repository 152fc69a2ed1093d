/*
 * Wraps a text value in a two-argument composable lambda whose kind picks one of six bodies: three
 * draw text directly, and three call an outer composable again to restart it. The direct bodies
 * skip work when the composer reports nothing changed and wrap their work in optional trace
 * events. The dialog bodies first read colors and typography from composition locals. The composer
 * and an Int of changed flags arrive untyped and are cast on each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

// Several composable bodies share this class; kind selects which one runs
@OptIn(InternalComposeApi::class)
class TextComposableLambda(
    val text: String,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Kinds 0 to 4 select one body each; any other value, negative or 5 and up, falls through to
     * dialogMessage. If the first argument is not a Composer or the second is not a Number, the
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> bugReportText(p1 as Composer, (p2 as Number).toInt())
        1 -> restartTextCard(p1 as Composer, (p2 as Number).toInt())
        2 -> restartPrimaryLabel(p1 as Composer, (p2 as Number).toInt())
        3 -> restartSecondaryLabel(p1 as Composer, (p2 as Number).toInt())
        4 -> dialogTitle(p1 as Composer, (p2 as Number).toInt())
        else -> dialogMessage(p1 as Composer, (p2 as Number).toInt())
    }

    private fun bugReportText(composer: Composer, changedFlags: Int) {
        // Runs the body unless the flags masked with 0xb equal 2 and the composer is skipping.
        // Flags 6 give 6 and 0xb = 2, so a skipping composer jumps to the group end. Flags 7 give
        // 3, so the body runs.
        if ((changedFlags and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -853077930,
                    changedFlags,
                    -1,
                    "com.amplitude.android.engagement.ui.debug.BugReportTextCard.<anonymous>.<anonymous>.<anonymous> (DebugBugReportView.kt:530)"
                )
            }
            // Draws with the Material 3 Text at a fixed bug-report color, 15 sp size and 18 sp
            // line height.
            composer.callComposable { Text(text, color = BugReportColors.textColor, fontSize = 15.sp, lineHeight = 18.sp) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // On the skip path the composer keeps this group's previous output instead of running it
        // again.
        composer.skipToGroupEnd()
    }

    private fun restartTextCard(composer: Composer, changedFlags: Int) {
        // Uses the captured changed value, not the incoming flags, and sets bit 0 before
        // updateChangedFlags, so a captured 4 becomes 5; the two label restarts below follow the
        // same pattern.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        BugReportComposables.textCard(text, composer, updateChangedFlags)
    }

    private fun restartPrimaryLabel(composer: Composer, changedFlags: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        LabelComposables.primaryLabel(text, composer, updateChangedFlags)
    }

    private fun restartSecondaryLabel(composer: Composer, changedFlags: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        LabelComposables.secondaryLabel(text, composer, updateChangedFlags)
    }

    private fun dialogTitle(composer: Composer, changedFlags: Int) {
        // Same skip test as bugReportText; the title and message bodies differ in their outer
        // trace event and typography style.
        if ((changedFlags and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1172950445,
                    changedFlags,
                    -1,
                    "io.getstream.chat.android.compose.ui.components.SimpleDialog.<anonymous> (SimpleDialog.kt:48)"
                )
            }
            // The colors read gets its own trace pair inside the outer one, closed before the
            // typography read opens its pair, so the events stay nested.
            if (isTraceInProgress()) {
                traceEventStart(
                    393799647,
                    6,
                    -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)"
                )
            }
            // Colors and typography come from composition locals, so the text follows whichever
            // chat theme encloses this call.
            val colors = composer.consume(ChatThemeLocals.localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val color = colors.textHighEmphasis
            if (isTraceInProgress()) {
                traceEventStart(
                    -1692473312,
                    6,
                    -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)"
                )
            }
            val typography = composer.consume(ChatThemeLocals.localTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Title style for the heading; dialogMessage uses the body style instead.
            val style: TextStyle = typography.title
            // Uses the Material Text, not Material 3, with an explicit color and style.
            composer.callComposable { androidx.compose.material.Text(text, color = color, style = style) }
            // Closes the outer trace event opened at the start of the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    private fun dialogMessage(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1465010610,
                    changedFlags,
                    -1,
                    "io.getstream.chat.android.compose.ui.components.SimpleDialog.<anonymous> (SimpleDialog.kt:55)"
                )
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    393799647,
                    6,
                    -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)"
                )
            }
            val colors = composer.consume(ChatThemeLocals.localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val color = colors.textHighEmphasis
            if (isTraceInProgress()) {
                traceEventStart(
                    -1692473312,
                    6,
                    -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)"
                )
            }
            val typography = composer.consume(ChatThemeLocals.localTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Body style for the message text.
            val style: TextStyle = typography.body
            composer.callComposable { androidx.compose.material.Text(text, color = color, style = style) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
