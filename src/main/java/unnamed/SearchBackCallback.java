/*
 * Back-press handler for a search field. A press clears a non-empty query and reports the empty
 * text, and a press while the query is already empty closes the search.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBackCallback extends OnBackPressedCallback {
    public final MutableState query;
    public final Function1 onQueryChanged;
    public final Function0 onClose;

    public SearchBackCallback(MutableState mutableState, Function0 function0, Function1 function1) {
        // Passing true enables the callback as soon as it is created.
        super(true);

        this.query = mutableState;
        this.onQueryChanged = function1;
        this.onClose = function0;
    }

    @Override
    public final void handleOnBackPressed() {
        // The state value is cast to CharSequence, so it must hold text. The empty string is
        // written to the state and also sent to onQueryChanged so that both stay in step.
        if (((CharSequence) this.query.getValue()).length() > 0) {
            this.query.setValue("");
            this.onQueryChanged.invoke("");
        } else {
            this.onClose.invoke();
        }
    }
}
