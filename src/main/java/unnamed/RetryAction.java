/*
 * Retry callback for a LazyPagingItems: every invoke calls retry on the captured items and returns
 * Unit.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int mode;
    public final LazyPagingItems items;

    public RetryAction(LazyPagingItems items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // All three mode branches do the same thing, so the mode has no effect on the result.
        switch (mode) {
            case 0:
                items.retry();
                return Unit.INSTANCE;
            case 1:
                items.retry();
                return Unit.INSTANCE;
            default:
                items.retry();
                return Unit.INSTANCE;
        }
    }

}
