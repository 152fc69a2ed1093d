/*
 * Compose dispose callback that undoes one of two effects, chosen by kind: kind 0 clears a
 * DiscoverViewModel's loaded flag, and any other kind lowers a BrushHolder's active count by one.
 * When enabled is false, dispose does nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public EffectDisposer(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // target is cast according to kind, so a kind that doesn't match the target's type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    ((DiscoverViewModel) this.target).loaded = false;
                }
                break;
            default:
                if (this.enabled) {
                    MutableIntState mutableIntState = ((BrushHolder) this.target).activeCount;
                    mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                }
                break;
        }
    }
}
