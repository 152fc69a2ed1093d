/*
 * Restart lambda that Compose re-invokes to redraw one account-screen section with the captured
 * state and callback. Variant 0 draws the profile progress section, and any other variant draws
 * the achievements section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda6 implements Function2 {
    public final int variant;
    public final AccountUiState state;
    public final Function1 callback;
    /**
     * Changed flags from the original call, reused on every restart.
     */
    public final int changed;

    public ComposableContentLambda6(AccountUiState state, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.state = state;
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
                // Setting bit 0 marks the call as forced, so the section recomposes instead of
                // being skipped.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountScreenKt.profileProgressSection(this.state, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountScreenKt.profileAchievementsSection(this.state, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
