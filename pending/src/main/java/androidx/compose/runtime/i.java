/*
 * A Kotlin two-argument function that passes the stored receiver plus its arguments, cast to Set
 * and Snapshot, to one of two static methods chosen by the kind set at construction.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

// h selects which lambda body runs against the receiver i
public final class i implements Function2 {
    public final int h;
    public final Object i;

    public i(Object receiver, int kind) {
        this.h = kind;
        this.i = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 needs a Recomposer receiver, and any other kind needs a
        // SingleSubscriptionSnapshotFlowManager.
        switch (this.h) {
            case 0:
                return Recomposer$recompositionRunner$2.b((Recomposer) this.i, (Set) p1, (Snapshot) p2);
            default:
                return SingleSubscriptionSnapshotFlowManager.a((SingleSubscriptionSnapshotFlowManager) this.i, (Set) p1, (Snapshot) p2);
        }
    }
}
