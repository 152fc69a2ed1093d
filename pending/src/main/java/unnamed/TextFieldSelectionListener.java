/*
 * A Function1 that routes to one of two text-selection callbacks on the same
 * TextFieldSelectionManager, chosen by type.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionListener implements Function1 {
    public final int type;
    public final TextFieldSelectionManager selectionManager;

    public TextFieldSelectionListener(TextFieldSelectionManager textFieldSelectionManager, int i2) {
        this.type = i2;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 expects a DisposableEffectScope for CoreTextFieldKt.e. Every other code expects
        // LayoutCoordinates for TextFieldSelectionManager.b, so a mismatched argument throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return CoreTextFieldKt.e(this.selectionManager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.selectionManager, (LayoutCoordinates) obj);
        }
    }
}
