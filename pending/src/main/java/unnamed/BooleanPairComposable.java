/*
 * Recompose callback that re-runs ProgramCarouselContent with the two captured booleans. It
 * unboxes the composer's changed argument without using it and instead passes the stored
 * changedFlags, with bit 0 set, through updateChangedFlags as the callee's flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairComposable implements Function2 {
    public final boolean first;
    public final boolean second;
    public final int changedFlags;

    public BooleanPairComposable(boolean first, boolean second, int changedFlags) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProgramCarouselKt.ProgramCarouselContent(first, second, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
