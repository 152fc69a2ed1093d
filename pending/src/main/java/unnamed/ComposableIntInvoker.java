/*
 * Recompose callback that re-runs one of three composables, each taking the single captured int:
 * kind 0 re-runs ForceUpdateContent, kind 1 ActionIcon and any other kind WaveformBar. Each branch
 * null-checks or unboxes the composer's changed argument without reading its value. It then passes
 * the stored changedFlags, with bit 0 set, through updateChangedFlags to get the callee's flags,
 * so changedFlags 4 becomes updateChangedFlags(5).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIntInvoker implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value, including negatives, runs
     * WaveformBar.
     */
    public final int kind;
    public final int value;
    public final int changedFlags;

    public ComposableIntInvoker(int value, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        switch (kind) {
            case 0:
                {
                    // getClass only makes a null argument throw NullPointerException; the
                    // Integer's value is never read.
                    changed.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ForceUpdateScreenKt.ForceUpdateContent(value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    MediaInfoBottomSheetComponents.ActionIcon(value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    VoiceWaveformComposables.WaveformBar(value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
