/*
 * A Function2 receiving a Composer and an Integer that forwards a text field selection state, an
 * enabled flag, a content lambda and a changed mask to one of two library entry points. Variant 0
 * calls CommonContextMenuAreaKt.d, and any other variant calls ContextMenu_androidKt.a. The result
 * is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuInvoker implements Function2 {
    public final int variant;
    public final TextFieldSelectionState selectionState;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    /**
     * The changed mask comes before the variant in the argument list. Both are stored unmodified,
     * and unlike the composable wrappers elsewhere, no bit of the mask is forced here.
     */
    public ContextMenuInvoker(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.selectionState = textFieldSelectionState;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        Function2 function2 = this.content;
        boolean z = this.enabled;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        switch (i) {
            case 0:
                return CommonContextMenuAreaKt.d(textFieldSelectionState, z, function2, i2, (Composer) obj, (Integer) obj2);
            default:
                return ContextMenu_androidKt.a(textFieldSelectionState, z, function2, i2, (Composer) obj, (Integer) obj2);
        }
    }
}
