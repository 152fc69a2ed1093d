/*
 * Compose restart lambda that runs ChatSearchEmptyView again with the captured enabled flag and
 * default mask. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithFlags implements Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeWithFlags(
        boolean z,
        int i,
        int i2
    ) {
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(
        Object obj,
        Object obj2
    ) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit of the captured changed mask before updateChangedFlags
        // rewrites the mask for this call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ChatSearchEmptyViewKt.ChatSearchEmptyView(enabled, composer, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
