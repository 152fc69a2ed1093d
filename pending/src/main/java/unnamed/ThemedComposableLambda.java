/*
 * A Function2 that re-calls a search composable with the captured SearchUiState and two Function1
 * callbacks. Type 0 renders RecentSearchWidget, and any other value renders SearchResults; the
 * Integer argument is read and dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {
    public final Function1 onChange;
    public final Function1 onClick;
    public final SearchUiState state;
    public final int changedFlags;
    public final int type;

    /**
     * n becomes changedFlags and n2 becomes type, which is the reverse of the order the fields are
     * declared in.
     */
    public ThemedComposableLambda(SearchUiState searchUiState, Function1 function1, Function1 function12, int n, int n2) {
        this.type = n2;
        this.state = searchUiState;
        this.onChange = function1;
        this.onClick = function12;
        changedFlags = n;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if (this.type == 0) {
            // Sets bit 0 of the captured flags before updateChangedFlags; the other branch does
            // the same.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RecentSearchWidgetKt.RecentSearchWidget(state, onChange, onClick, composer, updateChangedFlags);
        } else {
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SearchResultsContent.SearchResults(state, onChange, onClick, composer, updateChangedFlags2);
        }
        return Unit.INSTANCE;
    }
}
