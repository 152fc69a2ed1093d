/*
 * Restart lambda that re-invokes either the masterclass content (variant 0) or the masterclass
 * details (any other variant), handing both the captured masterclass and showDetails flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.masterclass.domain.model.Masterclass;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MasterclassLambda implements Function2 {
    // Selects which masterclass composable is invoked.
    public final int variant;
    public final int $$changed;
    public final Masterclass masterclass;
    public final boolean showDetails;

    @Override
    public final Object invoke(Object composer, Object object) {
        int variant = this.variant;
        // The Composer cast and the Integer unboxing happen before the switch, so a wrong argument
        // type fails the same way for either variant.
        Composer composerValue = (Composer) composer;
        ((Integer) object).intValue();
        switch (variant) {
            case 0: {
                // The callee gets the stored mask with its lowest bit set, normalized by
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MasterclassViewsKt.MasterclassContent(this.masterclass, this.showDetails, composerValue, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MasterclassViewsKt.MasterclassDetails(this.masterclass, this.showDetails, composerValue, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public MasterclassLambda(Masterclass masterclass, boolean showDetails, int changed, int variant) {
        this.variant = variant;
        this.masterclass = masterclass;
        this.showDetails = showDetails;
        this.$$changed = changed;
    }
}
