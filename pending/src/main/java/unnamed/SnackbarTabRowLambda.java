/*
 * Stores the arguments of a Material3 snackbar or tab row composable so Compose can call it again
 * with a Composer and a changed mask. The eight-argument constructor takes an explicit kind: 0
 * routes to SnackbarKt.c and 1 routes to SnackbarKt.b. The seven-argument constructor fixes kind
 * 2, which routes to TabRowKt.h. Two Object fields are shared by both layouts and cast back
 * according to kind.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnackbarTabRowLambda implements Function2 {
    public final long containerColor;
    public final long contentColor;

    public final int kind;
    public final Function2 snackbarContent;
    public final Function2 actionContent;
    public final int flags;
    /**
     * Holds the content Function2 for kinds 0 and 1 and the Modifier for kind 2.
     */
    public final Object modifierOrContent;
    /**
     * Holds the TextStyle for kinds 0 and 1 and the Function3 indicator for kind 2.
     */
    public final Object style;

    /**
     * kind 0 or 1 selects a snackbar call. Any other value reaches the tab row branch, which casts
     * modifierOrContent to Modifier and style to Function3.
     */
    public SnackbarTabRowLambda(Function2 snackbarContent, Function2 actionContent, Function2 content, TextStyle textStyle, long contentColor, long containerColor, int flags, int kind) {
        this.kind = kind;
        this.snackbarContent = snackbarContent;
        this.actionContent = actionContent;
        this.modifierOrContent = content;
        this.style = textStyle;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        switch (i) {
            case 0:
                return SnackbarKt.c(this.snackbarContent, this.actionContent, (Function2) this.modifierOrContent, (TextStyle) this.style, this.contentColor, this.containerColor, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SnackbarKt.b(this.snackbarContent, this.actionContent, (Function2) this.modifierOrContent, (TextStyle) this.style, this.contentColor, this.containerColor, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The tab row takes the modifier first, then both colours, the indicator and the
                // two Function2 slots, then the flags; this order differs from the snackbar calls.
                return TabRowKt.h((Modifier) this.modifierOrContent, this.contentColor, this.containerColor, (Function3) this.style, this.snackbarContent, this.actionContent, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public SnackbarTabRowLambda(Modifier modifier, long contentColor, long containerColor, Function3 indicator, Function2 snackbarContent, Function2 actionContent, int flags) {
        this.kind = 2;
        this.modifierOrContent = modifier;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.style = indicator;
        this.snackbarContent = snackbarContent;
        this.actionContent = actionContent;
        this.flags = flags;
    }
}
