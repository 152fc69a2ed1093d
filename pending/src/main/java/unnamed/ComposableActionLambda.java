/*
 * Restart lambda for two composables that take the same label, click handler, modifier and enabled
 * flag: invoke calls MasteriesBottomBanner for variant 0 and SubHeading otherwise, passing the
 * stored values back with the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final int $$changed;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composer, Object object) {
        switch (this.variant) {
            // The Integer argument is only null-checked by getClass; the callee gets the stored
            // mask with its lowest bit set, normalized by updateChangedFlags.
            case 0:
                ((Integer) object).getClass();
                MasteriesBottomBannerKt.MasteriesBottomBanner(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                ((Integer) object).getClass();
                SubHeadingView.SubHeading(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * The two constructors take the same values in different orders; this one fixes variant 0 and
     * the other variant 1, so the constructor a caller uses decides which composable runs.
     */
    public ComposableActionLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.variant = 0;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.$$changed = changed;
    }

    public ComposableActionLambda(Modifier modifier, String label, boolean enabled, Function0 onClick, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$$changed = changed;
    }
}
