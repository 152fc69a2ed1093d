/*
 * A Runnable that, when run, passes its stored IntConsumer and int to one of two static
 * handwriting-gesture helpers, picked by the kind fixed at construction.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

// h selects which implementation's callback is run
public final class e implements Runnable {
    public final int h;
    public final IntConsumer i;
    public final int j;

    public e(IntConsumer intConsumer, int result, int kind) {
        this.h = kind;
        this.i = intConsumer;
        this.j = result;
    }

    @Override
    public final void run() {
        // Kind 0 picks the legacy helper, and any other value falls to the default branch.
        switch (this.h) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.a(this.i, this.j);
                return;
            default:
                Api34PerformHandwritingGestureImpl.a(this.i, this.j);
                return;
        }
    }
}
