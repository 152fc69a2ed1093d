/*
 * Zero-argument callback whose kind picks its action: kind 0 delegates to CheckboxKt.a with the
 * stored callback and value, and any other kind calls the callback with the negated value.
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean value;

    public ToggleCallback(int kind, boolean value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckboxKt.a(this.callback, this.value);
            default:
                // Passes the opposite of the stored value, e.g. false for true, and returns Unit.
                Boolean toggled = Boolean.valueOf(!this.value);
                this.callback.invoke(toggled);
                return Unit.INSTANCE;
        }
    }
}
