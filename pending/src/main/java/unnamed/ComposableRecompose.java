/*
 * Restart callback for three lazy grid item composables, each of which takes the captured
 * LazyGridItemScope. invoke receives the Composer and an int that it unboxes but does not use. It
 * sets the lowest bit of the stored flags, passes them through
 * RecomposeScopeImplKt.updateChangedFlags and calls the composable that kind selects, returning
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecompose implements Function2 {

    public final int kind;

    public final LazyGridItemScope scope;

    /**
     * Changed flags from the first call; invoke ORs in 1 before converting them, so a stored 6 is
     * sent on as 7.
     */
    public final int flags;

    public ComposableRecompose(LazyGridItemScope lazyGridItemScope, int i, int i2) {
        this.kind = i2;
        this.scope = lazyGridItemScope;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AuthorsScreenWidgetsKt.EmptyResult(this.scope, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ModalityTabScreenKt.emptyResult(this.scope, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 renders the loading item.
            default: {
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PathwayQuestsGridKt.loading(this.scope, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
