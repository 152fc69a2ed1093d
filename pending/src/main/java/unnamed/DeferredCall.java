/*
 * Packs one captured object and a selector so that a library call can run later as a no-argument
 * function. invoke casts the object to the type the chosen case expects and returns whatever that
 * static method returns.
 */
package unnamed;

import com.braze.enums.CardKey;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final Object target;
    public final int kind;

    public DeferredCall(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The object is typed only as Object, so its real class must match kind. A mismatch
        // surfaces as a ClassCastException when invoke runs, not when the instance is built.
        Object obj = this.target;
        switch (i) {
            case 0:
                return com.braze.managers.j.a((com.braze.managers.j) obj);
            case 1:
                return com.braze.managers.l0.a((Task) obj);
            case 2:
                return com.bitmovin.player.core.Z.m.c((com.bitmovin.player.core.Z.m) obj);
            case 3:
                // This is the only case with an extra argument, a fixed Boolean.TRUE passed ahead
                // of the CardKey.
                return com.braze.storage.p.a(Boolean.TRUE, (CardKey) obj);
            case 4:
                return com.bitmovin.player.core.G0.r.c((com.bitmovin.player.core.G0.r) obj);
            case 5:
                return com.braze.managers.v0.a((com.braze.models.push.a) obj);
            case 6:
                return com.bitmovin.player.core.h.x.d((com.bitmovin.player.core.h.x) obj);
            // Values 7 and up, and all negatives, take this branch.
            default:
                return com.bitmovin.player.core.c.z.b((com.bitmovin.player.core.c.z) obj);
        }
    }
}
