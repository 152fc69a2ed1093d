/*
 * Function2 that serves as a Compose restart lambda. When called with a Composer and an int, it
 * calls TabHeader again with the captured fraction, tab and modifier. The captured changed flags
 * get their lowest bit set and pass through updateChangedFlags before the call. It always returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeditationTabLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final MeditationTab tab;
    public final float fraction;
    // Selects which of the two call sites this instance stands for.
    public final int mode;

    public MeditationTabLambda(float fraction, MeditationTab meditationTab, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.fraction = fraction;
        this.tab = meditationTab;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same TabHeader call, so mode does not change the result.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabHeaderKt.TabHeader(this.fraction, this.tab, this.modifier, (Composer) composer, changedFlags);
                return unit;
            default:
                Composer headerComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int headerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabHeaderKt.TabHeader(this.fraction, this.tab, this.modifier, (Composer) headerComposer, headerFlags);
                return unit;
        }
    }
}
