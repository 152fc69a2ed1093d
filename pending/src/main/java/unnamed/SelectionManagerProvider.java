/*
 * Exposes eight static text-field selection helpers as Function0 objects bound to one
 * TextFieldSelectionManager. The stored kind selects the helper, and its result is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerProvider implements Function0 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public SelectionManagerProvider(TextFieldSelectionManager textFieldSelectionManager, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 call TextFieldSelectionManagerKt; kinds 5, 6 and any other value call
        // TextFieldSelectionManager_androidKt. The manager is the only argument each time.
        switch (this.kind) {
            case 0:
                return TextFieldSelectionManagerKt.f(this.manager);
            case 1:
                return TextFieldSelectionManagerKt.a(this.manager);
            case 2:
                return TextFieldSelectionManagerKt.e(this.manager);
            case 3:
                return TextFieldSelectionManagerKt.d(this.manager);
            case 4:
                return TextFieldSelectionManagerKt.b(this.manager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(this.manager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(this.manager);
            default:
                return TextFieldSelectionManager_androidKt.b(this.manager);
        }
    }
}
