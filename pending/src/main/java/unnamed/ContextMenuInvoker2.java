/*
 * Adapts a generic eight-argument Function8 call to ComposableSingletons$ContextMenuUiKt.b by
 * casting each Object to its typed parameter: modifier, text, enabled flag, colors, content
 * lambda, dismiss callback, Composer and changed flags.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuInvoker2 implements Function8 {

    @Override
    public final Object invoke(Object modifier, Object text, Object enabled, Object colors, Object content, Object onDismiss, Object composer, Object changed) {
        // A wrongly typed argument throws ClassCastException here, and a null changed value throws
        // NullPointerException when unboxed.
        return ComposableSingletons$ContextMenuUiKt.b(
                (Modifier) modifier,
                (String) text,
                (Boolean) enabled,
                (ContextMenuColors) colors,
                (Function3) content,
                (Function0) onDismiss,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
