/*
 * A Compose content lambda that forwards to one of two static functions chosen by variant: variant
 * 0 calls CommonContextMenuAreaKt.g and any other value calls ContextMenu_androidKt.b. Each
 * receives the stored selectionManager, content and changed value, plus the Composer and int flags
 * supplied on each call. Whatever that function returns is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    public final int variant;
    public final Function2 content;
    public final SelectionManager selectionManager;
    public final int changed;

    public ContextMenuContent(SelectionManager selectionManager, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; null fails with NullPointerException on
        // unboxing and any other type fails with ClassCastException.
        int flags = ((Integer) obj2).intValue();
        int changed = this.changed;
        Function2 content = this.content;
        SelectionManager selectionManager = this.selectionManager;
        switch (variant) {
            case 0:
                return CommonContextMenuAreaKt.g(selectionManager, content, changed, composer, flags);
            default:
                return ContextMenu_androidKt.b(selectionManager, content, changed, composer, flags);
        }
    }
}
