/*
 * Menu action that changes a post feed's sort order, restarts polling and resets the menu's
 * expanded state. Variant 0 sorts by popularity and any other value by latest. The presenter must
 * be a PostFeedViewModel, since both branches cast it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOrderSelector implements Function0 {
    public final int variant;
    public final SortPresenterHolder presenter;
    public final MutableState expandedState;

    public SortOrderSelector(SortPresenterHolder presenter, MutableState expandedState, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        switch (this.variant) {
            case 0:
                ((PostFeedViewModel) this.presenter).setSortType(ProgramModel.POPULARITY);
                ((PostFeedViewModel) this.presenter).startPolling();
                mutableState = this.expandedState;
                Boolean bool = Boolean.FALSE;
                // Resets expandedState to false once the choice has been applied.
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            default:
                ((PostFeedViewModel) this.presenter).setSortType(ProgramModel.LATEST);
                ((PostFeedViewModel) this.presenter).startPolling();
                mutableState = this.expandedState;
                Boolean bool2 = Boolean.FALSE;
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
