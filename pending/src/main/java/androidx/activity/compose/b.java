/*
 * One-argument callback that holds a back handler, an enabled flag and a kind tag. Its invoke
 * casts the argument to LifecycleStartStopEffectScope and passes all three to BackHandlerKt.b when
 * kind is 0, or to PredictiveBackHandlerKt.a otherwise.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {

    public final int h;

    public b(BackHandlerCompat backHandlerCompat, boolean enabled, int kind) {
        this.h = kind;
        this.j = backHandlerCompat;
        this.i = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.h) {
            case 0:
                // The handler cast must match the branch: kind 0 needs a ComposeBackHandler, and
                // every other kind needs a ComposePredictiveBackHandler.
                return BackHandlerKt.b((ComposeBackHandler) this.j, this.i, (LifecycleStartStopEffectScope) obj);
            default:
                return PredictiveBackHandlerKt.a((ComposePredictiveBackHandler) this.j, this.i, (LifecycleStartStopEffectScope) obj);
        }
    }

    public final BackHandlerCompat j;
    public final boolean i;
}
