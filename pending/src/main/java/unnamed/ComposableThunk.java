/*
 * Replays one of two Masterclass screen layouts as a (Composer, Integer) function, so the same
 * stored state, view model, content and callback can be recomposed. type 0 draws the phone layout
 * and any other value draws the expanded layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    public final int type;
    public final MasterclassUiState uiState;
    public final MasterclassViewModel viewModel;
    public final Function2 content;
    public final Function0 callback;
    public final int changed;

    public ComposableThunk(MasterclassUiState masterclassUiState, MasterclassViewModel masterclassViewModel, Function2 function2, Function0 function0, int changed, int type) {
        this.type = type;
        this.uiState = masterclassUiState;
        this.viewModel = masterclassViewModel;
        this.content = function2;
        this.callback = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes the stored changed flags with the lowest bit set, e.g. 4 becomes 5,
                // through updateChangedFlags instead of the caller's value.
                MasterclassScreenKt.phoneLayout(this.uiState, this.viewModel, this.content, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MasterclassScreenKt.expandedLayout(this.uiState, this.viewModel, this.content, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
