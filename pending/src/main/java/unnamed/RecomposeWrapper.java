/*
 * Function2 that re-runs NetworkScreenViewKt.MasteryNetworksContent with the captured flags, list
 * and change callback. It passes along the Composer it receives and a recomputed changed-flags
 * value. All three kind branches do the same work, so kind does not alter behavior.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final List items;
    public final Function1 onChange;
    /**
     * Fixed at construction; each invoke ORs in bit 1 before passing the value through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public RecomposeWrapper(boolean flagA, boolean flagB, List items, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.items = items;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before the update, e.g. changedFlags 6 becomes 7 and 7 stays
                // 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NetworkScreenViewKt.MasteryNetworksContent(this.flagA, this.flagB, this.items, this.onChange, composer,
                        updatedFlags);
                // Returns Unit because a Kotlin Function2 must return an object.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NetworkScreenViewKt.MasteryNetworksContent(this.flagA, this.flagB, this.items, this.onChange, composer2,
                        updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NetworkScreenViewKt.MasteryNetworksContent(this.flagA, this.flagB, this.items, this.onChange, composer3,
                        updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
