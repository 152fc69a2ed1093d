/*
 * A Kotlin no-argument function that passes its stored receiver to one of three static methods and
 * returns the result, with the method chosen by the kind set at construction.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

// h selects which lambda body runs against the receiver i
public final class g implements Function0 {
    public final int h;
    public final Object i;

    public g(Object receiver, int kind) {
        this.h = kind;
        this.i = receiver;
    }

    @Override
    public final Object invoke() {
        // The cast waits until invoke, so a receiver that does not match its kind throws
        // ClassCastException here, not in the constructor.
        switch (this.h) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.b((TextFieldDecoratorModifierNode) this.i);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.o((TextFieldDecoratorModifierNode) this.i);
            default:
                return CursorAnchorInfoController$startOrStopMonitoring$1.b((CursorAnchorInfoController) this.i);
        }
    }
}
