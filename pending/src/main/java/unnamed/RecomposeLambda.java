/*
 * Restart function for two label composables. Compose calls it with a composer and a changed mask,
 * and it re-runs either the label row or the label tile with the captured text and enabled state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final int changedFlags;

    public RecomposeLambda(String text, int changedFlags, int mode, boolean enabled) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
            {
                // Bit 1 forces the re-run to recompose instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LabelRowKt.labelRow(this.text, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 renders the tile variant.
            default:
            {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LabelTileKt.labelTile(this.text, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
