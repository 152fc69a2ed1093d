/*
 * A composable that renders a date as footnote-styled text in the chat theme's secondary text
 * color. It reads the date formatter, the typography and the colors from StreamChatTheme
 * composition locals, formats the date in the DATE style, and shows fixed sample text in
 * inspection mode instead. The restart group opened at entry is closed at exit. If Compose returns
 * a scope, a restart lambda carrying the same arguments and flags is registered so the function
 * can recompose on its own.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public abstract class TimestampKt {
    public static final void Timestamp(Date date, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(1205088537);
        Modifier resolvedModifier;
        // Bit value 2 in defaults means the modifier argument was omitted, so Modifier.Companion_2
        // is used in its place.
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion_2;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1090080611, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-dateFormatter> (ChatTheme.kt:302)");
        }
        TimestampFormatter formatter = (TimestampFormatter) startedComposer.consume(StreamChatTheme.LocalDateFormatter);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        int traceChanged = changed & ~0x380;
        // The format style is fixed to DATE here, so the TIME branch below is never taken on this
        // path.
        DateFormatStyle formatType = DateFormatStyle.DATE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1205088537, traceChanged, -1, "io.getstream.chat.android.compose.ui.components.Timestamp (Timestamp.kt:39)");
        }
        String text;
        // In inspection mode the formatter is never called, so the cast to
        // DefaultTimestampFormatter below is skipped there.
        if (startedComposer.consume(InspectionModeKt.getLocalInspectionMode()).booleanValue()) {
            // Fixed sample time shown in inspection mode
            text = "13:49";
        } else {
            switch (formatType) {
                case TIME:
                    // The formatter is cast to DefaultTimestampFormatter, so any other
                    // TimestampFormatter supplied through the local throws ClassCastException
                    // here.
                    text = ((DefaultTimestampFormatter) formatter).formatTime(date);
                    break;
                case DATE:
                    text = ((DefaultTimestampFormatter) formatter).formatDate(date);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1692473312, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)");
        }
        ChatTypography typography = (ChatTypography) startedComposer.consume(StreamChatTheme.LocalTypography);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        TextStyle style = typography.footnote;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)");
        }
        ChatColors colors = (ChatColors) startedComposer.consume(StreamChatTheme.LocalColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Forwards only bits 0x70 of changed, the slot of the second parameter, which is also the
        // position of Text's modifier. The trailing 65528 marks Text's unused parameters as
        // defaults.
        TextKt.Text__4IGK_g(text, resolvedModifier, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, startedComposer, changed & 0x70, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // A null scope means this group cannot restart on its own, so no restart lambda is
        // registered.
        if (scope == null) {
            return;
        }
        scope.updateScope(new TimestampRestartScope(date, resolvedModifier, formatter, formatType, changed, defaults));
    }
}
