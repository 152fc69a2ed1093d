/*
 * A Kotlin no-argument function that holds a RestorationRegistry and, when invoked, returns the
 * result of one of two static StateRestorationTester methods called with it.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function0;

// h selects which registry lambda body runs
public final class j implements Function0 {
    public final int h;
    public final StateRestorationTester.RestorationRegistry i;

    public j(StateRestorationTester.RestorationRegistry registry, int kind) {
        this.h = kind;
        this.i = registry;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls a, and every other kind calls d.
        switch (this.h) {
            case 0:
                return StateRestorationTester.a(this.i);
            default:
                return StateRestorationTester.d(this.i);
        }
    }
}
