/*
 * No-argument callback that stores a back handler, a function and a kind tag. Its invoke passes
 * the handler and function to a BackHandlerKt helper when kind is 0, and to a
 * PredictiveBackHandlerKt helper for any other kind.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a implements Function0 {

    public final int h;

    public a(BackHandlerCompat backHandlerCompat, Function backHandler, int kind) {
        this.h = kind;
        this.i = backHandlerCompat;
        this.j = backHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.h) {
            case 0:
                return BackHandlerKt.f((ComposeBackHandler) this.i, (Function0) this.j);
            default:
                return PredictiveBackHandlerKt.e((ComposePredictiveBackHandler) this.i, (Function2) this.j);
        }
    }

    public final BackHandlerCompat i;
    public final Function j;
}
