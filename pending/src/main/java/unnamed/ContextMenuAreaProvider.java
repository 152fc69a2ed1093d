/*
 * Holds the arguments of a context menu area call and replays them through Function2, which takes
 * a Composer and an Integer of flags. The kind picks which of two ContextMenuAreaKt functions
 * receives them. Nothing is recomputed: each stored field is forwarded as captured, in the same
 * order, with the Composer and the unboxed flags appended last.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaProvider implements Function2 {
    public final int kind;
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 menuBuilder;
    /**
     * Change flags captured at construction; they are passed next to the Integer that invoke
     * receives, not merged with it.
     */
    public final int changed;
    /**
     * Captured with changed and forwarded unchanged as the argument right after it.
     */
    public final int defaults;

    public ContextMenuAreaProvider(ContextMenuState contextMenuState, Function0 function0, Modifier modifier, Function1 function1, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = contextMenuState;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.menuBuilder = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unpack the same values, and only the target differs: d for kind 0, b for
        // anything else. The casts throw ClassCastException if invoke gets anything but a Composer
        // and an Integer.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ContextMenuState contextMenuState = this.state;
                Function0 function0 = this.onDismiss;
                Modifier modifier = this.modifier;
                Function1 function1 = this.menuBuilder;
                return ContextMenuAreaKt.d(contextMenuState, function0, modifier, function1, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ContextMenuState contextMenuState = this.state;
                Function0 function0 = this.onDismiss;
                Modifier modifier = this.modifier;
                Function1 function1 = this.menuBuilder;
                return ContextMenuAreaKt.b(contextMenuState, function0, modifier, function1, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
