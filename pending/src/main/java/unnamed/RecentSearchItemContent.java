/*
 * Composable lambda body for the trailing area of one recent-search row. When the composer reports
 * that work is needed, it wraps a remembered remove-icon lambda, built from the captured item and
 * action callback, in ExtendTouchArea with 2.0 and 2.5 as its float arguments. Otherwise it skips
 * to the end of the group. Trace events are emitted only while tracing is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obdavex.mva.search.domain.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentSearchItemContent implements Function2 {
    public final Function1 onItemAction;
    public final SearchResult.ResultItem item;

    public RecentSearchItemContent(Function1 onItemAction, SearchResult.ResultItem item) {
        this.onItemAction = onItemAction;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // A changed value whose low two bits are 2 reports no parameter change, so the composer
        // may skip, and the low bit is passed as the second argument. For example, changed 3
        // reports a change and executes.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866911144, intValue, -1,
                        "com.obdavex.mva.search.presentation.view.widgets.RecentSearches.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecentSearchWidget.kt:127)");
            }
            ExtendTouchKt.ExtendTouchArea(null, 2.0F, 2.5F,
                    ComposableLambdaKt.rememberComposableLambda(-998649955, true, new RecentSearchRemoveIcon(onItemAction, item), composer, 54),
                    composer, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
