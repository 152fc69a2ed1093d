/*
 * Defers one of four Material 3 search bar helpers as a no-argument function. invoke forwards the
 * captured coroutine context owner and SearchBarState to the helper that kind selects and returns
 * its result.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

public final class SearchBarCallback implements Function0 {
    public final CoroutineContextOwner scope;
    public final SearchBarState searchState;
    public final int kind;

    /**
     * The two-argument constructor fixes kind at 0, so instances built this way always route to
     * SearchBarDefaults.a.
     */
    public SearchBarCallback(CoroutineContextOwner owner, SearchBarState searchBarState) {
        this.kind = 0;
        this.searchState = searchBarState;
        this.scope = owner;
    }

    /**
     * Sets the same two fields as the shorter constructor but accepts any kind.
     */
    public SearchBarCallback(CoroutineContextOwner owner, SearchBarState searchBarState, int i) {
        this.kind = i;
        this.scope = owner;
        this.searchState = searchBarState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CoroutineContextOwner owner = this.scope;
        SearchBarState searchBarState = this.searchState;
        switch (i) {
            case 0:
                return SearchBarDefaults.a(owner, searchBarState);
            case 1:
                return SearchBarKt.i(owner, searchBarState);
            case 2:
                return SearchBarKt.r(owner, searchBarState);
            default:
                // Kinds 3 and above, and all negatives, go to u.
                return SearchBarKt.u(owner, searchBarState);
        }
    }
}
