/*
 * Wraps a call into LifecycleEffectKt as a Compose Function2, so it can be invoked again with a
 * Composer and changed flags. It carries the keys, lifecycle owner, callback and two ints captured
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {

    public final Object[] keys;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int first;
    public final int second;
    public final int kind;

    public LifecycleEffectLambda(Object[] keys, LifecycleOwner owner, Function1 function, int first, int second, int kind) {
        super();
        this.kind = kind;
        this.keys = keys;
        this.owner = owner;
        this.function = function;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        Composer composer;
        // Kind 0 calls LifecycleEffectKt.h and every other kind calls LifecycleEffectKt.b. Both
        // receive identical arguments, with the second argument unboxed from an Integer, so a
        // non-Integer throws.
        switch(this.kind) {
        case 0:
            composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            result = LifecycleEffectKt.h(this.keys, this.owner, this.function, this.first, this.second, composer, changed);
            return result;
        default:
            composer = (Composer)composerArg;
            int changedFlags = ((Integer)changedArg).intValue();
            result = LifecycleEffectKt.b(this.keys, this.owner, this.function, this.first, this.second, composer, changedFlags);
            return result;
        }
    }
}
