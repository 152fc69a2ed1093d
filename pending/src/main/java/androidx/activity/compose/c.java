/*
 * One-argument callback that pairs a dispatcher with a ComposeBackHandler and forwards both, along
 * with its argument, to a BackHandlerKt helper.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {

    public final int h;

    public c(BackHandlerDispatcherCompat backHandlerDispatcherCompat, ComposeBackHandler composeBackHandler, int kind) {
        this.h = kind;
        this.i = backHandlerDispatcherCompat;
        this.j = composeBackHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a DisposableEffectScope argument and calls BackHandlerKt.d. Any other
        // kind expects a LifecycleStartStopEffectScope and calls BackHandlerKt.e, so passing the
        // wrong scope type throws ClassCastException.
        switch (this.h) {
            case 0:
                return BackHandlerKt.d(this.i, this.j, (DisposableEffectScope) obj);
            default:
                return BackHandlerKt.e(this.i, this.j, (LifecycleStartStopEffectScope) obj);
        }
    }

    public final BackHandlerDispatcherCompat i;
    public final ComposeBackHandler j;
}
