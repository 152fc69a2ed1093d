/*
 * Compose lambda that redraws one composable with the captured BoxScope. Branch 0 calls Hero, and
 * any other branch calls BackgroundScrim.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentWrapper implements Function2 {
    public final int branch;
    public final BoxScope scope;
    public final int changedFlags;

    public BoxContentWrapper(BoxScope boxScope, int n, int n2) {
        this.branch = n2;
        this.scope = boxScope;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = 0;
        int n2 = this.branch;
        Composer composer = (Composer)object;
        n = ((Integer)object2).intValue();
        switch (n2) {
            default: {
                n2 = this.changedFlags;
                // Setting the lowest bit of the captured flags before updateChangedFlags marks the
                // call as forced. For example, a changedFlags of 6 is passed on as 7. The incoming
                // int is unboxed but then overwritten, so only the captured flags count.
                n = RecomposeScopeImplKt.updateChangedFlags((int)(n2 | 1));
                QuestDetailsHeaderKt.BackgroundScrim(this.scope, composer, n);
                return Unit.INSTANCE;
            }
            // Branch 0 leaves the switch and reaches the Hero call below; it derives its flags the
            // same way.
            case 0: 
        }
        n2 = this.changedFlags;
        n = RecomposeScopeImplKt.updateChangedFlags((int)(n2 | 1));
        EveLabourIllusionWidgetKt.Hero((BoxScope)this.scope, (Composer)composer, (int)n);
        return Unit.INSTANCE;
    }
}
