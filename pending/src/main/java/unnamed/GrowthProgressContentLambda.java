/*
 * Restart lambda that Compose re-invokes to redraw one progress widget with the captured model and
 * callback. Variant 0 draws AccountAchievementsWidget, 1 draws its legacy form, and any other
 * value draws LegacyAccountsProgressWidget. Each branch forces recomposition by setting bit 0 of
 * the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GrowthProgressContentLambda implements Function2 {
    // Selects which widget this instance recomposes.
    public final int variant;
    public final CurrentGrowthProgressModel model;
    public final Function1 callback;
    /**
     * Flags from the first call, kept so that each restart starts from the same values.
     */
    public final int changed;

    public GrowthProgressContentLambda(CurrentGrowthProgressModel model, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags;
        switch (i) {
            case 0:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountAchievementsWidgetKt.AccountAchievementsWidget(this.model, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountAchievementsWidgetKt.AccountAchievementsWidgetLegacy(this.model, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every variant above 1 lands here, not only 2.
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountsProgressWidgets.LegacyAccountsProgressWidget(this.model, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
