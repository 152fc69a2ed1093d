/*
 * No-argument callback that holds a back handler, an enabled flag and a function. Its invoke
 * forwards all three to BackHandlerKt.a when kind is 0, and to PredictiveBackHandlerKt.c
 * otherwise.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d implements Function0 {

    public final int h;

    public d(BackHandlerCompat backHandlerCompat, boolean enabled, Function backHandler, int kind) {
        this.h = kind;
        this.j = backHandlerCompat;
        this.i = enabled;
        this.k = backHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.h) {
            case 0:
                // Both casts depend on kind: kind 0 needs a ComposeBackHandler with a Function0,
                // and other kinds need a ComposePredictiveBackHandler with a Function2.
                return BackHandlerKt.a((ComposeBackHandler) this.j, this.i, (Function0) this.k);
            default:
                return PredictiveBackHandlerKt.c((ComposePredictiveBackHandler) this.j, this.i, (Function2) this.k);
        }
    }

    public final BackHandlerCompat j;
    public final boolean i;
    public final Function k;
}
