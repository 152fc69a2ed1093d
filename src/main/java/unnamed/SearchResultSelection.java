/*
 * Binds a search result item to a selection callback so it can run later without arguments. invoke
 * passes the stored item to onSelect and returns Unit, ignoring the callback's own result.
 */
package unnamed;

import com.obdavex.mva.search.domain.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultSelection implements Function0 {
    public final SearchResult.ResultItem item;
    public final Function1 onSelect;

    public SearchResultSelection(final Function1 onSelect, final SearchResult.ResultItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
