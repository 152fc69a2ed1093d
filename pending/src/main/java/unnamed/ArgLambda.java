/*
 * Wraps one of seven static calls as a no-argument Kotlin function. The constructor stores a
 * target object, a long and a selector. invoke() later passes the stored target and long to the
 * call that the selector picks and returns that call's result.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.test.AbstractMainTestClock;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgLambda implements Function0 {
    public final Object target;
    public final long value;
    public final int kind;

    public ArgLambda(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 each pick one call, and any other value, negative ones included, falls to
        // the default branch. The target is cast to the type that branch expects, so a mismatched
        // target throws ClassCastException only when invoked, not at construction.
        switch (this.kind) {
            case 0:
                return AbstractMainTestClock.b((AbstractMainTestClock) this.target, this.value);
            case 1:
                return Braze.x1((Braze) this.target, this.value);
            case 2:
                return DatePickerKt.o((Function1) this.target, this.value);
            case 3:
                return com.braze.requests.framework.b.c((com.braze.requests.framework.b) this.target, this.value);
            case 4:
                return com.braze.triggers.managers.f.a((com.braze.triggers.actions.a) this.target, this.value);
            case 5:
                return com.braze.triggers.managers.h.b((com.braze.triggers.actions.g) this.target, this.value);
            default:
                return com.braze.managers.k0.a((com.braze.managers.k0) this.target, this.value);
        }
    }
}
