/*
 * Re-runs the MediaInfoStats composable with arguments captured at construction, acting as a
 * two-argument function whose first argument is the Composer to draw with. Each invocation returns
 * Unit and leaves the stored fields unchanged, so one instance can be invoked repeatedly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    public final int kind;
    public final Float value;
    public final int changedFlags;
    public final Modifier modifier;
    public final int size;

    /**
     * The argument order differs from the field order: f becomes value, i becomes size, i2 becomes
     * changedFlags and i3 becomes kind, so callers must pass them in this order.
     */
    public ComposeLambda8(Float f, int i, Modifier modifier, int i2, int i3) {
        this.kind = i3;
        this.value = f;
        this.size = i;
        this.modifier = modifier;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both branches are identical, so kind does not change behaviour.
        switch (i) {
            case 0:
                // Setting bit 0 of the changed flags marks the call as forced when the scope
                // recomposes.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The second invoke argument is never read, and obj must be a Composer or the cast
                // throws ClassCastException.
                MediaInfoBottomSheetComponents.MediaInfoStats(this.value, this.size, this.modifier, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MediaInfoBottomSheetComponents.MediaInfoStats(this.value, this.size, this.modifier, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
