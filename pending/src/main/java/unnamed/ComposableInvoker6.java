/*
 * Stores every argument of one ToolbarKt.Toolbar call so that Compose can replay the same call
 * with a new Composer when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker6 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final ArrowDirection arrowDirection;
    public final boolean visible;
    public final boolean enabled;
    public final long backgroundColor;
    public final long contentColor;
    public final Function3 navigationContent;
    public final long titleColor;
    public final Function2 titleContent;
    public final Function3 actions;
    public final Function1 onArrowClick;
    /**
     * changed, changed1 and defaults are Compose parameter bitmasks, passed back to Toolbar when
     * the call is replayed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableInvoker6(Modifier modifier, String str, ArrowDirection arrowDirection, boolean z, boolean z2, long j2, long j3, Function3 function3, long j4, Function2 function2, Function3 function32, Function1 function1, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.title = str;
        this.arrowDirection = arrowDirection;
        this.visible = z;
        this.enabled = z2;
        this.backgroundColor = j2;
        this.contentColor = j3;
        this.navigationContent = function3;
        this.titleColor = j4;
        this.titleContent = function2;
        this.actions = function32;
        this.onArrowClick = function1;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of changed before passing it through updateChangedFlags; changed1 is
        // passed through without that bit, and defaults is passed unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go in the order the constructor received them, so the field order and
        // Toolbar's parameter order must stay the same.
        ToolbarKt.Toolbar(this.modifier, this.title, this.arrowDirection, this.visible, this.enabled, this.backgroundColor, this.contentColor, this.navigationContent, this.titleColor, this.titleContent, this.actions, this.onArrowClick, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
