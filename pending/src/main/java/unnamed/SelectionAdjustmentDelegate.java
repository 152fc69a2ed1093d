/*
 * A SelectionAdjustment that forwards each adjust call to one of five
 * SelectionAdjustment.Companion functions, picked by the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentDelegate
implements SelectionAdjustment {
    public final int mode;

    public SelectionAdjustmentDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        // Modes 0 to 3 map to d, a, e and b, and any other value, negatives included, uses c; for
        // example, both 4 and -1 go to c.
        switch (this.mode) {
            case 0:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }
}
